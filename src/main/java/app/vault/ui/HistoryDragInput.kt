package app.vault.ui

import app.calculator.CalcEventSender
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

/**
 * The callback objects are cast to unchecked generic function types, so the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun PointerInputScope.detectHistoryDrag(sender: CalcEventSender) {
    // Shared by the three callbacks below
    val dragOffset = Ref.FloatRef()
    // The drag total summed since the last reset closes the history when it passes 40 pixels
    // upward, so drags of 5 and -2 total 3.
    detectVerticalDragGestures(
        onDragStart = ResetOffsetCallback(dragOffset, 1) as (Offset) -> Unit,
        onDragEnd = ControlAction(dragOffset, sender) as () -> Unit,
        onVerticalDrag = OffsetDragHandler(dragOffset, 1) as (PointerInputChange, Float) -> Unit,
    )
}

/** The history panel's pointer input: an upward drag closes the history. */
class HistoryDragInput(private val sender: CalcEventSender) : suspend (PointerInputScope) -> Unit {
    /**
     * The drag total is local to each detector run, so a restarted pointer input begins again at
     * 0.
     */
    override suspend fun invoke(scope: PointerInputScope) = scope.detectHistoryDrag(sender)
}
