package com.calvalio.droid.shared.ui.marker;

/**
 * The callout a trip shows on the map.
 */
public final class TripCalloutMarker {
    /**
     * Legacy is the older bubble; Projection is the callout of the projected trip maps.
     */
    public enum CalloutStyle {
        Legacy,
        Projection
    }
}
