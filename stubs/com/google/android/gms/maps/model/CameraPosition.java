// Stand-in for Google Play services Maps: com.google.android.gms.maps.model.CameraPosition (plain camera state).
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;
    /** The minified names that built files read: a is the target, b the zoom, d the bearing. */
    public final LatLng a;
    public final float b;
    public final float d;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.a = target;
        this.b = zoom;
        this.d = bearing;
    }
}
