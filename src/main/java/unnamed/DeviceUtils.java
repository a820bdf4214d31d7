package unnamed;

import android.content.res.Resources;

/**
 * Facts about the device the app runs on.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * A tablet is a device whose smallest screen side is at least 600 dp.
     */
    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
