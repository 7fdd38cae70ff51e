package app.vault.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun ScrollState.scrollToEnd() {
    // Moves by the remaining distance to the end, so maxValue 100 and value 30 gives 70.
    scrollBy((maxValue - value).toFloat())
}

/** The display's scroll-to-end effect, launched by [DisplayBoxLambda] when the text or its width changes. */
class ScrollEffect(private val state: ScrollState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Scrolls by whatever distance remains at that moment. At the end already, it scrolls by 0.
     */
    override suspend fun invoke(scope: CoroutineScope) = state.scrollToEnd()
}
