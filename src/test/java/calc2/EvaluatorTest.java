/*
 * Checks the evaluator on formula text written in the editor's own symbols, and checks the result
 * formatter on its own. The helper calc turns each outcome into a string: the formatted value, the
 * error kind's constant name, or "empty". That lets each case be a single string comparison. The
 * cases cover operator precedence, percent rules, angle modes, error kinds, malformed input and
 * the switch between plain and scientific formats.
 */
package calc2;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import org.junit.Test;

/** Evaluation of formula text as the editor writes it, and the formatting of its results. */
public class EvaluatorTest {
    /** The formatted value, the error kind, or "empty". */
    private static String calc(String formula, boolean degrees) {
        // A new Evaluator per call fixes the angle mode for that evaluation only.
        CalcResult r = new Evaluator(degrees).evaluate(formula);
        if (r instanceof ValueResult) return ResultFormatter.format(((ValueResult) r).value);
        if (r instanceof ErrorResult) return ((ErrorResult) r).kind.name();
        // Any outcome that is neither a value nor an error must be the EmptyResult singleton, or
        // the test fails here.
        assertEquals(EmptyResult.INSTANCE, r);
        return "empty";
    }

    private static String calc(String formula) { return calc(formula, true); }

    @Test public void evaluatesWithPrecedenceAndImplicitMultiplication() {
        assertEquals("14", calc("2+3\u00D74"));
        assertEquals("20", calc("(2+3)\u00D74"));
        assertEquals("0.333333333333333", calc("1\u00F73"));
        // "2(3+3)" multiplies implicitly, giving 2×6 = 12.
        assertEquals("12", calc("2(3+3)"));
        assertEquals("6", calc("2\u221A9"));
        // Power binds tighter than the leading minus: −(2^2) = −4.
        assertEquals("\u22124", calc("\u22122^2"));
        // Powers group to the right: 3^2 = 9, then 2^9 = 512 (left grouping would give 64).
        assertEquals("512", calc("2^3^2"));
        // An unclosed parenthesis is closed for evaluation, giving 7.
        assertEquals("7", calc("(3+4"));
        // 1E3 ÷ 0.2 = 5000.
        assertEquals("5000", calc("1E3\u00F7(2E\u22121)"));
    }

    @Test public void percentFactorialPowersAndRoots() {
        // After + or −, a percent is taken of the left operand: 10% of 200 is 20, so 220 and 180.
        // Alone or after ×, it is just divided by 100.
        assertEquals("220", calc("200+10%"));
        assertEquals("180", calc("200\u221210%"));
        assertEquals("0.5", calc("50%"));
        assertEquals("20", calc("200\u00D710%"));
        assertEquals("120", calc("5!"));
        assertEquals("1", calc("0!"));
        assertEquals("DOMAIN", calc("2.5!"));
        assertEquals("0.125", calc("2^\u22123"));
        // 2^0.5 = 1.41421356237310 to 15 significant digits, and the trailing zero is dropped.
        assertEquals("1.4142135623731", calc("2^0.5"));
        assertEquals("1.4142135623731", calc("\u221A2"));
        assertEquals("DOMAIN", calc("\u221A(\u22124)"));
        assertEquals("DOMAIN", calc("(\u22128)^0.5"));
    }

    @Test public void trigInDegreesAndRadiansAndInverses() {
        assertEquals("0.5", calc("sin(30)"));
        assertEquals("0", calc("sin(180)"));
        assertEquals("1", calc("tan(45)"));
        // tan(270°) is undefined, so the evaluator reports DOMAIN rather than a huge finite
        // number.
        assertEquals("DOMAIN", calc("tan(270)"));
        assertEquals("30", calc("sin\u207B\u00B9(0.5)"));
        assertEquals("60", calc("cos\u207B\u00B9(0.5)"));
        assertEquals("45", calc("tan\u207B\u00B9(1)"));
        assertEquals("DOMAIN", calc("sin\u207B\u00B9(2)"));
        assertEquals("1", calc("sin(\u03C0\u00F72)", false));
        assertEquals("0", calc("cos(\u03C0\u00F72)", false));
        assertEquals("DOMAIN", calc("tan(\u03C0\u00F72)", false));
        assertEquals("0.785398163397448", calc("tan\u207B\u00B9(1)", false));
        assertEquals("1", calc("ln(e)"));
        assertEquals("3", calc("log(1000)"));
        assertEquals("DOMAIN", calc("ln(0)"));
    }

    @Test public void threeErrorKindsAndNoResult() {
        // A zero divisor produced by evaluation, not only a literal 0, gives DIVIDE_BY_ZERO, and
        // so does a negative power of zero.
        assertEquals("DIVIDE_BY_ZERO", calc("5\u00F7(2\u22122)"));
        assertEquals("DIVIDE_BY_ZERO", calc("0^\u22121"));
        assertEquals("DOMAIN", calc("log(\u22121)"));
        assertEquals("TOO_LARGE", calc("1001!"));
        // Both forms reach 10^10000 and report TOO_LARGE.
        assertEquals("TOO_LARGE", calc("10^9999\u00D710"));
        assertEquals("TOO_LARGE", calc("10^10000"));
        // Unfinished or malformed formulas give no result rather than an error.
        for (String f : new String[] {"", "5+", "2)", "()", "1.2.3", "sin 3", "2E\u2212", "x", "1E2099999999999+1"}) assertEquals(f, "empty", calc(f));
    }

    @Test public void formatterPlainAndScientificForms() {
        assertEquals("1234.5", ResultFormatter.format(new BigDecimal("1234.50")));
        assertEquals("\u22122.5", ResultFormatter.format(new BigDecimal("-2.5")));
        assertEquals("0.000001", ResultFormatter.format(new BigDecimal("0.000001")));
        // 0.000001 stays plain, but 0.00000012 switches to scientific form.
        assertEquals("1.2E\u22127", ResultFormatter.format(new BigDecimal("0.00000012")));
        assertEquals("9999999999999999", ResultFormatter.format(new BigDecimal("9999999999999999")));
        // Sixteen digits stay plain; the value 10^16 switches to scientific form.
        assertEquals("1E16", ResultFormatter.format(new BigDecimal("10000000000000000")));
        assertEquals("1.5E20", ResultFormatter.format(new BigDecimal("1.5E20")));
        // The mantissa 1.23456789054321 is rounded here to 1.234567891.
        assertEquals("1.234567891E20", ResultFormatter.format(new BigDecimal("123456789054321000000")));
        // Rounding to 15 significant digits carries all the way up to 10.
        assertEquals("10", ResultFormatter.format(new BigDecimal("9.99999999999999999")));
        // formatNumbers rewrites each number inside formula text (0.50, 1E3 and 2.000) and keeps
        // the operators as they are.
        assertEquals("0.5+1000\u00D72", ResultFormatter.formatNumbers("0.50+1E3\u00D72.000"));
    }
}
