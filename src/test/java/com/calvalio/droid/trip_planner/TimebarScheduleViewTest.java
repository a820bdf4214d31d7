/*
 * Checks that TimebarScheduleView, inflated from the search ETA layout under the app theme, lists
 * trip planner results and reports taps. A section cell and a trip plan cell go to
 * showTripPlannerResults with a callback. After the list is measured and laid out, the first row
 * shows the section title and the second shows the plan's two times. Tapping that row passes the
 * plan's action to the callback.
 */
package com.calvalio.droid.trip_planner;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.search.timebar.SectionCell;
import com.calvalio.droid.shared.model.cpp.search.timebar.TripPlanCell;
import com.calvalio.droid.shared.model.cpp.search.timebar.TripPlannerCell;
import com.calvalio.droid.shared.model.cpp.search.timebar.TripPlannerResults;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sydeto.java.src.AnimationState;
import sydeto.java.src.LoadingState;
import sydeto.java.src.Timebar;
import sydeto.java.src.TimebarDisplayType;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TimebarScheduleViewTest {

    @Test
    public void searchEtaLayoutShowsTripPlansAndReportsTheTappedPlan() {
        // The themed wrapper supplies the theme attributes the layout's views read. Inflating with
        // a null parent leaves the screen detached.
        View screen = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DefaultTransitTheme))
                .inflate(R.layout.screen_search_eta, null, false);
        TimebarScheduleView schedule = screen.findViewById(R.id.itinerary_result);
        // The action the trip plan cell carries; the tap check compares against it by equality.
        UserAction choose = new UserAction("TapTripPlan", "{\"index\":0}");
        // The section cell comes first, then one trip plan with its leave and arrival times and an
        // empty, loaded timebar. The rows follow this order.
        TripPlannerCell[] cells = {
                new SectionCell(null, 1, 0, 0, 0, 0, "Now", new Colors(0)),
                new TripPlanCell(choose, 1, 0, 0, 0, 1, new SmartString("8:05"), new SmartString("8:20"), new SmartString(""), new SmartString(""),
                        new Timebar(0f, 0f, TimebarDisplayType.Detailed, new ArrayList<>(), LoadingState.Loaded, 0f, 0f, false, null, AnimationState.NoAnim), null, 1.0)};
        UserAction none = new UserAction("", "");
        List<UserAction> tapped = new ArrayList<>();
        schedule.showTripPlannerResults(new TripPlannerResults(cells, null, none, none, null, null, new SmartString(""), none, null, 0.0, false), tapped::add);

        RecyclerView list = schedule.recyclerView;
        // A fixed 1080 by 1920 measure and layout makes the RecyclerView bind and attach its rows,
        // which getChildAt needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Now", ((TextView) list.getChildAt(0)).getText().toString());
        ViewGroup plan = (ViewGroup) list.getChildAt(1);
        assertEquals("8:05", ((TextView) plan.findViewById(R.id.leave_in)).getText().toString());
        assertEquals("8:20", ((TextView) plan.findViewById(R.id.arrival)).getText().toString());
        // Clicking the row itself must reach the callback exactly once, with the plan's action.
        plan.performClick();
        assertEquals(List.of(choose), tapped);
    }
}
