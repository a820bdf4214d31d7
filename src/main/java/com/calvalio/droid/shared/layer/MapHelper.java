package com.calvalio.droid.shared.layer;

/**
 * A helper of the map layers that the map layer view model keeps two fields of and never sets.
 */
public final class MapHelper {
    private MapHelper() {
    }
}
