package app.vault.ui;

/**
 * Repeats a.a_2.f for one key with its width, height and click callbacks. The flags passed are
 * Q(1) on every call.
 */
public final class CalcRowLambda implements D1.e_2 {

    public final PadKey key;
    public final PadStyle style;
    public final float width;
    public final float height;
    public final D1.a_2 onClick;
    public final D1.a_2 onLongClick;

    public CalcRowLambda(PadKey padKey, PadStyle padStyle, float f, float f2, D1.a_2 a_2Var, D1.a_2 a_2Var2, int flags) {
        this.key = padKey;
        this.style = padStyle;
        this.width = f;
        this.height = f2;
        this.onClick = a_2Var;
        this.onLongClick = a_2Var2;
    }

    @Override // D1.e_2
    public final Object f(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).getClass();
        int flags = O.d_2.Q(1);
        a.a_2.f(this.key, this.style, this.width, this.height, this.onClick, this.onLongClick, composer, flags);
        return r1.m_2.a;
    }
}
