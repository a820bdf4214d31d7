/*
 * Produces a NearbyResult in one of two modes. When both E6 coordinates have been set, native code
 * updates the routes near that point and wraps the services in a result typed UPDATE. Otherwise
 * native code finds nearby routes using the include-inactives and nearby-only flags, and the
 * result is typed NEARBY. Any non-null result also records whether inactives were requested.
 */
package com.calvalio.droid.loader;

import android.content.Context;

import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.model.cpp.NearbyResult;
import com.calvalio.droid.model.cpp.NearbyService;

public class NearbyRouteLoader extends com.calvalio.droid.loader.BaseLoader {
    private boolean includeInactives;
    private boolean nearbyOnly;

    /**
     * -1 marks an unset coordinate, and UPDATE mode needs both setters called first. A real value
     * of exactly -1 microdegrees is therefore treated as unset.
     */
    private int latitudeE6 = -1;
    private int longitudeE6 = -1;

    public NearbyRouteLoader(Context context, boolean includeInactives, boolean nearbyOnly) {
        super(context);
        this.includeInactives = includeInactives;
        this.nearbyOnly = nearbyOnly;
    }

    public void setLatitudeE6(int latitudeE6) {
        this.latitudeE6 = latitudeE6;
    }

    public void setLongitudeE6(int longitudeE6) {
        this.longitudeE6 = longitudeE6;
    }

    public NearbyResult fetchNearbyRoutes() {
        TransitLib.getInstance(getContext());
        NearbyResult nearby = null;
        if (latitudeE6 != -1 && longitudeE6 != -1) {
            NearbyService[] updated = updateRoutesNearLocation(latitudeE6, longitudeE6);
            nearby = new NearbyResult(0, updated, false);
            nearby.setType(NearbyResult.UPDATE);
        } else {
            nearby = findRoutesNearLocation(includeInactives, nearbyOnly);
            // Only this native path can yield null; null is then returned with no type or
            // inactives flag set.
            if (nearby != null) {
                nearby.setType(NearbyResult.NEARBY);
            }
        }

        if (nearby != null) {
            nearby.setContainsInactives(includeInactives);
        }
        return nearby;
    }

    public static native void pushContext();
    public static native void popContext();
    private native NearbyResult findRoutesNearLocation(boolean includeInactive, boolean isNearby);
    private native NearbyService[] updateRoutesNearLocation(int latitudeE6, int longitudeE6);

    @Override
    public Object loadInBackground() {
        return fetchNearbyRoutes();
    }
}
