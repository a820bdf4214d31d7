package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Whether images below take the tint of their model colour; off unless a parent provides it. */
object TintLocals {
    @JvmField
    val localTintable: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}
