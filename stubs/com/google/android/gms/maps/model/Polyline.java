// Stand-in for Google Play services Maps: com.google.android.gms.maps.model.Polyline (a line kept as plain state).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Color and width stay fixed here; in Maps, setColor and setWidth change them.
 */
public final class Polyline {
    private final List<Polyline> owner;
    private final List<LatLng> points;
    private final int color;
    private final float width;

    public Polyline(List<Polyline> owner, PolylineOptions options) {
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
        this.color = options.color;
        this.width = options.width;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public void remove() {
        owner.remove(this);
    }
}
