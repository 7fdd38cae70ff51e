package app.vault.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import app.screens.Screens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;

/**
 * Captures the arguments of Screens.autoSizeText so the call can be repeated with a new composer. The integer
 * passed as obj2 is only type-checked, and flags are always built from the constant 1.
 */
public final class KeypadLabelLambda implements Function2 {

    public final String text;
    public final long maxFontSize;
    public final long minFontSize;
    public final long color;
    public final FontFamily fontWeight;
    public final boolean showCursor;
    public final float cursorHeight;
    public final Modifier modifier;

    public KeypadLabelLambda(String str, long j2, long j3, long j4, FontFamily k_2Var, boolean z, float f, Modifier p_2Var, int flags) {
        this.text = str;
        this.maxFontSize = j2;
        this.minFontSize = j3;
        this.color = j4;
        this.fontWeight = k_2Var;
        this.showCursor = z;
        this.cursorHeight = f;
        this.modifier = p_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeHelpers.updateChangedFlags(1);
        Screens.autoSizeText(this.text, this.maxFontSize, this.minFontSize, this.color, this.fontWeight, this.showCursor, this.cursorHeight, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
