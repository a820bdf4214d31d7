// Stand-in for Google Play services Maps: com.google.android.gms.maps.model.MapStyleOptions, a map style's JSON.
// Nothing is drawn, so the style is only kept.
package com.google.android.gms.maps.model;

public final class MapStyleOptions {
    public final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }
}
