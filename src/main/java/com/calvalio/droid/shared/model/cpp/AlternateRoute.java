package com.calvalio.droid.shared.model.cpp;

import java.io.Serializable;

/**
 * A route that runs along the ride's route, offered while riding so the rider can say which one
 * they are on: the route, its branch code (null or empty when it has none) and its headsign.
 */
public class AlternateRoute implements Serializable {
    private final NearbyRoute route;
    private final String branchCode;
    private final String headsign;

    public AlternateRoute(NearbyRoute route, String branchCode, String headsign) {
        this.route = route;
        this.branchCode = branchCode;
        this.headsign = headsign;
    }

    public NearbyRoute getRoute() {
        return route;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getHeadsign() {
        return headsign;
    }
}
