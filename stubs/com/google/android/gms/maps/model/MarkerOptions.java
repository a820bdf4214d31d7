// Stand-in for Google Play services Maps: com.google.android.gms.maps.model.MarkerOptions (plain values).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    String snippet;
    float anchorU = 0.5f;
    float anchorV = 1f;
    float zIndex;

    /**
     * The library throws IllegalArgumentException for a null position; this stub stores the null.
     */
    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /** Minified name of position(LatLng). */
    public MarkerOptions Q(LatLng position) {
        return position(position);
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    /** Minified name of anchor(float, float). */
    public MarkerOptions a(float u, float v) {
        return anchor(u, v);
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /** Minified name of zIndex(float). */
    public MarkerOptions a(float zIndex) {
        return zIndex(zIndex);
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }
}
