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
public final class CalcRowLambda implements Function2 {

    public final PadKey key;
    public final PadStyle style;
    public final float width;
    public final float height;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public CalcRowLambda(PadKey padKey, PadStyle padStyle, float f, float f2, Function0 a_2Var, Function0 a_2Var2, int flags) {
        this.key = padKey;
        this.style = padStyle;
        this.width = f;
        this.height = f2;
        this.onClick = a_2Var;
        this.onLongClick = a_2Var2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeHelpers.updateChangedFlags(1);
        KeyButtons.KeyButton(this.key, this.style, this.width, this.height, this.onClick, this.onLongClick, composer, flags);
        return Unit.INSTANCE;
    }
}
