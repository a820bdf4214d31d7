/*
 * Pairs a time with a set of schedule items and compares both by value.
 */
package com.calvalio.droid.shared.model.cpp;

import java.util.Arrays;

public class RouteSchedule {

	private long timeMillis;
	private ScheduleItem[] scheduleItems;

	public RouteSchedule() {
	}

	public RouteSchedule(long timeMillis, ScheduleItem[] scheduleItems) {
		// The argument is multiplied by 1000 before it is stored, so 90 becomes 90000.
		this.timeMillis = timeMillis * 1000;
		this.scheduleItems = scheduleItems;
	}

	@Override
	public boolean equals(Object p_o) {
		if(this == p_o) return true;
		if(!(p_o instanceof RouteSchedule)) return false;
		RouteSchedule that = (RouteSchedule)p_o;
		if(timeMillis != that.timeMillis) return false;
		return Arrays.equals(scheduleItems,that.scheduleItems);
	}

	@Override
	public int hashCode() {
		// XOR of the upper and lower 32 bits folds the long into an int, the same way
		// Long.hashCode does.
		int result = 31 + (int)(timeMillis ^ (timeMillis >>> 32));
		result = 31*result + Arrays.hashCode(scheduleItems);
		return result;
	}
}
