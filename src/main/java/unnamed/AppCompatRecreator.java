package unnamed;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The ActivityThread methods that stop an activity being recreated, found by reflection: with a
 * reason (newer platforms) or without one. Either is null where the platform lacks it.
 */
public final class AppCompatRecreator {
    public static final Method stopWithReasonMethod = find(IBinder.class, boolean.class, String.class);
    public static final Method stopMethod = find(IBinder.class, boolean.class);

    private AppCompatRecreator() {
    }

    private static Method find(Class... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
