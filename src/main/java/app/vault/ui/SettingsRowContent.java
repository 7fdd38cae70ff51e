package app.vault.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.calculator.CalcEventSender;
import app.calculator.CalcUiState;
import app.screens.VaultScreenKt;
import app.theme.ThemeMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;

/**
 * Recomposes a settings row with the arguments captured at the first call.
 */
public final class SettingsRowContent implements Function2 {
    public final CalcUiState state;
    public final ThemeMode theme;
    public final CalcEventSender handler;
    public final float startOffset;
    public final float endOffset;
    public final Modifier modifier;
    public final int changedFlags;

    public SettingsRowContent(CalcUiState state, ThemeMode theme, CalcEventSender handler, float startOffset, float endOffset, Modifier modifier, int changedFlags) {
        this.state = state;
        this.theme = theme;
        this.handler = handler;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 1 forces the row to recompose, and the captured flags are adjusted for the restarted
        // call.
        int flags = ComposeHelpers.updateChangedFlags(changedFlags | 1);
        float end = endOffset;
        Modifier rowModifier = modifier;
        VaultScreenKt.SettingsRow(state, theme, handler, startOffset, end, rowModifier, composer, flags);
        return Unit.INSTANCE;
    }
}
