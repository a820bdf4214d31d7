// Stand-in for androidx.compose.ui.platform's WindowInfo: the window's size in pixels, from the
// display's metrics.
package androidx.compose.ui.platform

import android.content.res.Resources
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.IntSize

interface WindowInfo {
    val containerSize: IntSize
}

val LocalWindowInfo = staticCompositionLocalOf<WindowInfo> {
    object : WindowInfo {
        override val containerSize: IntSize
            get() = Resources.getSystem().displayMetrics.let { IntSize(it.widthPixels, it.heightPixels) }
    }
}
