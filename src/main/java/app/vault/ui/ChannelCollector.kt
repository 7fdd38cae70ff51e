package app.vault.ui

import app.calculator.CalcEventSender
import gesture.collect
import pointer.PointerScope

private suspend fun PointerScope.ChannelCollector(sender: CalcEventSender) {
    // Shared by the three callbacks below
    var keypadOffset = 0f
    // Each event sends the drag total summed since the last reset, so drags of 5 and -2 send 3.
    collect(
        onReset = { keypadOffset = 0f },
        onEvent = { sender.send(keypadOffset) },
        onDrag = { amount: Float -> keypadOffset += amount },
    )
}
