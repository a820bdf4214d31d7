// Stand-in for Google Play services Maps: com.google.android.gms.maps.model.TileProvider, the source of a tile
// overlay's tiles. Built files only hand one to TileOverlayOptions; nothing is drawn, so no tile is asked for.
package com.google.android.gms.maps.model;

public interface TileProvider {
}
