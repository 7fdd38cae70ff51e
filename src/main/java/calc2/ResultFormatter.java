package calc2;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Converts computed values to display text.
 */
public abstract class ResultFormatter {
    public static final Regex NUMBER_PATTERN =
            new Regex("(\\d+)(\\.\\d*)?(E[\u2212-]?\\d+)?");
    /** Formats a number for display. Magnitudes from 1e-6 up to below 1e16 are
     * written in plain notation with at most 16 significant digits and 15
     * decimal places; other values in scientific notation with 10 significant
     * digits, e.g. `1.5E20`. Minus signs are written as U+2212. */
    public static String format(BigDecimal v) {
        if (v.signum() == 0) return "0";

        // The magnitude is taken after rounding to 16 digits so 9.9999999999999999 rolls over into
        // the next decade.
        BigDecimal rounded = v.round(new MathContext(16, RoundingMode.HALF_UP));
        int magnitude = rounded.precision() - rounded.scale() - 1;
        String result;
        if (magnitude < 16 && magnitude >= -6) {
            // Decimal places fill up to 16 significant digits, capped at 15: magnitude 2 gives 13
            // places, magnitude -3 gives 15.
            int scale = 16 - Math.max(magnitude + 1, 1);
            result = v.setScale(scale, RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString();
        } else {
            BigDecimal mantissa = v.round(new MathContext(10, RoundingMode.HALF_UP));
            mantissa = mantissa.stripTrailingZeros();
            int newMagnitude = mantissa.precision() - mantissa.scale() - 1;
            // Moving the point by the magnitude leaves one integer digit, e.g.
            // 123400000000000000000 becomes 1.234 with exponent 20.
            mantissa = mantissa.movePointLeft(newMagnitude).stripTrailingZeros();
            result = mantissa.toPlainString() + "E" + newMagnitude;
        }
        return result.replace('-', '\u2212');
    }

    /** Formats all numbers in a string to a nice representation. */
    public static String formatNumbers(String text) {
        Function1<MatchResult, CharSequence> formatMatch = match ->
                ResultFormatter.format(new BigDecimal(match.getValue().replace('\u2212', '-')));
        return NUMBER_PATTERN.replace(text, formatMatch);
    }
}
