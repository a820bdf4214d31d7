/*
 * Reads calendar instances that overlap the window from now to 24 hours on, sorted by start, and
 * turns each into an Event with times in seconds. fetch replaces cachedEvents with the new list,
 * including an empty one, and then hands that list to the callback on the calling thread, so the
 * query runs on whatever thread calls fetch.
 */
package com.calvalio.droid.shared.util;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reads the user's upcoming calendar events (the next 24 hours) for the engine's predictions.
 * Without the calendar permission the list is empty. The last list read stays in cachedEvents.
 */
public class CalendarEvents {
    /**
     * 24 hours in milliseconds: 86,400,000.
     */
    private static final long WINDOW_MS = 24L * 60 * 60 * 1000;

    private final Context context;
    public ArrayList<Event> cachedEvents = new ArrayList<>();

    public CalendarEvents(Context context) {
        // The application context is kept when there is one, so an activity is not held.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** One event as the engine reads it: times in seconds since the epoch. */
    public static final class Event {
        public final String identifier;
        public final String title;
        public final String location;
        public final long startDate;
        public final long endDate;

        public Event(String identifier, String title, String location, long startDate, long endDate) {
            this.identifier = identifier;
            this.title = title;
            this.location = location;
            this.startDate = startDate;
            this.endDate = endDate;
        }
    }

    public void fetch(Function1<? super List<Event>, Unit> callback) {
        cachedEvents = readEvents(System.currentTimeMillis());
        callback.invoke(cachedEvents);
    }

    private ArrayList<Event> readEvents(long now) {
        ArrayList<Event> events = new ArrayList<>();
        if (context.checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return events;
        }
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // The Instances URI takes the window's start and end, in milliseconds, as its two path
        // segments.
        ContentUris.appendId(builder, now);
        ContentUris.appendId(builder, now + WINDOW_MS);
        String[] projection = {CalendarContract.Instances.EVENT_ID, CalendarContract.Instances.TITLE,
                CalendarContract.Instances.EVENT_LOCATION, CalendarContract.Instances.BEGIN, CalendarContract.Instances.END};
        try (Cursor cursor = context.getContentResolver().query(builder.build(), projection, null, null,
                CalendarContract.Instances.BEGIN + " ASC")) {
            // A null cursor gives an empty list; try-with-resources accepts null and closes any
            // cursor it gets.
            while (cursor != null && cursor.moveToNext()) {
                // Columns are read by position, in the projection's order; dividing by 1000
                // truncates, so 90,500 ms becomes 90 s.
                events.add(new Event(String.valueOf(cursor.getLong(0)), cursor.getString(1), cursor.getString(2),
                        cursor.getLong(3) / 1000, cursor.getLong(4) / 1000));
            }
        }
        return events;
    }
}
