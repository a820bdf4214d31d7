/*
 * Pairs a fixed action kind with an optional payload and integer extra, which the three
 * constructors fill in progressively.
 */
package com.calvalio.droid.shared.model;

public final class CustomRidingModeAction {

    public enum Type {
        ChangeDestination,
        ChooseRideshareTrip,
        ChangeCategory,
        RequestRide,
        TapAlternativeTripPlan,
        UserPerformAction
    }

    public final Type type;
    /**
     * Stays null when built with the type-only constructor, and can be reassigned later, unlike
     * type.
     */
    public Object payload;
    /**
     * Defaults to 0 unless the three-argument constructor is used.
     */
    public int extra;

    public CustomRidingModeAction(Type type) {
        this.type = type;
    }

    public CustomRidingModeAction(Type type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    public CustomRidingModeAction(Type type, Object payload, int extra) {
        this.type = type;
        this.payload = payload;
        this.extra = extra;
    }
}
