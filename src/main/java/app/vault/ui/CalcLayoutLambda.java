package app.vault.ui;

import java.util.List;

/**
 * Repeats a.a_2.e with the captured keys, style, callbacks and modifier. The stored changed flags
 * get their lowest bit set before Q.
 */
public final class CalcLayoutLambda implements D1.e_2 {

    public final List keys;
    public final PadStyle style;
    public final D1.c_2 onKeyClick;
    public final a0.p_2 modifier;
    public final D1.c_2 onKeyLongClick;
    public final int changed;

    public CalcLayoutLambda(List list, PadStyle padStyle, D1.c_2 c_2Var, a0.p_2 p_2Var, D1.c_2 c_2Var2, int i) {
        this.keys = list;
        this.style = padStyle;
        this.onKeyClick = c_2Var;
        this.modifier = p_2Var;
        this.onKeyLongClick = c_2Var2;
        this.changed = i;
    }

    @Override // D1.e_2
    public final Object f(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).getClass();
        int flags = O.d_2.Q(this.changed | 1);
        a.a_2.e(this.keys, this.style, this.onKeyClick, this.modifier, this.onKeyLongClick, composer, flags);
        return r1.m_2.a;
    }
}
