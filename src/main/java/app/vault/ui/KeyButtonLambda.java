/*
 * Holds one key's button arguments so KeyButtons.KeyButton can be called again with whatever
 * composer the runtime passes in.
 */
package app.vault.ui;

import androidx.compose.runtime.Composer;
import keypad.KeyButtons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;

/**
 * Repeats KeyButtons.KeyButton for one key with its width, height and click callbacks. The flags passed are
 * updateChangedFlags(1) on every call.
 */
public final class KeyButtonLambda implements Function2 {

    public final PadKey key;
    public final PadStyle style;
    public final float width;
    public final float height;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public KeyButtonLambda(PadKey key, PadStyle style, float width, float height, Function0 onClick, Function0 onLongClick, int changed) {
        this.key = key;
        this.style = style;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    /**
     * changedArg is only checked to be an Integer, and neither it nor any captured field affects
     * the flags given to KeyButton.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = ComposeHelpers.updateChangedFlags(1);
        // Arguments go through in the order they were captured, with both click callbacks
        // forwarded as they are.
        KeyButtons.KeyButton(this.key, this.style, this.width, this.height, this.onClick, this.onLongClick, composer, flags);
        return Unit.INSTANCE;
    }
}
