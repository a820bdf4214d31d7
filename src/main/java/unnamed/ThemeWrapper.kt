package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.calvalio.droid.shared.compose.theme.AppTheme

/**
 * Wraps screen content in the app's theme.
 */
object ThemeWrapper {
    /** The system audio manager, set before an audio focus task's request runs. */
    @JvmField
    var audioManager: android.media.AudioManager? = null

    /** The lowered content runs inside AppTheme in the dark or light mode given. */
    @Composable
    @JvmStatic
    fun Wrap(isDarkMode: Boolean, content: (Composer, Int) -> Unit) =
        AppTheme(isDarkMode) { content(currentComposer, 0) }
}
