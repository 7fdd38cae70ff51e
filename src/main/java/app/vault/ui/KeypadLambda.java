/*
 * Keeps one Keypad call's arguments in final fields and replays them on each invoke, so the
 * runtime can restart that composable without the caller.
 */
package app.vault.ui;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import keypad.KeyButtons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;

/**
 * Repeats KeyButtons.Keypad with the captured keys, style, callbacks and modifier. The stored changed flags
 * get their lowest bit set before updateChangedFlags.
 */
public final class KeypadLambda implements Function2 {

    public final List keys;
    public final PadStyle style;
    public final Function1 onKeyClick;
    public final Modifier modifier;
    public final Function1 onKeyLongClick;
    /**
     * Flags from the original call, reused on every replay in place of the flags passed to invoke.
     */
    public final int changed;

    public KeypadLambda(List keys, PadStyle style, Function1 onKeyClick, Modifier modifier, Function1 onKeyLongClick, int changed) {
        this.keys = keys;
        this.style = style;
        this.onKeyClick = onKeyClick;
        this.modifier = modifier;
        this.onKeyLongClick = onKeyLongClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Example: stored flags of 6 become 7 before updateChangedFlags, and an odd value is left
        // unchanged by the | 1.
        int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        KeyButtons.Keypad(this.keys, this.style, this.onKeyClick, this.modifier, this.onKeyLongClick, composer, flags);
        return Unit.INSTANCE;
    }
}
