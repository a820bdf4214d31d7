package unnamed

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** The pointer input of a vertical drag: every drag delta (in px) goes to [onDrag]. */
class VerticalDragInput(private val onDrag: pe4) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectVerticalDragGestures { _, delta -> onDrag.invoke(delta) }
    }
}
