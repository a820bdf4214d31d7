/*
 * Gets favourite predictions from native code for the current time given by CalendarEventsManager.
 * When the result lists event ids, the matching calendar events are then looked up on the Java
 * side and attached to it.
 */
package com.calvalio.droid.nearby.service;

import com.calvalio.droid.shared.model.cpp.FavoritePredictionResult;
import com.calvalio.droid.shared.util.CalendarEventsManager;

public class PredictionBusinessService {
    private final CalendarEventsManager calendarEvents;

    @javax.inject.Inject
    public PredictionBusinessService(final CalendarEventsManager calendarEvents) {
        this.calendarEvents = calendarEvents;
    }

    public FavoritePredictionResult fetchFavoritePredictions() {
        // The reference time reaches native code as the string form of getNow().
        FavoritePredictionResult result = fetchFavoritePredictionResultWithEvents(calendarEvents.getNow().toString());
        if (result.getEventIds() != null) {
            result.setCalendarEvents(calendarEvents.getEventsFor(result.getEventIds()));
        }
        return result;
    }

    protected native FavoritePredictionResult fetchFavoritePredictionResultWithEvents(String referenceTime);
}
