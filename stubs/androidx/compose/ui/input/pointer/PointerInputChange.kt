// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange: a pointer's position; no
// pointer events are sent.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

class PointerInputChange(val id: Long, val position: Offset, val pressed: Boolean) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}
