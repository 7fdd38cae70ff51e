package app.vault.ui;

/**
 * Captures the arguments of G1.a_2.a so the call can be repeated with a new composer. The integer
 * passed as obj2 is only type-checked, and flags are always built from the constant 1.
 */
public final class KeypadLabelLambda implements D1.e_2 {

    public final String text;
    public final long maxFontSize;
    public final long minFontSize;
    public final long color;
    public final L0.k_2 fontWeight;
    public final boolean showCursor;
    public final float cursorHeight;
    public final a0.p_2 modifier;

    public KeypadLabelLambda(String str, long j2, long j3, long j4, L0.k_2 k_2Var, boolean z, float f, a0.p_2 p_2Var, int flags) {
        this.text = str;
        this.maxFontSize = j2;
        this.minFontSize = j3;
        this.color = j4;
        this.fontWeight = k_2Var;
        this.showCursor = z;
        this.cursorHeight = f;
        this.modifier = p_2Var;
    }

    @Override // D1.e_2
    public final Object f(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).getClass();
        int flags = O.d_2.Q(1);
        G1.a_2.a(this.text, this.maxFontSize, this.minFontSize, this.color, this.fontWeight, this.showCursor, this.cursorHeight, this.modifier, composer, flags);
        return r1.m_2.a;
    }
}
