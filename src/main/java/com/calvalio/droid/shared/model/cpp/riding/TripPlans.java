/*
 * Holds trip plans grouped into categories with an error status decoded from an integer code. Both
 * constructors decode the code through applyErrorCode, and the flat-array one wraps its plans in a
 * single untitled category.
 */
package com.calvalio.droid.shared.model.cpp.riding;

import java.io.Serializable;

public class TripPlans implements Serializable {
    private static final long serialVersionUID = -4139062427030981717L;
    private long _ref;
    public Error error = Error.None;
    public TripPlanCategory[] tripPlanCategories;

    public TripPlans(final long _ref, final int error, final TripPlan[] tripPlans) {
        applyErrorCode(error, tripPlans);
        this._ref = _ref;
        this.tripPlanCategories = new TripPlanCategory[]{new TripPlanCategory("", tripPlans, null)};
    }

    private void applyErrorCode(int errorCode, Object[] results) {
        // An in-range code picks Error by ordinal, so 3 gives NoResults; an out-of-range code with
        // empty results also gives NoResults, and otherwise error stays None.
        if (errorCode >= 0 && errorCode < Error.values().length) {
            this.error = Error.values()[errorCode];
        } else if (results.length == 0) {
            this.error = Error.NoResults;
        }
    }

    public TripPlan getFirstTripPlan() {
        if (tripPlanCategories != null) {
            for (TripPlanCategory category : tripPlanCategories) {
                // Returns the first plan of the first category that has any, skipping categories
                // with null or empty plan arrays, and null if none do.
                if (category.getTripPlans() != null && category.getTripPlans().length > 0) {
                    return category.getTripPlans()[0];
                }
            }
        }
        return null;
    }

    public long getRef() {
        return _ref;
    }

    public boolean isErrorResult() {
        // True only when error is not None and there is a single category holding no plans and a
        // non-null error of its own.
        return error != Error.None && (tripPlanCategories.length == 1 && (tripPlanCategories[0].getTripPlans().length == 0 && tripPlanCategories[0].getError() != null));
    }

    public TripPlans(final long _ref, final int error, final TripPlanCategory[] tripPlanCategories) {
        applyErrorCode(error, tripPlanCategories);
        this._ref = _ref;
        this.tripPlanCategories = tripPlanCategories;
    }

    public enum Error {None, SplitGraph, NoServiceOnThatDay, NoResults, ServerUnavailable, IntercityPlanning, OptionsNotSet, TimeoutOccurred, MissingPathfinderData, RequestedTimeOutOfRange}
}
