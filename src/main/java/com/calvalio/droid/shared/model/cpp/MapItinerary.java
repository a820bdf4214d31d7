/*
 * Serializable bundle of the stops, schedule items and closest-stop index for one itinerary,
 * compared by array contents rather than by identity.
 */
package com.calvalio.droid.shared.model.cpp;

import java.io.Serializable;
import java.util.Arrays;

public class MapItinerary implements Serializable {
	private static final long serialVersionUID = -4491157081256193879L;

	private Stop[] stops;
	private ScheduleItem[] scheduleItems;
	private int closestStopIndex;

	public MapItinerary() {
	}

	public MapItinerary(Stop[] stops, ScheduleItem[] scheduleItems, int closestStopIndex) {
		this.stops = stops;
		this.scheduleItems = scheduleItems;
		this.closestStopIndex = closestStopIndex;
	}

	/**
	 * Returns the stored array itself, so changes the caller makes show up in this object and in
	 * its equality and hash.
	 */
	public Stop[] getStops() {
		return stops;
	}

	public ScheduleItem[] getScheduleItems() {
		return scheduleItems;
	}

	public int getClosestStopIndex() {
		return closestStopIndex;
	}

	@Override
	public boolean equals(Object p_o) {
		if(this == p_o) return true;
		if(!(p_o instanceof MapItinerary)) return false;
		MapItinerary that = (MapItinerary)p_o;
		// Arrays.equals compares element by element with each element's equals, so ScheduleItem
		// equality decides whether two schedules match.
		if(stops != null ? !Arrays.equals(stops,that.stops) : that.stops != null) return false;
		if(scheduleItems != null ? !Arrays.equals(scheduleItems,that.scheduleItems) : that.scheduleItems != null) return false;
		return closestStopIndex == that.closestStopIndex;
	}

	@Override
	public int hashCode() {
		int result = 31 + (stops != null ? Arrays.hashCode(stops) : 0);
		result = 31*result + (scheduleItems != null ? Arrays.hashCode(scheduleItems) : 0);
		result = 31*result + closestStopIndex;
		return result;
	}
}
