// Stand-in for androidx.compose.ui.platform's ViewConfiguration and LocalConfiguration: Android's
// default timeouts and touch slop; the configuration is the context's, or a blank one.
package androidx.compose.ui.platform

import android.content.res.Configuration
import androidx.compose.runtime.staticCompositionLocalOf

interface ViewConfiguration {
    val longPressTimeoutMillis: Long
    val doubleTapTimeoutMillis: Long
    val doubleTapMinTimeMillis: Long
    val touchSlop: Float

    /** The slowest fling, in px per second; Compose's default is 0. */
    val minimumFlingVelocity: Float get() = 0f
}

private object DefaultViewConfiguration : ViewConfiguration {
    override val longPressTimeoutMillis: Long = 400L
    override val doubleTapTimeoutMillis: Long = 300L
    override val doubleTapMinTimeMillis: Long = 40L
    override val touchSlop: Float = 8f
}

val LocalViewConfiguration = staticCompositionLocalOf<ViewConfiguration> { DefaultViewConfiguration }

val LocalConfiguration = staticCompositionLocalOf { Configuration() }
