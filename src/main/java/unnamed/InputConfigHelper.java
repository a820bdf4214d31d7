package unnamed;

import android.os.Build;

/** The camera's reprocessing input configurations: a multi-resolution one needs API 31. */
public final class InputConfigHelper {
    private InputConfigHelper() {
    }

    /** Throws when the device cannot take a multi-resolution input configuration (below API 31). */
    public static void checkSupported() {
        if (Build.VERSION.SDK_INT < 31) {
            throw new UnsupportedOperationException("Multi-resolution input configurations need API 31, device has " + Build.VERSION.SDK_INT);
        }
    }
}
