// Stand-in for androidx.compose.ui.platform's WindowInfo: the window's size in pixels, from the
// display's metrics.
package androidx.compose.ui.platform

import android.content.res.Resources
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.IntSize

interface WindowInfo {
    val containerSize: IntSize

    /** containerSize under its obfuscated name, packed as Compose packs an IntSize: the width high, the height low. */
    fun a(): Long = (containerSize.width.toLong() shl 32) or (containerSize.height.toLong() and 0xffffffffL)
}

val LocalWindowInfo = staticCompositionLocalOf<WindowInfo> {
    object : WindowInfo {
        override val containerSize: IntSize
            get() = Resources.getSystem().displayMetrics.let { IntSize(it.widthPixels, it.heightPixels) }
    }
}
