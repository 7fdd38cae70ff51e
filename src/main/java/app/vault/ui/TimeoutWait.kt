package app.vault.ui

import motion.moveBy
import state.WaitContext

private suspend fun WaitContext.TimeoutWait() {
    // Moves by the remaining distance to the limit, so limit 100 and offset 30 gives 70.
    moveBy(limit.get() - offset.get())
}
