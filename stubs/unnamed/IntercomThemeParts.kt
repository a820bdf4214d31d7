// Stand-in for the Intercom SDK's theme state under the names the re-homed code in `unnamed` gives it:
// the messenger's theme mode as snapshot state (ThemeState), its colors as a composition local
// (ThemeKt.LocalTheme, ThemeValues, MessengerColors: packed colors) and the system dark-theme check
// (DarkThemeDetection).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import io.intercom.android.sdk.ui.theme.ThemeMode

object ThemeState {
    @JvmField val themeModeState: MutableState<ThemeMode> = mutableStateOf(ThemeMode.SYSTEM)
}

class MessengerColors(@JvmField val background: Long)

class ThemeValues(@JvmField val colors: MessengerColors)

object ThemeKt {
    /** The messenger's colors: a white background unless a theme provides others. */
    @JvmField val LocalTheme = staticCompositionLocalOf { ThemeValues(MessengerColors(0xFFFFFFFFL shl 32)) }
}

object DarkThemeDetection {
    @JvmStatic
    fun isSystemInDarkTheme(composer: Composer): Boolean = androidx.compose.foundation.isSystemInDarkTheme()
}
