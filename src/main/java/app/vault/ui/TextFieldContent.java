/*
 * A restart lambda that calls VaultTextField again with the text, hint, layout options, change
 * callback and modifier captured from the earlier call.
 */
package app.vault.ui;

import app.screens.VaultScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;

/** Recomposition lambda for the vault text field. */
public final class TextFieldContent implements Function2 {
    public final String text;
    public final String hint;
    public final boolean singleLine;
    public final float textSize;
    public final boolean bold;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final int changed;

    public TextFieldContent(String text, String hint, boolean singleLine, float textSize, boolean bold, Function1 onValueChange, Modifier modifier, int changed) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming mask is only type-checked. The flags come from the captured changed value
        // with its lowest bit set, so a stored 6 becomes 7 before updateChangedFlags.
        int flags = ComposeHelpers.updateChangedFlags(changed | 1);
        String hint = this.hint;
        Function1 onValueChange = this.onValueChange;
        Modifier modifier = this.modifier;
        VaultScreens.VaultTextField(text, hint, singleLine, textSize, bold, onValueChange, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
