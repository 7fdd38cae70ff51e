package app.vault.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun MutableState<Boolean>.BlinkToggler(repeat: Boolean) {
    value = true
    if (!repeat) return

    // Stays on for one interval, then flips every 500 ms until the coroutine is cancelled.
    delay(500L)
    while (true) {
        value = !value
        if (!repeat) break
        delay(500L)
    }
}
