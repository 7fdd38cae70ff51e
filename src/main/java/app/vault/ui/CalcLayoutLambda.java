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
public final class CalcLayoutLambda implements Function2 {

    public final List keys;
    public final PadStyle style;
    public final Function1 onKeyClick;
    public final Modifier modifier;
    public final Function1 onKeyLongClick;
    public final int changed;

    public CalcLayoutLambda(List list, PadStyle padStyle, Function1 c_2Var, Modifier p_2Var, Function1 c_2Var2, int i) {
        this.keys = list;
        this.style = padStyle;
        this.onKeyClick = c_2Var;
        this.modifier = p_2Var;
        this.onKeyLongClick = c_2Var2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        KeyButtons.Keypad(this.keys, this.style, this.onKeyClick, this.modifier, this.onKeyLongClick, composer, flags);
        return Unit.INSTANCE;
    }
}
