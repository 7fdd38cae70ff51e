/*
 * Turns formula text into a value. tokenize scans the text into number, operator, function and
 * parenthesis tokens, mapping ASCII operators to their display symbols and π and e to fixed
 * high-precision constants. evaluate hands the tokens to an ExpressionParser together with this
 * Evaluator, then maps every outcome to a CalcResult: syntax problems become EmptyResult,
 * calculation failures become ErrorResult. fromDouble, fromDoubleOrZero and checkMagnitude convert
 * doubles and bound magnitudes, reporting failures as CalcException.
 */
package calc2;

import calc.ExpressionParser;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class Evaluator {
    /** 50 significant digits, rounding half-even. */
    public static final MathContext MATH_CONTEXT =
            new MathContext(50, RoundingMode.HALF_EVEN);
    public final boolean degrees;
    public static final BigDecimal HUNDRED = new BigDecimal(100);
    public Evaluator(boolean degrees) { this.degrees = degrees; }

    /* Evaluation parts */

    /** Throws a TOO_LARGE error if the number has more than 10000 integer digits. */
    public static void checkMagnitude(BigDecimal n) {
        // precision − scale − 1 is the exponent of the leading digit: 9.9E9999 gives 2 + 9998 − 1
        // = 9999 and passes, 1E10000 gives 1 + 10000 − 1 = 10000 and fails. Zero is always
        // accepted.
        if (n.signum() != 0 && n.precision() - n.scale() - 1 > 9999) throw new CalcException(ErrorKind.TOO_LARGE);
    }
    /**
     * Both constants hold 51 significant digits, one more than MATH_CONTEXT keeps.
     */
    public static final BigDecimal PI = new BigDecimal("3.14159265358979323846264338327950288419716939937511");
    public static final BigDecimal EULER = new BigDecimal("2.71828182845904523536028747135266249775724709369996");

    /** Converts a `double` to a 15 digit `BigDecimal`. */
    public static BigDecimal fromDouble(double x) {
        if (Double.isNaN(x)) throw new CalcException(ErrorKind.DOMAIN);
        if (Double.isInfinite(x)) throw new CalcException(ErrorKind.TOO_LARGE);
        // String.valueOf gives the shortest decimal that reads back as the same double, so
        // 0.30000000000000004 rounds to 0.300000000000000 at 15 digits.
        return new BigDecimal(String.valueOf(x)).round(new MathContext(15, RoundingMode.HALF_EVEN));
    }

    /** Converts a `double` to a 15 digit `BigDecimal`, or `0` if its
     * absolute value is below 1e-14. */
    public static BigDecimal fromDoubleOrZero(double x) {
        // Treats tiny double noise as exact zero, so 1.2E-16 becomes 0; NaN fails this test and
        // still reaches fromDouble's DOMAIN error.
        if (Math.abs(x) < 1e-14) return BigDecimal.ZERO;
        return fromDouble(x);
    }

    /* Parsing */

    public static final List FUNCTION_NAMES =
            CollectionsKt.listOf("sin⁻¹", "cos⁻¹", "tan⁻¹", "sin", "cos", "tan", "ln", "log");

    /** Splits a formula into tokens; throws {@link ParseException} on invalid input. */
    public static ArrayList tokenize(String source) {
        int position = 0;
        ArrayList tokens = new ArrayList();
        while (position < source.length()) {
            char c = source.charAt(position);
            // Whitespace and commas only separate tokens; they produce nothing themselves.
            if (CharsKt.isWhitespace(c) || c == ',') {
                position++;
                continue;
            }
            /* Number */
            if (Character.isDigit(c) || c == '.') {
                // Takes the longest run of digits and dots; "12." and ".5" are accepted, while
                // "1.2.3" and a lone "." are rejected below.
                int start = position;
                while (position < source.length() &&
                        (Character.isDigit(source.charAt(position)) ||
                         source.charAt(position) == '.') ) {
                    position++;
                }
                String rawText = source.substring(start, position);

                int dots = 0;
                for (int k = 0; k < rawText.length(); k++) {
                    if (rawText.charAt(k) == '.') dots++;
                }
                if (dots > 1) {
                    throw new ParseException();
                }
                if (rawText.equals(".")) {
                    throw new ParseException();
                }
                // An uppercase E right after the digits starts an exponent; its sign is rewritten
                // as ASCII '-' and a '+' dropped so BigDecimal can read it, turning "1.5E−3" into
                // "1.5E-3". An E without digits after it is rejected, and a lowercase e is never
                // an exponent.
                if (position < source.length() && source.charAt(position) == 'E') {
                    int i = position + 1;
                    StringBuilder reparsed = new StringBuilder("E");
                    if (i < source.length()
                            && (source.charAt(i) == '\u2212'
                                || source.charAt(i) == '-'
                                || source.charAt(i) == '+')) {
                        if (source.charAt(i) != '+') reparsed.append('-');
                        i++;
                    }
                    int expStart = i;
                    while (i < source.length() &&
                            Character.isDigit(source.charAt(i))) {
                        i++;
                    }
                    int expEnd = i;
                    if (expEnd == expStart) throw new ParseException();
                    reparsed.append(source, expStart, expEnd);
                    rawText += reparsed;
                    position = expEnd;
                }
                BigDecimal number;
                try {
                    number = new BigDecimal(rawText);
                } catch (NumberFormatException e) {
                    // An exponent beyond the int range can't be held by BigDecimal.
                    throw new ParseException();
                }
                tokens.add(new NumberToken(number));
            }
            /* Operator, parenthesis */
            else if (c == '(') {
                tokens.add(OpenParenToken.INSTANCE);
                position++;
            } else if (c == ')') {
                tokens.add(CloseParenToken.INSTANCE);
                position++;
            } else if (c == '+') {
                tokens.add(new OperatorToken('+'));
                position++;
            } else if (c == '\u2212' || c == '-') {
                tokens.add(new OperatorToken('\u2212'));
                position++;
            } else if (c == '\u00D7' || c == '*') {
                tokens.add(new OperatorToken('\u00D7'));
                position++;
            } else if (c == '\u00F7' || c == '/') {
                tokens.add(new OperatorToken('\u00F7'));
                position++;
            } else if (c == '^' || c == '%' || c == '!' || c == '\u221A') {
                tokens.add(new OperatorToken(c));
                position++;
            /* Constants */
            } else if (c == '\u03C0') {
                tokens.add(new NumberToken(PI));
                position++;
            /* Functions */
            } else {
                String function = null;
                // The first listed name that matches wins, so the inverse forms must stay ahead of
                // sin, cos and tan, or "sin⁻¹" would read as sin followed by an unknown character.
                for (Object name : FUNCTION_NAMES) {
                    if (StringsKt.startsWith(source, (String) name, position, false)) {
                        function = (String) name;
                        break;
                    }
                }
                if (function != null) {
                    tokens.add(new FunctionToken(function));
                    position += function.length();
                } else if (c == 'e') {
                    tokens.add(new NumberToken(EULER));
                    position++;
                } else {
                    throw new ParseException();
                }
            }
        }
        return tokens;
    }

    /** Parses and evaluates an expression. */
    public CalcResult evaluate(String expression) {
        ArrayList tokens;
        try {
            tokens = tokenize(expression);
        } catch (ParseException e) {
            // Unknown characters and malformed numbers give an empty result, not an error.
            return EmptyResult.INSTANCE;
        }
        // A formula of only whitespace and commas yields no tokens.
        if (tokens.isEmpty()) return EmptyResult.INSTANCE;
        try {
            ExpressionParser parser = new ExpressionParser();
            // The parser takes its input and this Evaluator through fields, so both are set before
            // parseSum.
            parser.tokens = tokens;
            parser.evaluator = this;
            BigDecimal value = parser.parseSum().value;
            if (parser.pos >= tokens.size()) {
                // Only the final value is held to the 10000-digit bound.
                checkMagnitude(value);
                return new ValueResult(value);
            }
            // Tokens were left over after parsing.
            return EmptyResult.INSTANCE;
        } catch (ParseException e) {
            // Syntax errors found while parsing are treated like tokenizing failures.
            return EmptyResult.INSTANCE;
        } catch (CalcException e) {
            // Calculation errors keep their kind.
            return new ErrorResult(e.kind);
        } catch (ArithmeticException e) {
            // Arithmetic failures are reported as too large.
            return new ErrorResult(ErrorKind.TOO_LARGE);
        }
    }
}
