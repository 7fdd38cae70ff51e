package app.calculator

import app.vault.storage.AttemptLimiter
import calc2.ClearKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class UnlockAttemptCoroutine(
    private val viewModel: CalculatorViewModel,
    private val generation: Int,
    private val pin: String
) : suspend (CoroutineScope) -> Unit {
    // Java launches it like a compiled suspend lambda, passing a completion that launch supplies itself.
    constructor(viewModel: CalculatorViewModel, generation: Int, pin: String, completion: Continuation<*>?) : this(viewModel, generation, pin)

    override suspend fun invoke(scope: CoroutineScope) {
        val storage = viewModel.storage
        val key = try {
            withContext(Dispatchers.Default, UnlockVault(viewModel, pin, null) as suspend CoroutineScope.() -> ByteArray?)
        } catch (e: Exception) {
            // An exception is not a wrong PIN, so the attempt count and lockout are saved
            // unchanged.
            viewModel.loading = false
            val state = storage.loadAttemptState(); storage.saveAttemptState(state.consecutiveFailures, state.lockedUntil); return
        }
        viewModel.loading = false
        if (key == null) { recordFailure(storage); return }
        storage.resetAttemptState()
        // Checked after reset because the PIN was correct even if the result is now stale.
        if (generation != viewModel.generation) { key.fill(0); return }
        // Clears the calculator input before entering the vault.
        viewModel.editor.applyKey(ClearKey.INSTANCE)
        viewModel.calcFlow.update { CalcUiState.copy(it, null, null, false, false, false, false, 59) }
        viewModel.refreshHistory()
        viewModel.unlock(key)
    }

    // After five failures the lockout doubles per attempt, capped at one day
    private fun recordFailure(storage: AttemptLimiter) {
        val state = storage.loadAttemptState(); val now = System.currentTimeMillis()
        val failures = state.consecutiveFailures + 1
        // Fifth failure onward locks out; for example the 5th failure gives 30s, 6 gives 60s, 7 gives
        // 120s, and the shift is capped at 30 so the value cannot overflow before the one-day cap
        // applies.
        val lockedUntil = if (failures < 5) 0L
            else now + minOf(30_000L shl minOf(failures - 5, 30), 24L * 60L * 60L * 1000L)
        storage.saveAttemptState(failures, lockedUntil)
    }
}
