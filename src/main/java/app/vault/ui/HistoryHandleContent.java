/*
 * A two-argument composable callback that replays VaultScreenKt.HistoryHandle with the enabled
 * flag, event sender and width captured at construction, whenever the composer calls it again.
 */
package app.vault.ui;

import androidx.compose.runtime.Composer;
import app.calculator.CalcEventSender;
import app.screens.VaultScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;

/**
 * Recomposes the history handle with its captured arguments.
 */
public final class HistoryHandleContent implements Function2 {
    public final boolean enabled;
    public final CalcEventSender sender;
    public final float width;
    public final int changedFlags;

    public HistoryHandleContent(boolean enabled, CalcEventSender sender, float width, int changedFlags) {
        this.enabled = enabled;
        this.sender = sender;
        this.width = width;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed argument is only unboxed. The flags passed on come from the
        // captured changedFlags with bit 1 forced on, run through
        // ComposeHelpers.updateChangedFlags.
        int flags = ComposeHelpers.updateChangedFlags(changedFlags | 1);
        VaultScreenKt.HistoryHandle(enabled, sender, width, composer, flags);
        return Unit.INSTANCE;
    }
}
