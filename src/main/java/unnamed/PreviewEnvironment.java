package unnamed;

import android.os.Build;

/**
 * Whether the code runs in the IDE's layout preview rather than on a device: the preview's
 * renderer reports "layoutlib" as its device. Views that need a device (a map) are not built there.
 */
public final class PreviewEnvironment {
    private PreviewEnvironment() {
    }

    public static boolean isActive() {
        return "layoutlib".equals(Build.DEVICE);
    }
}
