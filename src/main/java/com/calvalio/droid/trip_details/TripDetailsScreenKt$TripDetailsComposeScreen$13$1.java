package com.calvalio.droid.trip_details;

import java.util.List;

import kotlin.Unit;

import sydeto.java.src.TripDetails;
import unnamed.CollapsibleGroupStates;
import unnamed.df4;

/**
 * The trip details list's group effect, launched again for each list of items: the expanded states
 * of groups whose head item is no longer in the list are dropped, so only the current groups keep one.
 */
public final class TripDetailsScreenKt$TripDetailsComposeScreen$13$1 implements df4 {
    public final CollapsibleGroupStates groupStates;
    public final TripDetails tripDetails;

    public TripDetailsScreenKt$TripDetailsComposeScreen$13$1(CollapsibleGroupStates groupStates, TripDetails tripDetails,
            Object continuation) {
        this.groupStates = groupStates;
        this.tripDetails = tripDetails;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        List<?> items = tripDetails != null ? tripDetails.getItems() : null;
        if (items == null) {
            groupStates.states.clear();
        } else {
            groupStates.states.keySet().retainAll(items);
        }
        return Unit.INSTANCE;
    }
}
