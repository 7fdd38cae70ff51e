/*
 * Parses a token list and computes its value in the same pass, without building a tree. Each parse
 * method reads tokens at pos, advances past them, and returns a BigDecimal in a ParsedValue whose
 * flag records a trailing percent. parse calls parseSum, parseSum calls parseProduct, and
 * parseProduct calls parseUnary. parseUnary calls parse again for each '(' group and each function
 * argument, so a nested group ends at its ')' or at the end of the tokens. tokens must be set
 * before parsing starts, and evaluator must be set before any function token is read, because both
 * are read with !!.
 */
package calc

import calc2.*
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Recursive-descent parser that doubles as a direct evaluator.
 * Grammar:
 *   expr    := sum [')']                          // a trailing ')' closes the enclosing group
 *   sum     := product (('+' | '−') product)*
 *   product := unary (('×' | '÷')? unary)*        // implicit × before a number, function, '(' or '√'
 *   unary   := ('−' | '+') unary | atom postfix* ('^' unary)?
 *   atom    := number | '(' expr | function '(' expr | '√' unary
 *   postfix := '!' | '%'
 */
class ExpressionParser {
    /**
     * Index of the next unread token; parse methods only ever move it forward.
     */
    @JvmField
    var pos = 0

    /**
     * Each element must be a Token, because peek casts every element it returns.
     */
    @JvmField
    var tokens: ArrayList<*>? = null

    /**
     * Only its degrees flag is read, and only when a function token is evaluated.
     */
    @JvmField
    var evaluator: Evaluator? = null

    /**
     * Parses one group: the whole input at top level, or the rest after '(' or after a function
     * name. A closing ')' is consumed here, so the caller resumes after it.
     */
    fun parse(): BigDecimal {
        // A ')' at this point means an empty group such as "()", which is rejected.
        if (peek() == CloseParenToken.INSTANCE) throw ParseException()
        val result = parseSum()
        val closed = peek() == CloseParenToken.INSTANCE
        val value = result.value
        if (closed) {
            pos++
            return value
        }
        // Tokens left over here could not be consumed by parseSum. For example, in 2^3% the power
        // returns before any postfix is read, so the '%' remains.
        if (pos < tokens!!.size) throw ParseException()
        return value
    }

    // sum
    fun parseSum(): ParsedValue {
        val first = parseProduct()
        var value = first.value
        var unchanged = true
        while (isOp('+') || isOp('\u2212')) {
            val op = peek() as OperatorToken
            pos++
            val rhs = parseProduct()
            var addend = rhs.value
            // A percent right operand is taken as a share of the running value. In 200 + 10%, the
            // addend becomes 200 × 0.1 = 20, giving 220, and 200 − 10% gives 180.
            if (rhs.isPercent) {
                addend = value.multiply(addend, Evaluator.MATH_CONTEXT)
            }
            value = if (op.symbol == '+') {
                value.add(addend, Evaluator.MATH_CONTEXT)
            } else {
                value.subtract(addend, Evaluator.MATH_CONTEXT)
            }
            unchanged = false
        }
        // A lone operand is returned unchanged so that its percent flag reaches the caller; any +
        // or − clears the flag.
        if (unchanged) return first
        return ParsedValue(value, false)
    }

    // product
    fun parseProduct(): ParsedValue {
        var lhs = parseUnary()
        while (true) {
            val token = peek()
            if (isOp('\u00d7')) {
                pos++
                lhs = ParsedValue(lhs.value.multiply(parseUnary().value, Evaluator.MATH_CONTEXT), false)
                continue
            }
            if (isOp('\u00f7')) {
                pos++
                val dividend = lhs.value
                val divisor = parseUnary().value
                // The zero check comes first because BigDecimal.divide would otherwise throw
                // ArithmeticException instead of the calculator's own error.
                if (divisor.signum() == 0) throw CalcException(ErrorKind.DIVIDE_BY_ZERO)
                lhs = ParsedValue(dividend.divide(divisor, Evaluator.MATH_CONTEXT), false)
                continue
            }
            // Any other token, including '−', '+' and ')', ends the product, so 2−3 stays a
            // subtraction.
            if (token !is NumberToken && token !is FunctionToken && token != OpenParenToken.INSTANCE
                && (token !is OperatorToken || token.symbol != '\u221a')
            ) {
                return lhs
            }
            // Implicit multiplication: 2(3), 2√9, 2sin(30).
            lhs = ParsedValue(lhs.value.multiply(parseUnary().value, Evaluator.MATH_CONTEXT), false)
        }
    }

