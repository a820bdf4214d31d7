// Stand-in for androidx.compose.ui.input.pointer.pointerInput: the modifier keeps its block; no
// pointer events are sent.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

interface PointerInputScope : Density

class PointerInputModifier(val key: Any?, val block: suspend PointerInputScope.() -> Unit) : unnamed.Modifier3.Element

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(PointerInputModifier(key1, block))

fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(PointerInputModifier(listOf(key1, key2), block))

/** pointerInput with its block given as a PointerInputEventHandler, as the lowered callers pass it. */
fun Modifier.pointerInput(key1: Any?, block: PointerInputEventHandler): Modifier =
    then(PointerInputModifier(key1) { with(block) { invoke() } })
