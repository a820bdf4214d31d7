package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The app's reduced-motion composition local. */
object ReducedMotion {
    /** Whether the content reduces motion: the system's setting, unless a screen provides another value. */
    @JvmField
    val LOCAL: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { MotionSettings.isReducedMotion() }
}
