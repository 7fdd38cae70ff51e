package app.vault.ui

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

/**
 * The callback objects are cast to the function types detectVerticalDragGestures takes. Those
 * casts to generic function types are unchecked, so the warning is suppressed here.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun PointerInputScope.detectDisplayDrag(target: () -> Unit) {
    // Shared by the three callbacks below
    val dragOffset = Ref.FloatRef()
    // The target fires only if the drag total since the last reset is past 80 pixels downward, so a
    // tap does nothing.
    detectVerticalDragGestures(
        onDragStart = ResetOffsetCallback(dragOffset, 0) as (Offset) -> Unit,
        onDragEnd = ControlAction(5, dragOffset, target) as () -> Unit,
        onVerticalDrag = OffsetDragHandler(dragOffset, 0) as (PointerInputChange, Float) -> Unit,
    )
}

/** The display's pointer input: a downward drag calls [target]. */
class DisplayDragInput(private val target: () -> Unit) : suspend (PointerInputScope) -> Unit {
    /**
     * Each call builds a new detector with its own drag total, so no offset carries over when
     * pointer input restarts.
     */
    override suspend fun invoke(scope: PointerInputScope) = scope.detectDisplayDrag(target)
}
