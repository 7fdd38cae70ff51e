/*
 * A two-argument composable callback that replays VaultScreenKt.SettingsRow with the UI state,
 * theme, event sender, height, padding and modifier captured at construction. The caller's changed
 * value is ignored in favour of the captured flags.
 */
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

public final class SettingsRowContent implements Function2 {
    public final CalcUiState state;
    public final ThemeMode theme;
    public final CalcEventSender sender;
    /**
     * Height and padding are raw float values passed straight through to SettingsRow.
     */
    public final float height;
    public final float padding;
    public final Modifier modifier;
    public final int changedFlags;

    public SettingsRowContent(CalcUiState state, ThemeMode theme, CalcEventSender sender, float height, float padding, Modifier modifier, int changedFlags) {
        this.state = state;
        this.theme = theme;
        this.sender = sender;
        this.height = height;
        this.padding = padding;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The forwarded flags come from the captured changedFlags with bit 1 forced on, run
        // through ComposeHelpers.updateChangedFlags; the argument's own value plays no part.
        int flags = ComposeHelpers.updateChangedFlags(changedFlags | 1);
        VaultScreenKt.SettingsRow(state, theme, sender, height, padding, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
