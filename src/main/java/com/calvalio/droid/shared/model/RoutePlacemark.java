/*
 * Wraps a NearbyRoute as a Placemark tagged with the ROUTE location type, taking its display name
 * from the route's long name and extending the parent's equality and hash with the route.
 */
package com.calvalio.droid.shared.model;

import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.Placemark;

public class RoutePlacemark extends Placemark {
    private static final long serialVersionUID = -2400371680411017934L;
    private NearbyRoute route;

    public RoutePlacemark(NearbyRoute route) {
        super();
        this.route = route;
        setLocationType(LocationType.ROUTE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoutePlacemark)) return false;
        if (!super.equals(o)) return false;

        RoutePlacemark that = (RoutePlacemark) o;

        // Null-safe route comparison: two null routes match, while a null and a non-null route do
        // not.
        return !(route != null ? !route.equals(that.route) : that.route != null);

    }

    @Override
    public String getName() {
        // Needs a non-null route, since the long name is read from it.
        return route.getLongName();
    }

    public NearbyRoute getRoute() {
        return route;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (route != null ? route.hashCode() : 0);
        return result;
    }
}
