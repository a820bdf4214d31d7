package com.calvalio.droid.shared.layer;

/**
 * The z-index each kind of map overlay is drawn at: route tiles above the layers' tiles.
 */
public enum MapOverlayZIndex {
    MapLayer(1.0F),
    Route(2.0F);

    private final float zIndex;

    MapOverlayZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public float getZIndex() {
        return zIndex;
    }
}
