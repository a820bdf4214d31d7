package unnamed

import androidx.appcompat.app.AppCompatDelegate
import com.calvalio.droid.shared.util.ThemeUtility
import io.intercom.android.sdk.ui.theme.ThemeMode

/**
 * The app's appearance setting as the map screens read it, from AppCompat's default night mode:
 * following the system, light or dark.
 */
object ThemeSettings {
    enum class Appearance { System, Light, Dark }

    @JvmStatic
    val appearance: Appearance
        get() = when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> Appearance.Light
            AppCompatDelegate.MODE_NIGHT_YES -> Appearance.Dark
            else -> Appearance.System
        }

    /** The Intercom messenger's appearance, as its configuration sets it. */
    @JvmStatic
    var themeMode: ThemeMode = ThemeMode.SYSTEM

    @JvmStatic
    val isDarkTheme: Boolean
        get() = ThemeUtility.isNightModeEnabled()
}
