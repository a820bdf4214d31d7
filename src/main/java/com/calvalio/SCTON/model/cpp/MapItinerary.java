/*
 * Serializable route drawing: a shape string plus stops and schedule items. The constructor copies
 * both arrays, in order, into new lists.
 */
package com.calvalio.SCTON.model.cpp;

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

        // The stops array must be non-null, because its length is read here.
        this.stops = new ArrayList<>(stops.length);
        this.scheduleItems = new ArrayList<>();

        for (Stop stop : stops) {
            this.stops.add(stop);
        }
        // A null schedule array leaves an empty list rather than null, so callers can iterate it
        // without a check.
        if (scheduleItems != null) {
            for (ScheduleItem item : scheduleItems) {
                this.scheduleItems.add(item);
            }
        }
    }
}
