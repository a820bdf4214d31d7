/*
 * Holds one map itinerary, a shape string with its stops and schedule items, and copies the given
 * arrays into lists it owns.
 */
package com.calvalio.CTPM.model.cpp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class MapItinerary implements Serializable{
    
    /**
     * A fixed serialVersionUID keeps serialized forms readable across rebuilds while it stays
     * unchanged.
     */
    private static final long serialVersionUID = -4491157081256193879L;
    private String shape;
    private List<Stop> stops;
    private List<ScheduleItem> scheduleItems;
    
    public MapItinerary(String shape, Stop[] stops, ScheduleItem[] scheduleItems) {
        this.shape = shape;
        // stops must not be null: reading its length throws NullPointerException.
        this.stops = new ArrayList<Stop>(stops.length);
        this.scheduleItems = new ArrayList<ScheduleItem>();
        
        for (Stop eachStop : stops)
            this.stops.add(eachStop);
        
        // A null scheduleItems array leaves an empty list rather than null, so callers can iterate
        // it without a check.
        if (scheduleItems != null)
            for (ScheduleItem eachScheduleItem : scheduleItems)
                this.scheduleItems.add(eachScheduleItem);
    }
}
