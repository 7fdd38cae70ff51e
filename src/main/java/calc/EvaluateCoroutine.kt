/*
 * Loads the list read from its argument into a new ExpressionParser as its tokens, then passes a
 * PointerCoroutine wrapping that parser onward.
 */
package calc

import B.h0_2
import B.w0_2
import y0.L0_2

class EvaluateCoroutine(
    private val scope: h0_2,
    private val handler: w0_2
) : suspend (r0.E_2) -> Unit {
    override suspend fun invoke(i: r0.E_2) {
        val expression: L0_2 = x0.f_2.t(i).w
        val parser = ExpressionParser()
        parser.tokens = expression
        val flow = PointerCoroutine(scope, parser, handler)
        g0.b_2.h(i, flow)
    }
}
