package unnamed

import android.content.res.Configuration
import android.content.res.Resources

/**
 * Whether the device is used by touch: it has a touchscreen. A device driven by keys alone
 * (a D-pad or keyboard) is not in touch mode.
 */
object InputModeCompat {
    @JvmStatic
    val isTouchMode: Boolean
        get() = Resources.getSystem().configuration.touchscreen != Configuration.TOUCHSCREEN_NOTOUCH
}
