/*
 * Shows one trip plan beside similar trip plans as horizontal timebars on a shared time scale, and
 * opens riding mode for whichever bar is tapped. The trip comes in the fragment arguments, is
 * drawn at once, and is then passed to a TripPlanLoader whose result fills similarTrips and
 * redraws every bar. updateTimebars rebuilds the row from trip and similarTrips, sets the
 * background drawable's scale, and widens the row to the widest bar. Horizontal scrolling shifts
 * each bar's "recurring" view and the title cell so they follow the visible window.
 */
package com.calvalio.droid.screen;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.BaseScreen;
import com.calvalio.droid.R;
import com.calvalio.droid.events.ScreenEvents;
import com.calvalio.droid.loader.TripPlanLoader;
import com.calvalio.droid.model.cpp.riding.Leg;
import com.calvalio.droid.model.cpp.riding.TripPlan;
import com.calvalio.droid.model.cpp.riding.TripPlans;
import com.calvalio.droid.ui.HorizontalScrollView;
import com.calvalio.droid.ui.Timebar;
import com.calvalio.droid.ui.drawable.SpinnerDrawable;
import com.calvalio.droid.ui.drawable.TimebarBackgroundDrawable;

import org.greenrobot.eventbus.EventBus;

public class SimilarTripScreen extends BaseScreen implements LoaderManager.LoaderCallbacks<TripPlans>, View.OnClickListener, HorizontalScrollView.ScrollListener {

    /**
     * Scrolling container for the row of timebars; its current width is the minimum row width and
     * the base for the time scale.
     */
    @BindView(R.id.timebar_container) protected HorizontalScrollView timebarsContainer;
    @BindView(R.id.timebar_background) protected ScrollView timebarBackground;
    @BindView(R.id.timebars) protected LinearLayout timebars;

    private TripPlan trip;
    /**
     * Stays null until the loader delivers, so the first draw shows only the original trip.
     */
    private TripPlan[] similarTrips;

    public SimilarTripScreen() {
        super(R.layout.screen_similar_trips, R.string.next_similar_trips);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        timebarsContainer.setScrollListener(this);
        // Draws the scrolling container in a software layer instead of a hardware one.
        ViewCompat.setLayerType(timebarsContainer, View.LAYER_TYPE_SOFTWARE, null);
        Bundle bundle = getArguments();
        // Without a "trip" key the screen has nothing to show, so it leaves through the back
        // action instead of starting the loader.
        if (bundle != null && bundle.containsKey("trip")) {
            trip = (TripPlan) bundle.getSerializable("trip");
            if (trip != null) {
                // The trip shown here is reset to have no alternative routes and no other services
                // on any leg before it is drawn and handed to the loader.
                trip.hasAlternativeRoutes = false;
                for (Leg leg : trip.legs) {
                    leg.otherSerivces = null;
                }
                updateTimebars();
            }
            getLoaderManager().b(0, null, this);
        } else {
            getActivity().onBackPressed();
        }
    }

    @Override
    public Loader<TripPlans> onCreateLoader(int id, Bundle bundle) {
        // Adds the spinner into the timebars row; the next updateTimebars call removes it through
        // removeAllViews.
        addLoadingIndicator();
        return new TripPlanLoader(getContext(), trip);
    }

    @Override
    public void onLoadFinished(Loader<TripPlans> loader, TripPlans result) {
        // Keeps only the plan array; the original trip stays separate and is put back in front on
        // every redraw.
        similarTrips = result.tripPlans;
        updateTimebars();
    }

