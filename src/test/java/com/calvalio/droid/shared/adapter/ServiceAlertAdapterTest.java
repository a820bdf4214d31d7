/*
 * Robolectric tests for the service alert list adapter. One test binds a current alert and a
 * future alert into rows, then reads the section headers and fields. The other test checks how the
 * stored alert hours are formatted. Process state is reset after each test; the hours test writes
 * to the engine settings before it formats.
 */
package com.calvalio.droid.shared.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.model.cpp.ServiceAlert;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import transitbgtfs.Engine;
import transitbgtfs.ShadowAlertBusinessService;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class ServiceAlertAdapterTest {

    @After
    public void tearDown() {
        ProcessState.reset();
    }

    @Test
    public void currentAlertsComeUnderTheServiceStatusAndTheFirstFutureOneUnderFutureAlerts() {
        // The adapter inflates themed rows, so it is given the app theme wrapped around the
        // application context.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DefaultTransitTheme);
        ServiceAlertAdapter adapter = new ServiceAlertAdapter(context);
        // Alert times are epoch seconds. The first alert holds a time one hour back (3600 s). The
        // second holds times one day (86400 s) and two days (172800 s) ahead, and the test expects
        // it under FUTURE ALERTS.
        long now = System.currentTimeMillis() / 1000;
        adapter.addAll(
                new ServiceAlert(1, 0, "Detour", "Line 2 skips Main St", false, "City Transit", now - 3600, 0, 0, 0, 0, false),
                new ServiceAlert(2, 2, "Works", "No service on Sunday", false, "", now - 60, now + 86400, now + 172800, 0, 0, true));
        FrameLayout parent = new FrameLayout(context);

        // With no view to reuse, each call builds its own row.
        View current = adapter.getView(0, null, parent);
        assertEquals("CURRENT SERVICE STATUS", text(current, R.id.title));
        assertEquals("Detour", text(current, R.id.alert_title));
        assertEquals("Line 2 skips Main St", text(current, R.id.alert_content));
        assertEquals("Alert source name City Transit", text(current, R.id.alert_source));
        // The row just above the future alerts loses its separator.
        assertEquals(View.GONE, current.findViewById(R.id.separator).getVisibility());

        View future = adapter.getView(1, null, parent);
        assertEquals("FUTURE ALERTS", text(future, R.id.title));
        // The second alert's source is empty, and its row hides the source field while it shows
        // the end date.
        assertEquals(View.GONE, future.findViewById(R.id.alert_source).getVisibility());
        assertEquals(View.VISIBLE, future.findViewById(R.id.alert_end_date).getVisibility());
    }

    @Test
    public void chosenAlertHoursReadAsTimeRangesWithTheStartsSuffixDropped() {
        // Ranges are separated by a bar, and each range is a start,end pair in minutes past
        // midnight, as the expected text shows. 480 and 540 read as 8:00-9:00 AM, and 1020 and
        // 1110 as 5:00-6:30 PM. AM or PM is written once per range, after its end.
        Engine.settings.put(ShadowAlertBusinessService.SELECTED_HOURS, "480,540|1020,1110");
        assertEquals("8:00-9:00 AM, 5:00-6:30 PM", ServiceAlertAdapter.formatHours(RuntimeEnvironment.getApplication()));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
