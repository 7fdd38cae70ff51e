package app.calculator

import calc2.HistoryReset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import security.AttemptLimiter

class UnlockAttemptCoroutine(
    private val viewModel: CalculatorViewModel,
    private val generation: Int,
    private val key: String
) {
    suspend operator fun invoke() {
        val limit = viewModel.attemptLimiter
        val salt = try {
            withContext(Dispatchers.Default) { UnlockVault(viewModel, key) }
        } catch (e: Exception) {
            // An exception is not a wrong key, so the attempt count and lockout are saved
            // unchanged.
            viewModel.loading = false
            val s = limit.state(); limit.save(s.attempts, s.lockedUntil); return
        }
        viewModel.loading = false
        if (salt == null) { recordFailure(limit); return }
        limit.reset()
        // Checked after reset because the key was correct even if the result is now stale.
        if (generation != viewModel.generation) { salt.fill(0); return }
        // Clears the calculator input before entering the vault.
        viewModel.history.applyKey(HistoryReset.INSTANCE)
        viewModel.calcFlow.update { it.copy(historyOpen = false) }
        viewModel.refreshHistory()
        viewModel.unlock(salt)
    }

    // After five failures the lockout doubles per attempt, capped at one day
    private fun recordFailure(limit: AttemptLimiter) {
        val s = limit.state(); val now = System.currentTimeMillis()
        val nxt = s.attempts + 1
        // Fifth failure onward locks out; for example attempts=5 gives 30s, 6 gives 60s, 7 gives
        // 120s, and the shift is capped at 30 so the value cannot overflow before the one-day cap
        // applies.
        val lockedUntil = if (s.attempts < 5) 0L
            else now + minOf(30_000L shl minOf(s.attempts - 5, 30), 24L * 60L * 60L * 1000L)
        limit.save(nxt, lockedUntil)
    }
}
