// Stand-in for media3's Util under the name the re-homed media3 code in `unnamed` gives it: the
// re-homed code reads it only for its class initialisation (R8 left one static read where a Util
// call was inlined); DEVICE_DEBUG_INFO is media3's device description.
package unnamed;

import android.os.Build;

public final class MediaUtil {
    public static final String DEVICE_DEBUG_INFO =
            Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private MediaUtil() {
    }
}
