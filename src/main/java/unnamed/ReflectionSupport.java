/*
 * Static slots for a cached Method and an initialized flag, plus whether the device runs API 27 or
 * newer, fixed at class load.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionSupport {
    public static Method cachedMethod;
    public static boolean initialized;
    public static final boolean isApi27OrNewer = (Build.VERSION.SDK_INT >= 27);
}
