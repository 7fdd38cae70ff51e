package app.vault.ui

import gesture.collect
import pointer.PointerScope

private suspend fun PointerScope.SourceCollector(target: () -> Unit) {
    // Shared by the three callbacks below
    var dragOffset = 0f
    // The target fires only if the drag total since the last reset is nonzero, so a tap does
    // nothing.
    collect(
        onReset = { dragOffset = 0f },
        onEvent = { if (dragOffset != 0f) target() },
        onDrag = { amount: Float -> dragOffset += amount },
    )
}
