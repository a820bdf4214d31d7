// Stand-in for Google Play services Maps: com.google.android.gms.maps.model.TileOverlay (an overlay of tiles kept as
// plain state on its map until removed; nothing is drawn).
package com.google.android.gms.maps.model;

import java.util.List;

public final class TileOverlay {
    private final List<TileOverlay> owner;
    public final TileOverlayOptions options;

    public TileOverlay(List<TileOverlay> owner, TileOverlayOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public void remove() {
        owner.remove(this);
    }

    /** Nothing is drawn, so no tiles are cached. */
    public void clearTileCache() {
    }
}
