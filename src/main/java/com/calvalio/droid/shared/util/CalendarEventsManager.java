package com.calvalio.droid.shared.util;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Keeps the user's upcoming calendar events for the prediction engine: read again on start and
 * when asked (after the calendar permission is granted), looked up by identifier.
 */
public class CalendarEventsManager implements LifecycleObserver {
    private final CalendarEvents calendarEvents;

    @Inject
    public CalendarEventsManager(Application application) {
        this.calendarEvents = new CalendarEvents(application);
    }

    /** The current time in seconds since the epoch, as the events' times are given. */
    public Long getNow() {
        return System.currentTimeMillis() / 1000;
    }

    /** The last events read whose identifiers are among the given ones, in the order they were read. */
    public List<CalendarEvents.Event> getEventsFor(List<String> identifiers) {
        List<CalendarEvents.Event> events = new ArrayList<>();
        for (CalendarEvents.Event event : calendarEvents.cachedEvents) {
            if (identifiers.contains(event.identifier)) {
                events.add(event);
            }
        }
        return events;
    }

    public void refreshEvents() {
        calendarEvents.fetch(events -> Unit.INSTANCE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        refreshEvents();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Nothing is held open between starts: the events are read on demand.
    }
}