    @Override
    public void onLoaderReset(Loader<TripPlans> loader) {}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        final View view = getView();
        if (view != null) {
            // The redraw waits for the next layout pass so the container width already matches the
            // new configuration.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                @SuppressLint("NewApi")
                public void onGlobalLayout() {
                    // Before Jelly Bean the listener can only be removed through the older method
                    // name; removing it keeps the redraw to a single run per configuration change.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    updateTimebars();
                }
            });
        }
    }

    /**
     * Rebuilds the whole row from scratch, so it can be called on each data or size change without
     * duplicating bars.
     */
    private void updateTimebars() {
        timebars.removeAllViews();
        // Index 0 always holds the original trip and the similar trips follow in loader order,
        // e.g. 3 similar trips give an array of 4.
        TripPlan[] trips = new TripPlan[1 + (similarTrips != null ? similarTrips.length : 0)];
        trips[0] = trip;
        if (similarTrips != null) {
            System.arraycopy(similarTrips, 0, trips, 1, similarTrips.length);
        }

        // The earliest start of all trips becomes time zero for every bar and for the background
        // grid.
        long minTime = Long.MAX_VALUE;
        for (TripPlan t : trips) {
            minTime = Math.min(t.startTime, minTime);
        }

        // Starts at the container width so the row is never narrower than the visible area, and
        // grows below to the widest bar.
        int maxWidth = timebarsContainer.getWidth();
        float pixelsPerMinute = RoutingScreen.computePixelsPerMinute(trips, maxWidth, getActivity());
        updateTimebarBackground(pixelsPerMinute, minTime);

        for (TripPlan t : trips) {
            Timebar timebar = RoutingScreen.createTimebar(timebars, minTime, pixelsPerMinute, t, trip == t, null);
            timebar.setOnClickListener(this);
            // The title cell is inflated into the row right after the original trip's bar is
            // created, separating it from the similar trips.
            if (trip == t) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_similar_title, timebars, true);
                ((TextView) view.findViewById(R.id.about_title)).setText(getString(R.string.next_similar_trips).toUpperCase());
            }
            maxWidth = Math.max(timebar.getPreferredWidth(), maxWidth);
        }

        timebars.getLayoutParams().width = maxWidth;

        // Posted so the scroll offsets are applied after the new widths are laid out; a zero
        // scroll position is used as the starting point.
        timebars.post(new Runnable() {
            @Override
            public void run() {
                onScrollChanged(0, 0, 0, 0);
            }
        });
    }

    /**
     * Reuses the background drawable already on the view and only updates its scale and start
     * time; a new one is created and installed the first time.
     */
    private void updateTimebarBackground(float ratio, long minTime) {
        TimebarBackgroundDrawable drawable;

        Drawable background = timebarBackground.getBackground();
        if (background != null && background instanceof TimebarBackgroundDrawable) {
            drawable = (TimebarBackgroundDrawable) background;
        } else {
            drawable = new TimebarBackgroundDrawable(getActivity());
            ViewCompat.setBackground(timebarBackground, drawable);
        }

        drawable.setRatio(ratio);
        drawable.setStartTime(minTime);
    }

    @Override
    public void onClick(View v) {
        // The tapped bar's tag is read as the TripPlan it stands for, and riding mode is opened
        // with that plan and a "context" value of 4.
        TripPlan trip = (TripPlan) v.getTag();
        Bundle bundle = new Bundle();
        bundle.putSerializable("trip", trip);
        bundle.putInt("context", 4);
        EventBus.getDefault().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_riding_mode, bundle));
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // setTranslationX exists only from Honeycomb on, so older devices keep the views in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Distance still scrollable to the right: with a 1500 px row, a 1000 px container and
            // l = 200 it is 300, so each recurring view shifts left by 300.
            int localRelativeScroll = timebars.getWidth() - timebarsContainer.getWidth() - l;

            for (int i = 0; i < timebars.getChildCount(); ++i) {
                View timebar = timebars.getChildAt(i);
                if (timebar == null) continue;
                View recurring = ButterKnife.findById(timebar, R.id.recurring);
                View title = ButterKnife.findById(timebar, R.id.about_title);

                if (recurring != null) recurring.setTranslationX(-localRelativeScroll);
                // Moving the title by the scroll offset keeps it pinned to the left edge of the
                // visible window.
                if (title != null) title.setTranslationX(l);
            }
        }
    }

    /**
     * Builds a placeholder cell as wide as the screen and half as tall, e.g. 1080 x 540 px, with
     * the spinner centred in it.
     */
    private void addLoadingIndicator() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int width = displayMetrics.widthPixels;
        final int height = displayMetrics.widthPixels / 2;

        LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(width, height);
        LinearLayout parent = new LinearLayout(getActivity());
        parent.setGravity(Gravity.CENTER);
        parent.setLayoutParams(parentParams);

        int height2 = getResources().getDimensionPixelSize(R.dimen.progress_size);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(height2, height2);
        // A bottom margin equal to the spinner size lifts it above the centre of the cell.
        params.setMargins(0, 0, 0, height2);

        // From Ice Cream Sandwich on a SpinnerDrawable in an ImageView is used; older versions get
        // a stock indeterminate ProgressBar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            int size = getResources().getDimensionPixelSize(R.dimen.progress_width);
            SpinnerDrawable spinner = new SpinnerDrawable(0xFF414141, size);
            spinner.start();
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(params);
            imageView.setImageDrawable(spinner);
            parent.addView(imageView);
        } else {
            ProgressBar progress = new ProgressBar(getActivity());
            progress.setLayoutParams(params);
            progress.setIndeterminate(true);
            parent.addView(progress);
        }

        timebars.addView(parent);
    }
}
