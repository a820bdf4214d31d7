/*
 * Pairs a trip plan with an accompanying message in two public mutable fields.
 */
package com.calvalio.droid.shared.model.cpp.riding;

public class RideshareTripPlanResponse {
	public TripPlan tripPlan;
	public String message;

	public RideshareTripPlanResponse(TripPlan tripPlan, String message) {
		this.tripPlan = tripPlan;
		this.message = message;
	}
}
