package app.vault.ui;

import androidx.compose.runtime.Composer;
import app.calculator.CalcEventSender;
import app.screens.VaultScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;

/**
 * Recomposes a toggle row with its captured arguments.
 */
public final class ToggleRowContent implements Function2 {
    public final boolean enabled;
    public final CalcEventSender handler;
    public final float width;
    public final int changedFlags;

    public ToggleRowContent(boolean enabled, CalcEventSender handler, float width, int changedFlags) {
        this.enabled = enabled;
        this.handler = handler;
        this.width = width;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Bit 1 forces recomposition of the restarted row.
        int flags = ComposeHelpers.updateChangedFlags(changedFlags | 1);
        VaultScreenKt.ToggleRow(enabled, handler, width, composer, flags);
        return Unit.INSTANCE;
    }
}
