/*
 * Shows one trip plan next to similar plans as horizontal time bars in a list, with the given plan
 * always in row 0. onViewCreated reads the plan from the fragment arguments and draws it alone. It
 * then subscribes to the view model's similar-trip load, and onPlansLoaded redraws the bars with
 * the results appended. Horizontal scrolling of the container is passed to the adapter as an
 * offset. Tapping a bar logs an analytics event with the plan's row index and opens that plan. The
 * single subscription is disposed before it is replaced and when the view is destroyed.
 */
package com.calvalio.droid.trip_planner;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.riding.Leg;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;
import com.calvalio.droid.shared.model.cpp.riding.TripPlans;
import com.calvalio.droid.shared.screen.BaseScreen;
import com.calvalio.droid.shared.ui.HorizontalScrollView;
import com.calvalio.droid.shared.ui.TimebarAdapter;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.ErrorLogger;
import com.calvalio.droid.trip_planner.viewmodel.TripPlansViewModel;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class SimilarTripScreen extends BaseScreen implements AdapterView.OnItemClickListener, HorizontalScrollView.OnScrollListener {
	@BindView(R.id.timebar_container) protected HorizontalScrollView timebarsContainer;
	@BindView(R.id.timebars) protected ListView timebars;
	/**
	 * The plan passed in through the arguments; it is always placed first in allPlans.
	 */
	private TripPlan tripPlan;
	private TripPlan[] tripPlans;
	private TripPlan[] allPlans;
	private TimebarAdapter timebarAdapter;
	private Disposable subscription;

	public SimilarTripScreen() {
		super(R.layout.screen_similar_trips, R.string.next_similar_trips);
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		this.timebarsContainer.setOnScrollListener(this);
		// 1 = software layer
		ViewCompat.setLayerType(this.timebarsContainer, 1, null);
		Bundle arguments = getArguments();
		// Without the plan argument there is nothing to compare, so the screen navigates back.
		if (arguments != null && arguments.containsKey("com.calvalio.droid.trip_planner.SimilarTripsScreen.trip_plan")) {
			this.tripPlan = (TripPlan) arguments.getSerializable("com.calvalio.droid.trip_planner.SimilarTripsScreen.trip_plan");
			if (this.tripPlan != null) {
				// Each leg's alternativeLegTags is cleared before the plan is drawn.
				for (Leg leg : tripPlan.legs) {
					leg.alternativeLegTags = null;
				}
				populateTimebars();
			}

			final TripPlansViewModel viewModel = ViewModelProviders.of(this).get(TripPlansViewModel.class);
			// Disposing the earlier subscription ensures only one pending load can deliver results
			// into tripPlans.
			if (this.subscription != null) this.subscription.dispose();
			this.subscription = viewModel.loadSimilarTrips(this.tripPlan).subscribe(this::onPlansLoaded, ErrorLogger::log);
		} else {
			navigator.goBack();
		}
	}

	private void onPlansLoaded(TripPlans value) throws Exception {
		this.tripPlans = value.tripPlans;
		populateTimebars();
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		if (this.subscription != null) this.subscription.dispose();
	}

	/**
	 * After a configuration change, the bars are rebuilt on the next global layout, when the
	 * container has its new width. The listener removes itself so it runs once. If the captured
	 * observer is no longer alive, the view's current observer is used instead.
	 */
	@Override public void onConfigurationChanged(final Configuration screenConfig) {
		super.onConfigurationChanged(screenConfig);
		final View view = super.getView();
		if (view != null) {
			final ViewTreeObserver observer = view.getViewTreeObserver();
			observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override public void onGlobalLayout() {
					if (observer.isAlive()) {
						observer.removeOnGlobalLayoutListener(this);
					} else {
						view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					}
					populateTimebars();
				}
			});
		}
	}

	private void populateTimebars() {
		// Builds allPlans with the original plan at index 0 followed by the loaded plans. For
		// example, 3 similar plans give an array of length 4. Before the load finishes, the array
		// has length 1.
		int allPlansLength = tripPlans != null ? tripPlans.length : 0;
		this.allPlans = new TripPlan[1 + allPlansLength];
		allPlans[0] = tripPlan;
		if (tripPlans != null) {
			System.arraycopy(tripPlans, 0, allPlans, 1, tripPlans.length);
		}

		// The earliest start time across all plans is the shared origin of the adapter's time
		// axis.
		long earliestStart = Long.MAX_VALUE;
		for (TripPlan tripPlan : allPlans) {
			earliestStart = Math.min(tripPlan.startTime, earliestStart);
		}
		final int width = this.timebarsContainer.getWidth();
		this.timebarAdapter = new TimebarAdapter();
		this.timebarAdapter.setTripPlans(this.allPlans);
		this.timebarAdapter.setEarliestStart(earliestStart);
		this.timebars.setAdapter(this.timebarAdapter);
		this.timebars.setOnItemClickListener(this);

		final int minWidth = getResources().getDisplayMetrics().widthPixels;
		// The list is sized to the container's current width, which is why a rebuild after a
		// layout change picks up the new size.
		this.timebars.getLayoutParams().width = width;

		// The reset is posted so the zero scroll offset is applied after the new adapter and
		// layout request have been processed.
		this.timebars.post(this::resetScroll);
		this.timebars.requestLayout();
	}

	private void resetScroll() {
		onScrollChanged(0, 0, 0, 0);
	}

	@Override public void onScrollChanged(final int newX, final int newY, final int oldX, final int oldY) {
		// Only the horizontal position is used; it becomes the adapter's offset, and the adapter
		// is refreshed to redraw the bars.
		this.timebarAdapter.setScrollOffset(newX);
		this.timebarAdapter.notifyDataSetChanged();
	}

	@Override public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		TripPlan tripPlan = this.timebarAdapter.getTripPlan(position);
		if (tripPlan == null) return;

		// Finds the tapped plan's position in allPlans by reference. 0 means the original plan. If
		// the plan isn't found, the loop leaves the index at allPlans.length.
		int tripIndex = 0;
		if (this.allPlans != null) {
			while (tripIndex < this.allPlans.length && this.allPlans[tripIndex] != tripPlan) {
				tripIndex++;
			}
		}

		JSONObject properties = AnalyticUtility.getInstance(getContext()).getTripPlanProperties(tripPlan, tripIndex, true);
		AnalyticUtility.getInstance(getContext()).logEvent(0, R.string.stats_trip_planner_tap_routing_suggestion, properties);
		this.navigator.openTripPlan(tripPlan, 2, false);
	}
}