    // unary + atom + postfixes + power
    fun parseUnary(): ParsedValue {
        // leading sign
        if (isOp('\u2212')) {
            // A leading minus wraps the whole unary, power included: −2^2 parses 2^2 = 4 and
            // returns −4. The percent flag is kept.
            pos++
            val v = parseUnary()
            return ParsedValue(v.value.negate(), v.isPercent)
        }
        if (isOp('+')) {
            pos++
            return parseUnary()
        }

        // Running out of tokens where an operand is expected, as in "2+", is a syntax error.
        val token = peek() ?: throw ParseException()
        pos++
        var atom: BigDecimal = when (token) {
            is NumberToken -> token.value
            OpenParenToken.INSTANCE -> parse()
            is FunctionToken -> {
                // A function name must be followed directly by '(', and its argument is a full
                // nested group.
                if (peek() != OpenParenToken.INSTANCE) throw ParseException()
                pos++
                val argument = parse()
                val arg = argument.toDouble()
                val degrees = evaluator!!.degrees
                // In degree mode, arguments are scaled to radians before sin, cos and tan. Inverse
                // results are divided by the same factor to return degrees.
                val scale = if (degrees) Math.PI / 180.0 else 1.0
                when (token.name) {
                    "ln" -> {
                        // Zero and negative arguments are rejected before conversion, because the
                        // double logarithm would give infinity or NaN.
                        if (argument.signum() <= 0) throw CalcException(ErrorKind.DOMAIN)
                        Evaluator.fromDouble(ln(arg))
                    }

                    "cos" -> Evaluator.fromDoubleOrZero(cos(arg * scale))
                    "log" -> {
                        if (argument.signum() <= 0) throw CalcException(ErrorKind.DOMAIN)
                        Evaluator.fromDouble(log10(arg))
                    }

                    "sin" -> Evaluator.fromDoubleOrZero(sin(arg * scale))
                    "tan" -> {
                        // In degrees, odd multiples of 90 are caught exactly on the BigDecimal
                        // value: 270 remainder 180 is 90, and −90 has abs 90, so both throw.
                        if (degrees && argument.remainder(BigDecimal(180)).abs().compareTo(BigDecimal(90)) == 0)
                            throw CalcException(ErrorKind.DOMAIN)
                        val radians = arg * scale
                        // In radians there is no exact test, so a cosine below 1e-15 marks a pole;
                        // cos(π/2) in double is about 6e-17.
                        if (abs(cos(radians)) < 1e-15) throw CalcException(ErrorKind.DOMAIN)
                        Evaluator.fromDoubleOrZero(tan(radians))
                    }

                    "cos\u207b\u00b9", "sin\u207b\u00b9" -> {
                        // Arcsine and arccosine accept only arguments in [−1, 1].
                        if (abs(arg) > 1.0) throw CalcException(ErrorKind.DOMAIN)
                        Evaluator.fromDouble((if (token.name == "sin\u207b\u00b9") asin(arg) else acos(arg)) / scale)
                    }

                    "tan\u207b\u00b9" -> Evaluator.fromDouble(atan(arg) / scale)
                    else -> throw ParseException()
                }
            }

            is OperatorToken -> {
                // '√' is the only operator that may start an operand. Its operand is a full unary,
                // so √4^2 takes the root of 16 and gives 4.
                if (token.symbol != '\u221a') throw ParseException()
                val v = parseUnary().value
                if (v.signum() < 0) throw CalcException(ErrorKind.DOMAIN)
                Evaluator.fromDouble(sqrt(v.toDouble()))
            }

            else -> throw ParseException()
        }

        // postfix: !, %
        var isPercent = false
        // Postfix operators apply left to right, so 3!! is (3!)! = 720 and 50%% is 0.005.
        while (true) {
            if (isOp('!')) {
                pos++
                val n = try {
                    // The factorial operand must be an exact integer: 5.0 strips to 5 and passes,
                    // while 5.5 makes toBigIntegerExact throw and ends as DOMAIN.
                    atom.stripTrailingZeros().toBigIntegerExact()
                } catch (e: ArithmeticException) {
                    null
                } ?: throw CalcException(ErrorKind.DOMAIN)
                if (n.signum() < 0) throw CalcException(ErrorKind.DOMAIN)
                // The 1000 limit also keeps the toInt conversion below within range.
                if (n > BigInteger.valueOf(1000L)) throw CalcException(ErrorKind.TOO_LARGE)
                var product = BigInteger.ONE
                val count = n.toInt()
                // For 0 and 1 the range is empty, so the product stays 1.
                for (factor in 2..count) {
                    product = product.multiply(BigInteger.valueOf(factor.toLong()))
                }
                atom = BigDecimal(product)
                // The flag reflects only the last postfix, so 10%! is a plain number.
                isPercent = false
                continue
            }
            if (isOp('%')) {
                pos++
                atom = atom.divide(Evaluator.HUNDRED, Evaluator.MATH_CONTEXT)
                isPercent = true
                continue
            }
            break
        }
        val result = ParsedValue(atom, isPercent)

        // power: right-associative
        if (isOp('^')) {
            pos++
            val rhs = parseUnary().value
            val exp = try {
                rhs.stripTrailingZeros().toBigIntegerExact()
            } catch (e: ArithmeticException) {
                null
            }
            // Integer exponents up to 9999 in magnitude use exact BigDecimal.pow; all other
            // exponents go through double.
            val power = if (exp != null && exp.abs() <= BigInteger.valueOf(9999L)) {
                val exponent = exp.toInt()
                if (atom.signum() == 0 && exponent < 0) throw CalcException(ErrorKind.DIVIDE_BY_ZERO)
                // Guard against very slow BigDecimal.pow for huge results.
                if ((atom.precision() - atom.scale()).toLong() * exponent > 20000L) throw CalcException(ErrorKind.TOO_LARGE)
                atom.pow(exponent, Evaluator.MATH_CONTEXT)
            } else {
                // Without an exact small integer exponent, a negative base is refused; this also
                // covers (−2)^10000.
                if (atom.signum() < 0) throw CalcException(ErrorKind.DOMAIN)
                Evaluator.fromDouble(atom.toDouble().pow(rhs.toDouble()))
            }
            return ParsedValue(power, false)
        }
        return result
    }

    /**
     * Returns null past either end of the list instead of throwing, and callers treat null as the
     * end of input.
     */
    fun peek(): Token? {
        val list = tokens!!
        val index = pos
        return (if (index >= 0 && index < list.size) list[index] else null) as Token?
    }

    /**
     * False at the end of input and for any token that is not an OperatorToken.
     */
    fun isOp(symbol: Char): Boolean {
        val op = peek() as? OperatorToken
        return op != null && op.symbol == symbol
    }
}
