package calc

import android.view.MotionEvent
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
class ExpressionParser : x.r_2 {
    @JvmField
    var pos = 0

    @JvmField
    var tokens: Any? = null

    @JvmField
    var evaluator: Any? = null

    fun checkIndex(index: Int) {
        // Valid indices run from 0 up to pos, exclusive, with pos acting as a size here.
        if (index < 0 || index >= pos) {
            throw IndexOutOfBoundsException("Index $index, size $pos")
        }
    }

    override fun b(key: Any?): Int {
        val map = tokens as n.w_2
        val slot = map.c(key)
        // A negative slot means the key is absent, which maps to -1.
        if (slot >= 0) {
            return map.c[slot]
        }
        return -1
    }

    // State in pos: 2 = events go to the view, 3 = they don't.
    fun dispatchPointerEvent(event: r0.i_2) {
        val changes = event.a as List<*>
        val size = changes.size
        val internalEvent = event.b
        val filter = evaluator as r0.v_2?
        for (index in 0 until size) {
            // Once any change is already consumed, delivery stops. If the view held the stream, it
            // receives a cancel first.
            if ((changes[index] as r0.s_2).b()) {
                if (pos == 2) {
                    val coordinates = tokens as v0.p_2?
                        ?: throw IllegalStateException("layoutCoordinates not set")
                    val offset = coordinates.q(0L)
                    val motionEvent = if (internalEvent != null) (internalEvent.d as D.x_2).f as MotionEvent? else null
                    if (motionEvent == null) {
                        throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
                    }
                    val action = motionEvent.action
                    // The view gets ACTION_CANCEL, and the original action is restored afterwards
                    // because the event is shared.
                    motionEvent.action = MotionEvent.ACTION_CANCEL
                    // Coordinates are shifted into the view's local space for the call and shifted
                    // back after it.
                    motionEvent.offsetLocation(-g0.e_2.d(offset), -g0.e_2.e(offset))
                    (filter!!.g() as V0.c_2).i(motionEvent)
                    motionEvent.offsetLocation(g0.e_2.d(offset), g0.e_2.e(offset))
                    motionEvent.action = action
                }
                pos = 3
                return
            }
        }
        val coordinates = tokens as v0.p_2?
            ?: throw IllegalStateException("layoutCoordinates not set")
        val offset = coordinates.q(0L)
        val motionEvent = if (internalEvent != null) (internalEvent.d as D.x_2).f as MotionEvent? else null
        if (motionEvent == null) {
            throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
        }
        val action = motionEvent.action
        motionEvent.offsetLocation(-g0.e_2.d(offset), -g0.e_2.e(offset))
        if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN decides whether the view takes the gesture. Later events keep that
            // decision.
            pos = if ((filter!!.g() as V0.c_2).i(motionEvent) as Boolean) 2 else 3
        } else {
            (filter!!.g() as V0.c_2).i(motionEvent)
        }
        motionEvent.offsetLocation(g0.e_2.d(offset), g0.e_2.e(offset))
        motionEvent.action = action
        // While the view owns the gesture, every change is consumed so that nothing else reacts to
        // it.
        if (pos == 2) {
            val count = changes.size
            for (index in 0 until count) {
                (changes[index] as r0.s_2).a()
            }
            if (internalEvent != null) {
                internalEvent.b = !filter!!.c
            }
        }
    }

    fun intervalAt(index: Int): x.h_2 {
        checkIndex(index)
        val cached = evaluator as x.h_2?
        if (cached != null) {
            val size = cached.b
            val start = cached.a
            // The cached interval is reused when the index lies in [start, start + size).
            if (index < size + start && start <= index) {
                return cached
            }
        }
        val intervals = tokens as Q.d_2
        val slot = g.t_2.h(index, intervals)
        val found = intervals.d[slot] as x.h_2
        evaluator = found
        return found
    }

    fun parse(): BigDecimal {
        // A group cannot start with ')', so "()" and a leading ')' are rejected.
        if (peek() == Evaluator.Tok.RParen) throw ParseException()
        val result = parseSum()
        val closed = peek() == Evaluator.Tok.RParen
        val value = result.value
        // Consuming ')' here ends the group opened by '(' or a function call in parseUnary.
        if (closed) {
            pos++
            return value
        }
        // At top level every token must be consumed, so leftover input is a parse error.
        if (pos < (tokens as ArrayList<*>).size) throw ParseException()
        return value
    }

    // sum
    fun parseSum(): V {
        val first = parseProduct()
        var value = first.value
        var unchanged = true
        while (isOp('+') || isOp('\u2212')) {
            val op = peek() as Evaluator.Tok.Op
            pos++
            val rhs = parseProduct()
            var addend = rhs.value
            // A percent addend is taken relative to the running total, not as a bare fraction.
            if (rhs.isPercent) {
                addend = value.multiply(addend, Evaluator.MC)
            }
            value = if (op.symbol == '+') {
                value.add(addend, Evaluator.MC)
            } else {
                value.subtract(addend, Evaluator.MC)
            }
            unchanged = false
        }
        // Returning the first operand unchanged preserves its percent flag when no addition
        // happened.
        if (unchanged) return first
        return V(value, false)
    }

    // product
    fun parseProduct(): V {
        var lhs = parseUnary()
        while (true) {
            val token = peek()
            if (isOp('\u00d7')) {
                pos++
                lhs = V(lhs.value.multiply(parseUnary().value, Evaluator.MC), false)
                continue
            }
            if (isOp('\u00f7')) {
                pos++
                val dividend = lhs.value
                val divisor = parseUnary().value
                if (divisor.signum() == 0) throw CalcException(ErrorKind.DIVIDE_BY_ZERO)
                lhs = V(dividend.divide(divisor, Evaluator.MC), false)
                continue
            }
            // Any other token ends the product. Only a number, function, '(' or '√' starts an
            // implicit multiplication.
            if (token !is Evaluator.Tok.Number && token !is Evaluator.Tok.Function && token != Evaluator.Tok.LParen
                && (token !is Evaluator.Tok.Op || token.symbol != '\u221a')
            ) {
                return lhs
            }
            // Implicit multiplication: 2(3), 2√9, 2sin(30).
            lhs = V(lhs.value.multiply(parseUnary().value, Evaluator.MC), false)
        }
    }

    // unary + atom + postfixes + power
    fun parseUnary(): V {
        // leading sign
        if (isOp('\u2212')) {
            pos++
            val v = parseUnary()
            // Negation keeps the percent flag so that "a − −b%" still scales by a.
            return V(v.value.negate(), v.isPercent)
        }
        if (isOp('+')) {
            pos++
            return parseUnary()
        }

        val t = peek() ?: throw ParseException()
        pos++
        val evaluator = this.evaluator as Evaluator?
        var atom: BigDecimal = when (t) {
            is Evaluator.Tok.Number -> t.value
            Evaluator.Tok.LParen -> parse()
            is Evaluator.Tok.Function -> {
                // Function names must be followed directly by '('. The argument is parsed up to
                // its closing ')'.
                if (peek() != Evaluator.Tok.LParen) throw ParseException()
                pos++
                val argument = parse()
                val arg = argument.toDouble()
                val degrees = evaluator!!.degreeMode
                // Trig inputs are converted from degrees, and inverse results are divided by the
                // same factor to return degrees.
                val scale = if (degrees) Math.PI / 180.0 else 1.0
                when (t.name) {
                    "ln" -> {
                        // ln and log are only defined for positive arguments, so zero is rejected
                        // too.
                        if (argument.signum() <= 0) throw CalcException(ErrorKind.DOMAIN)
                        Evaluator.fromDouble(ln(arg))
                    }

                    "cos" -> Evaluator.fromTrigDouble(cos(arg * scale))
                    "log" -> {
                        if (argument.signum() <= 0) throw CalcException(ErrorKind.DOMAIN)
                        Evaluator.fromDouble(log10(arg))
                    }

                    "sin" -> Evaluator.fromTrigDouble(sin(arg * scale))
                    "tan" -> {
                        // In degrees mode an argument at an odd multiple of 90 is rejected
                        // exactly, since the double cosine near such points may not fall under the
                        // tolerance below.
                        if (degrees && argument.remainder(BigDecimal(180)).abs().compareTo(BigDecimal(90)) == 0)
                            throw CalcException(ErrorKind.DOMAIN)
                        val radians = arg * scale
                        // Catches radian inputs whose cosine is effectively zero, where tan would
                        // return a huge finite value instead of failing.
                        if (abs(cos(radians)) < 1e-15) throw CalcException(ErrorKind.DOMAIN)
                        Evaluator.fromTrigDouble(tan(radians))
                    }

                    "cos\u207b\u00b9", "sin\u207b\u00b9" -> {
                        // Inverse sine and cosine are only defined for -1 to 1.
                        if (abs(arg) > 1.0) throw CalcException(ErrorKind.DOMAIN)
                        Evaluator.fromDouble((if (t.name == "sin\u207b\u00b9") asin(arg) else acos(arg)) / scale)
                    }

                    "tan\u207b\u00b9" -> Evaluator.fromDouble(atan(arg) / scale)
                    else -> throw ParseException()
                }
            }

            is Evaluator.Tok.Op -> {
                if (t.symbol != '\u221a') throw ParseException()
                val v = parseUnary().value
                // Square roots of negative numbers are domain errors. The operand binds as a
                // unary, so √9! means √(9!).
                if (v.signum() < 0) throw CalcException(ErrorKind.DOMAIN)
                Evaluator.fromDouble(sqrt(v.toDouble()))
            }

            Evaluator.Tok.RParen -> throw ParseException()
        }

        // postfix: !, %
        var isPercent = false
        while (true) {
            if (isOp('!')) {
                pos++
                val n = try {
                    // Only values with an exact integer form take a factorial. For example 5.0
                    // strips to 5, while 5.5 throws and becomes a domain error.
                    atom.stripTrailingZeros().toBigIntegerExact()
                } catch (e: ArithmeticException) {
                    null
                } ?: throw CalcException(ErrorKind.DOMAIN)
                if (n.signum() < 0) throw CalcException(ErrorKind.DOMAIN)
                // The bound keeps the loop and BigInteger size small, and makes the toInt below
                // safe.
                if (n > BigInteger.valueOf(1000L)) throw CalcException(ErrorKind.TOO_LARGE)
                var product = BigInteger.ONE
                val count = n.toInt()
                // For 0 and 1 the range is empty, so the product stays 1.
                for (factor in 2..count) {
                    product = product.multiply(BigInteger.valueOf(factor.toLong()))
                }
                atom = BigDecimal(product)
                // A factorial after a percent yields a plain number again.
                isPercent = false
                continue
            }
            if (isOp('%')) {
                pos++
                atom = atom.divide(Evaluator.HUNDRED, Evaluator.MC)
                // The flag lets parseSum treat "a + b%" as a plus b percent of a, for example 200
                // + 10% = 220.
                isPercent = true
                continue
            }
            break
        }
        val result = V(atom, isPercent)

        // power: right-associative
        if (isOp('^')) {
            pos++
            val rhs = parseUnary().value
            val exp = try {
                rhs.stripTrailingZeros().toBigIntegerExact()
            } catch (e: ArithmeticException) {
                null
            }
            // Integer exponents up to 9999 in magnitude use exact BigDecimal.pow. Fractional or
            // larger exponents fall back to double pow, which needs a non-negative base.
            val power = if (exp != null && exp.abs() <= BigInteger.valueOf(9999L)) {
                val exponent = exp.toInt()
                // Zero to a negative power would divide by zero inside pow, so it is reported as
                // such first.
                if (atom.signum() == 0 && exponent < 0) throw CalcException(ErrorKind.DIVIDE_BY_ZERO)
                // Guard against very slow BigDecimal.pow for huge results.
                if ((atom.precision() - atom.scale()).toLong() * exponent > 20000L) throw CalcException(ErrorKind.TOO_LARGE)
                atom.pow(exponent, Evaluator.MC)
            } else {
                if (atom.signum() < 0) throw CalcException(ErrorKind.DOMAIN)
                Evaluator.fromDouble(atom.toDouble().pow(rhs.toDouble()))
            }
            return V(power, false)
        }
        return result
    }

    fun peek(): Evaluator.Tok? {
        val list = tokens as ArrayList<*>
        val index = pos
        return (if (index >= 0 && index < list.size) list[index] else null) as Evaluator.Tok?
    }

    fun isOp(symbol: Char): Boolean {
        val op = peek() as? Evaluator.Tok.Op
        return op != null && op.symbol == symbol
    }
}
