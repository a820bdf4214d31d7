// Stand-in for coil's RequestService under the name the re-homed image loader in `unnamed` gives it: whether a cached bitmap's config may serve a request.
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

public final class RequestChecker {
    private RequestChecker() {
    }

    /** A hardware bitmap serves only where hardware bitmaps are not blocked; any other config always does. */
    public static boolean isConfigAllowed(coil.request.ImageRequest request, Bitmap.Config config) {
        if (Build.VERSION.SDK_INT < 26 || config != Bitmap.Config.HARDWARE) {
            return true;
        }
        return !HardwareBitmaps.blocked;
    }
}
