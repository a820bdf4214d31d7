package com.calvalio.droid.shared.model.cpp.riding;

import java.io.Serializable;

/**
 * A named group of trip plans in a trip planning result (TripPlans): its plans, and the error the
 * engine gives for the group when it has none (null otherwise).
 */
public class TripPlanCategory implements Serializable {
    private final String name;
    private final TripPlan[] tripPlans;
    private final String error;

    public TripPlanCategory(String name, TripPlan[] tripPlans, String error) {
        this.name = name;
        this.tripPlans = tripPlans;
        this.error = error;
    }

    public TripPlan[] getTripPlans() {
        return tripPlans;
    }

    public String getError() {
        return error;
    }
}
