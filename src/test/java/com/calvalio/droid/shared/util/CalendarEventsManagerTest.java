/*
 * Tests CalendarEventsManager against a fake content provider registered under the calendar
 * authority. With read permission granted and onStart called, a lookup of ids "2" and "7" returns
 * only the concert, since only ids 1 and 2 exist. Its start comes back as 3_000, a thousandth of
 * the stored 3_000_000. Without the permission, refreshing yields no events, even for an id that
 * exists.
 */
package com.calvalio.droid.shared.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalendarEventsManagerTest {

    /** A calendar holding two events, ids 1 and 2. */
    public static class TwoEventsCalendar extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * The same two rows answer every query, whatever its selection or arguments, so any
         * filtering by id happens in the manager.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {1L, "Dentist", "Main St", 1_000_000L, 2_000_000L});
            cursor.addRow(new Object[] {2L, "Concert", "Hall", 3_000_000L, 4_000_000L});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void eventsAreLookedUpByIdentifierOnceStarted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        // Registering under CalendarContract.AUTHORITY sends the manager's calendar queries to
        // this fake provider.
        Robolectric.setupContentProvider(TwoEventsCalendar.class, CalendarContract.AUTHORITY);
        CalendarEventsManager manager = new CalendarEventsManager(app);

        manager.onStart();
        List<CalendarEvents.Event> events = manager.getEventsFor(Arrays.asList("2", "7"));

        assertEquals(1, events.size());
        assertEquals("Concert", events.get(0).title);
        // The stored 3_000_000 comes back as 3_000, one thousandth of the raw value.
        assertEquals(3_000L, events.get(0).startDate);
    }

    @Test
    public void withoutTheCalendarPermissionThereAreNoEvents() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(TwoEventsCalendar.class, CalendarContract.AUTHORITY);
        CalendarEventsManager manager = new CalendarEventsManager(app);

        // refreshEvents is called directly here. Without READ_CALENDAR it leaves nothing to find,
        // so even id 1, which the fake holds, is missing.
        manager.refreshEvents();

        assertTrue(manager.getEventsFor(Collections.singletonList("1")).isEmpty());
    }
}
