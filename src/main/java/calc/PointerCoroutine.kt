/*
 * Routes the event read from its argument. When a0 holds, ev.c shares a bit with 0x21, and no
 * entry of ev.a reports b(), it passes the scope and parser on.
 */
package calc

import B.h0_2
import B.w0_2

class PointerCoroutine(
    private val scope: h0_2,
    private val parser: ExpressionParser,
    private val dispatcher: w0_2
) : suspend (r0.C_2) -> Unit {
    override suspend fun invoke(eventScope: r0.C_2) {
        val ev = p0.c_2.x(eventScope) as r0.i_2
        if (p0.c_2.a0(ev) && (ev.c and 0x21) != 0) {
            val changes = ev.a as List<*>
            // Hand over only when no change has been consumed yet.
            if (changes.none { (it as r0.s_2).b() }) {
                p0.c_2.B(eventScope, scope, parser, ev)
                return
            }
        }
        // The dispatcher call runs only when a0 fails; if a0 holds but the other tests fail,
        // neither call runs.
        if (!p0.c_2.a0(ev)) {
            p0.c_2.C(eventScope, dispatcher, ev)
        }
    }
}
