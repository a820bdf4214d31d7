// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler: the block a pointerInput
// modifier runs in its pointer input scope. No pointer events are sent here (PointerInput.kt), so
// no handler is run.
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
