/*
 * Serializable data holder for a drawn itinerary: a shape string plus stop and schedule-item lists
 * copied from arrays.
 */
package com.calvalio.TAT.model.cpp;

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
        super();
        this.shape = shape;
        // The stops array must not be null, because its length is read here to size the list.
        this.stops = new ArrayList<>(stops.length);
        this.scheduleItems = new ArrayList<>();
        for (Stop stop : stops) {
            this.stops.add(stop);
        }
        // A null scheduleItems array is accepted and leaves an empty list rather than a null one.
        if (scheduleItems != null) {
            for (ScheduleItem scheduleItem : scheduleItems) {
                this.scheduleItems.add(scheduleItem);
            }
        }
    }

}
