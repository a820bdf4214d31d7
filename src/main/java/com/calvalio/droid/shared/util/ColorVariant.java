package com.calvalio.droid.shared.util;

/** The variants a palette derives from one source color, for light and dark (neon) themes. */
public enum ColorVariant {
    LIGHT_BG,
    LIGHT_ROUTE,
    LIGHT_HIGH,
    LIGHT_HIGHEST,
    NEON_BG,
    NEON_ROUTE,
    NEON_HIGH,
    NEON_SECONDARY,
    NEON_PRIMARY,
    ROYALE_RAYS
}
