// Stand-in for Google Play services Maps: com.google.android.gms.maps.model.TileOverlayOptions, under the minified
// field names that built files set: a is the tile provider, c the z-index. Nothing is drawn; they are plain values.
package com.google.android.gms.maps.model;

public final class TileOverlayOptions {
    public Object a;
    public float c;
    public boolean visible = true;
    public boolean fadeIn = true;

    public TileOverlayOptions fadeIn(boolean fadeIn) {
        this.fadeIn = fadeIn;
        return this;
    }
}
