package com.calvalio.droid.shared.util;

/**
 * The display configuration screens are built for: dark mode on or off, and a version that goes
 * up on every other configuration change. A screen keeps its view only while both still match.
 */
public final class DisplayConfig {
    public static boolean darkMode;
    public static int configVersion;

    private DisplayConfig() {
    }

    public static boolean matches(int version, boolean dark) {
        return version == configVersion && dark == darkMode;
    }
}
