package app.vault.ui;

import calc2.DisplayState;

/**
 * Captures the arguments of G1.a_2.b so the call can be repeated with a new composer. obj2 is only
 * checked to be an Integer.
 */
public final class KeypadCellLambda implements D1.e_2 {

    public final DisplayState state;

    public final float size;
    public final a0.p_2 modifier;
    public final int changed;
    public final int defaults;

    public KeypadCellLambda(DisplayState state, float size, a0.p_2 modifier, int changed, int defaults) {
        this.state = state;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // D1.e_2
    public final Object f(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the captured flags before Q; defaults passes through unchanged.
        int flags = O.d_2.Q(this.changed | 1);
        G1.a_2.b(this.state, this.size, this.modifier, composer, flags, this.defaults);
        return r1.m_2.a;
    }
}
