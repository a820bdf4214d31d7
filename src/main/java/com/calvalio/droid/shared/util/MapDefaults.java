package com.calvalio.droid.shared.util;

/**
 * Map camera defaults.
 */
public final class MapDefaults {
    /** The zoom a map centers on a single place at. */
    public static final float DEFAULT_ZOOM = 15.0F;

    private MapDefaults() {
    }
}
