/*
 * Pairs a trip plan with a completeness flag, and the constructor always sets the flag, overriding
 * its false default.
 */
package com.calvalio.droid.shared.model.cpp.riding;

import java.io.Serializable;

public class TripPlanResponse implements Serializable {
	public TripPlan tripPlan;
	public boolean complete = false;

	public TripPlanResponse(TripPlan tripPlan, boolean complete) {
		this.tripPlan = tripPlan;
		this.complete = complete;
	}
}
