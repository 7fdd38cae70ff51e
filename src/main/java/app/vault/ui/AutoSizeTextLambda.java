/*
 * Stores the eight arguments of one Screens.autoSizeText call, so the runtime can invoke it later
 * with a fresh composer and repeat the same call. Each field keeps its argument exactly as passed,
 * and invoke forwards them all in the original order.
 */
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
 * passed as changedArg is only type-checked, and flags are always built from the constant 1.
 */
public final class AutoSizeTextLambda implements Function2 {

    public final String text;
    public final long maxFontSize;
    public final long minFontSize;
    public final long color;
    public final FontFamily fontFamily;
    public final boolean showCursor;
    public final float cursorHeight;
    public final Modifier modifier;

    public AutoSizeTextLambda(String text, long maxFontSize, long minFontSize, long color, FontFamily fontFamily, boolean showCursor, float cursorHeight, Modifier modifier, int changed) {
        this.text = text;
        this.maxFontSize = maxFontSize;
        this.minFontSize = minFontSize;
        this.color = color;
        this.fontFamily = fontFamily;
        this.showCursor = showCursor;
        this.cursorHeight = cursorHeight;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer. The repeated call draws into whichever composer
        // the runtime supplies, not the one used the first time.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // In the Compose flag layout, bit 0 forces the callee to run rather than skip. Building
        // the flags from 1 therefore makes the repeated autoSizeText call do its work again.
        int flags = ComposeHelpers.updateChangedFlags(1);
        Screens.autoSizeText(this.text, this.maxFontSize, this.minFontSize, this.color, this.fontFamily, this.showCursor, this.cursorHeight, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
