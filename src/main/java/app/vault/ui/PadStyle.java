/*
 * An immutable keypad style holding colors, a cell aspect ratio and a font family. Its equals,
 * hashCode and toString also fold in, as constants, the fixed fractions, scales, corner percents,
 * lighten amount and haptics flag.
 */
package app.vault.ui;

import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.internal.Intrinsics;
import support.Hashes;

/**
 * Keypad styling. Only colors, cell aspect and font family vary; the remaining
 * properties (fractions, scales, corner percents, lighten amount, haptics) are fixed.
 */
public final class PadStyle {
    public final KeypadColors colors;
    public final float cellAspect;
    public final FontFamily fontFamily;

    public PadStyle(KeypadColors colors, float cellAspect, FontFamily fontFamily) {
        // Only fontFamily is checked for null here.
        Intrinsics.checkNotNullParameter(fontFamily, "fontFamily");
        this.colors = colors;
        this.cellAspect = cellAspect;
        this.fontFamily = fontFamily;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PadStyle) {
            PadStyle style = (PadStyle) other;
            KeypadColors otherColors = style.colors;
            // Each fixed constant is compared with itself, so two styles are equal exactly when
            // colors, cellAspect and fontFamily match. cellAspect uses Float.compare, under which
            // NaN equals NaN and 0.0 differs from -0.0.
            if (this.colors.equals(otherColors) && Float.compare(cellAspect, style.cellAspect) == 0
                    && Float.compare(0.008333334F, 0.008333334F) == 0
                    && Float.compare(0.0074074073F, 0.0074074073F) == 0 && Float.compare(0.46F, 0.46F) == 0
                    && Float.compare(0.36F, 0.36F) == 0 && Float.compare(0.12F, 0.12F) == 0
                    && fontFamily.equals(style.fontFamily)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.colors.hashCode() * 31;
        // Hashes.fold runs from the innermost call outward: cellAspect first, then the two
        // fractions, the two label scales, the corner percents 50 and 30, and the lighten amount.
        // Each step takes the running hash and 31.
        int combined = Hashes.fold(0.12F,
                Hashes.fold(30,
                Hashes.fold(50,
                Hashes.fold(0.36F,
                Hashes.fold(0.46F, Hashes.fold(0.0074074073F, Hashes.fold(0.008333334F, Hashes.fold(cellAspect, hash, 31), 31), 31), 31), 31),
                31), 31), 31);
        int withFont = (fontFamily.hashCode() + combined) * 31;
        // The haptics flag is added last, as Boolean.hashCode(true).
        return Boolean.hashCode(true) + withFont;
    }

    @Override
    public final String toString() {
        // The fixed properties appear as literal text, the same values that equals and hashCode
        // use.
        return "KbirdPadStyle(colors=" + colors + ", cellAspect=" + cellAspect
                + ", edgeFraction=0.008333334, gapFraction=0.0074074073, labelScale=0.46, functionLabelScale=0.36, idleCornerPercent=50, pressedCornerPercent=30, pressedLighten=0.12, fontFamily="
                + fontFamily + ", haptics=true)";
    }
}
