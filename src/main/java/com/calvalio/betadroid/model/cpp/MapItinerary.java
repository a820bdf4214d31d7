/*
 * Holds a serializable itinerary for a map: a shape string plus lists of stops and schedule items
 * copied from arrays.
 */
package com.calvalio.betadroid.model.cpp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class MapItinerary implements Serializable {

	private static final long serialVersionUID = -4491157081256193879L;

	private String shape;
	private List<Stop> stops;
	private List<ScheduleItem> scheduleItems;

	public MapItinerary(String shape, Stop[] stops, ScheduleItem[] scheduleItems) {
		this.shape = shape;
		// The list is sized from stops.length, so a null stops array throws here.
		this.stops = new ArrayList<>(stops.length);
		this.scheduleItems = new ArrayList<>();
		for (Stop stop : stops) {
			this.stops.add(stop);
		}
		// A null schedule array leaves an empty list rather than a null one.
		if (scheduleItems != null) {
			for (ScheduleItem scheduleItem : scheduleItems) {
				this.scheduleItems.add(scheduleItem);
			}
		}
	}
}
