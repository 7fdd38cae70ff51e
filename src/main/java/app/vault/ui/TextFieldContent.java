package app.vault.ui;

import screens.VaultScreens;

/** Recomposition lambda for the vault text field. */
public final class TextFieldContent implements D1.e_2 {
    public final String text;
    public final String hint;
    public final boolean singleLine;
    public final float textSize;
    public final boolean bold;
    public final D1.c_2 onValueChange;
    public final a0.p_2 modifier;
    public final int changed;

    public TextFieldContent(String text, String hint, boolean singleLine, float textSize, boolean bold, D1.c_2 onValueChange, a0.p_2 modifier, int changed) {
        this.text = text;
        this.hint = hint;
        this.singleLine = singleLine;
        this.textSize = textSize;
        this.bold = bold;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        O.p_2 composer = (O.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 1 on the caller's changed flags so this restart recomposes the field instead of
        // skipping it.
        int flags = O.d_2.Q(changed | 1);
        String hint = this.hint;
        D1.c_2 onValueChange = this.onValueChange;
        a0.p_2 modifier = this.modifier;
        VaultScreens.VaultTextField(text, hint, singleLine, textSize, bold, onValueChange, modifier, composer, flags);
        return r1.m_2.a;
    }
}
