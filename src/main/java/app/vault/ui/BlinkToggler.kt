/*
 * Keeps a Boolean state shown, and while blinking flips it every 500 ms until delay is cancelled;
 * BlinkToggler runs this as a suspend lambda over its state.
 */
package app.vault.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

private suspend fun MutableState<Boolean>.blink(blinking: Boolean) {
    value = true
    // When not blinking, the state simply stays true.
    if (!blinking) return

    delay(500L)
    while (true) {
        // Starting from true, this gives false, true, false, one flip each 500 ms.
        value = !value
        if (!blinking) break
        delay(500L)
    }
}

/** The cursor's blink effect, launched by [DisplayBoxLambda] while the cursor shows. */
class BlinkToggler(private val blinking: Boolean, private val state: MutableState<Boolean>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.blink(blinking)
}
