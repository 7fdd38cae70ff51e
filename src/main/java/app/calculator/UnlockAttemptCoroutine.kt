package app.calculator

import app.vault.storage.AttemptLimiter
import calc2.HistoryReset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class UnlockAttemptCoroutine(
    private val viewModel: CalculatorViewModel,
    private val generation: Int,
    private val key: String
) : suspend (CoroutineScope) -> Unit {
    // Java launches it like a compiled suspend lambda, passing a completion that launch supplies itself.
    constructor(viewModel: CalculatorViewModel, generation: Int, key: String, completion: Continuation<*>?) : this(viewModel, generation, key)

    override suspend fun invoke(scope: CoroutineScope) {
        val limit = viewModel.storage
        val salt = try {
            withContext(Dispatchers.Default, UnlockVault(viewModel, key, null) as suspend CoroutineScope.() -> ByteArray?)
        } catch (e: Exception) {
            // An exception is not a wrong key, so the attempt count and lockout are saved
            // unchanged.
            viewModel.loading = false
            val s = limit.loadAttemptState(); limit.save(s.consecutiveFailures, s.lockedUntil); return
        }
        viewModel.loading = false
        if (salt == null) { recordFailure(limit); return }
        limit.reset()
        // Checked after reset because the key was correct even if the result is now stale.
        if (generation != viewModel.generation) { salt.fill(0); return }
        // Clears the calculator input before entering the vault.
        viewModel.history.applyKey(HistoryReset.INSTANCE)
        viewModel.calcFlow.update { CalcUiState.copy(it, null, null, false, false, false, false, 59) }
        viewModel.refreshHistory()
        viewModel.unlock(salt)
    }

    // After five failures the lockout doubles per attempt, capped at one day
    private fun recordFailure(limit: AttemptLimiter) {
        val s = limit.loadAttemptState(); val now = System.currentTimeMillis()
        val nxt = s.consecutiveFailures + 1
        // Fifth failure onward locks out; for example attempts=5 gives 30s, 6 gives 60s, 7 gives
        // 120s, and the shift is capped at 30 so the value cannot overflow before the one-day cap
        // applies.
        val lockedUntil = if (nxt < 5) 0L
            else now + minOf(30_000L shl minOf(nxt - 5, 30), 24L * 60L * 60L * 1000L)
        limit.save(nxt, lockedUntil)
    }
}
