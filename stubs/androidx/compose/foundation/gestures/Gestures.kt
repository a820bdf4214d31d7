// Stand-in for androidx.compose.foundation.gestures: orientation and tap detection; nothing
// sends pointer events, so a detector waits without end. On a TapProbe's scope, tap detection
// first leaves its onTap there, so the stand-in composer can give a tap to it (see PointerInput.kt).
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.TapProbe

enum class Orientation { Vertical, Horizontal }

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend (Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null,
): Unit {
    if (this is TapProbe) this.onTap = onTap
    kotlinx.coroutines.awaitCancellation()
}
