/*
 * Rides a trip in RidingModeScreen inside TransitActivity and opens the ride's alternative trip
 * plans through the screen's ride controller. It checks which later trips the list offers, then
 * taps one to check that the screen closes and the ride switches to the picked trip. Before each
 * test, every io scheduler is replaced by the trampoline scheduler, so ride work runs on the
 * calling thread. reset() restores the schedulers and clears the engine's clock, the shared GO
 * view model and the process state.
 */
package com.calvalio.droid.alternative_trip_plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.go.RidingModeScreen;
import com.calvalio.droid.go.view_model.RidingModeViewModel;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;
import com.calvalio.droid.shared.service.RidingModeService;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class AlternativeTripPlanScreenTest {

    @Before
    public void runRideWorkInPlace() {
        // With io work run in place, a single main-looper idle is enough to see its results.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // RxJavaPlugins handlers are global to the process, so they are restored before the next
        // test.
        RxJavaPlugins.reset();
        Engine.setNowTime(null);
        // RidingModeService holds this static, and a stale one would carry this ride into the next
        // test.
        RidingModeService.goViewModel = null;
        ProcessState.reset();
    }

    @Test
    public void aRidesAlternativesListTheLaterTripsAndThePickedOneIsRidden() throws ReflectiveOperationException {
        // The clock stands at 10:00, before the ride's boarding at 10:04, so every alternative
        // listed lies ahead.
        Engine.setNowTime("2026-12-16 10:00:00");
        ActivityController<TransitActivity> controller = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The trip runs between two named placemarks, each given with latitude and longitude; the
        // last two arguments are passed as 0 and true.
        RidingModeScreen go = RidingModeScreen.newInstance(new TripPlan(0, null, new Placemark("Central Station", 45.5, -73.57),
                new Placemark("Market Square", 45.5045, -73.5652), 0), 0, true);
        // commitNow adds the screen to overlay_content at once, so its views exist before the
        // looper runs.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.overlay_content, go).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The ride's alternatives tapped: the GO list's TapAlternativeTripPlan action calls on the screen's ride controller.
        java.lang.reflect.Field controllerField = RidingModeScreen.class.getDeclaredField("rideController");
        controllerField.setAccessible(true);
        RidingModeViewModel ride = (RidingModeViewModel) controllerField.get(go);
        ride.showAlternativeTripPlans();
        shadowOf(Looper.getMainLooper()).idle();

        AlternativeTripPlanScreen screen = find(activity.getSupportFragmentManager());
        assertNotNull(screen);
        RecyclerView list = screen.getView().findViewById(R.id.recyclerview);
        // From the ride's boarding on (route 10 at 10:04): the Green Line at 10:06 to University, a walk to
        // Market Square at 10:20; route 10's next bus at 10:19, there at 10:23.
        assertEquals(List.of("10:06 10:20", "10:19 10:23"), List.of(times(row(list, 0)), times(row(list, 1))));

        // Row 1 is the 10:19 departure.
        row(list, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen closes and GO rides the picked trip: its minibar tells the 10:19 departure.
        assertNull(find(activity.getSupportFragmentManager()));
        // The minibar's left text shows the departure of the picked trip, which proves the ride
        // switched.
        assertEquals("10:19", ride.minibarSubject.getValue().getLeftText());

        // Destroyed inside the test, so a failed assertion skips this step and leaves the work to
        // reset().
        controller.pause().stop().destroy();
    }

    /** The list's row for the item, as the list makes and binds it. */
    private static View row(RecyclerView list, int index) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The row is created and bound through the adapter directly, so it does not depend on
        // which rows the list has laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(index));
        adapter.bindViewHolder(holder, index);
        return holder.itemView;
    }

    private static String times(View row) {
        return ((TextView) row.findViewById(R.id.leave_in)).getText() + " " + ((TextView) row.findViewById(R.id.arrival)).getText();
    }

    private static AlternativeTripPlanScreen find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof AlternativeTripPlanScreen && fragment.isAdded()) {
                return (AlternativeTripPlanScreen) fragment;
            }
            // A screen nested in another fragment is found through that fragment's child manager;
            // fragments that are not added are skipped at both levels.
            AlternativeTripPlanScreen child = fragment.isAdded() ? find(fragment.getChildFragmentManager()) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
