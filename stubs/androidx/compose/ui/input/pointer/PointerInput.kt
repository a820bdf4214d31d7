// Stand-in for androidx.compose.ui.input.pointer.pointerInput: the modifier keeps its block; no
// pointer events are sent. A tap is given to the block's tap detection (tap).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

interface PointerInputScope : Density

class PointerInputModifier(val key: Any?, val block: suspend PointerInputScope.() -> Unit) : unnamed.Modifier3.Element {
    /** A tap on the element: the block, started on a scope no pointer reaches, tells the onTap it detects taps with; null for none. */
    fun tap(): (() -> Unit)? {
        val probe = TapProbe()
        block.startCoroutine(probe, Continuation(EmptyCoroutineContext) {})
        return probe.onTap?.let { onTap -> { onTap(Offset.Zero) } }
    }
}

/** A pointer input scope that keeps the onTap of the tap detection started on it (detectTapGestures). */
class TapProbe : PointerInputScope {
    override val density: Float get() = 1f
    override val fontScale: Float get() = 1f

    var onTap: ((Offset) -> Unit)? = null
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(PointerInputModifier(key1, block))

fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(PointerInputModifier(listOf(key1, key2), block))

/** pointerInput with its block given as a PointerInputEventHandler, as the lowered callers pass it. */
fun Modifier.pointerInput(key1: Any?, block: PointerInputEventHandler): Modifier =
    then(PointerInputModifier(key1) { with(block) { invoke() } })
