package app.calculator

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Runs vault setup off the main thread and hands the resulting key to the view model unless a
 * newer lock or unlock has started.
 */
class SetupCoroutine(
    private val viewModel: CalculatorViewModel,
    private val generation: Int,
    private val pin: String
) : suspend (CoroutineScope) -> Unit {
    // Java launches it like a compiled suspend lambda, passing a completion that launch supplies itself.
    constructor(viewModel: CalculatorViewModel, generation: Int, pin: String, completion: Continuation<*>?) : this(viewModel, generation, pin)

    override suspend fun invoke(scope: CoroutineScope) {
        val key = try {
            withContext(Dispatchers.Default, VaultSetup(viewModel, pin, null) as suspend CoroutineScope.() -> ByteArray?)
        } catch (e: Exception) {
            // Any exception from setup clears loading and shows a retry message; nothing is
            // unlocked.
            updateFailed(); return
        }
        // A newer lock/unlock happened meanwhile: discard the key material
        if (generation != viewModel.generation) { key?.fill(0); return }
        viewModel.unlock(key)
    }

    private fun updateFailed() {
        viewModel.vaultFlow.update { it.copy(loading = false, errorMessage = "Setup failed. Please try again.") }
    }
}
