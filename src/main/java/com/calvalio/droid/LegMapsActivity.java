/*
 * Shows one or two maps for a single routing leg read from the launching intent: one map of the
 * leg's start place, and a second map of either its end place or, for a walking leg with a shape,
 * its path. onCreate looks up the views and applies padding. onResume attaches both map fragments,
 * decides which groups are visible, then sizes the maps and starts loading them; onPause detaches
 * the fragments again. When both maps show, they get fixed heights. When one shows, it first fills
 * the screen, and a one-shot layout listener either keeps that size or falls back to fixed
 * heights, loading the maps either way.
 */
package com.calvalio.droid;

import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvalio.droid.display.DisplaySettings;
import com.calvalio.droid.model.RoutingItinerary;
import com.calvalio.droid.model.RoutingLeg;
import com.calvalio.droid.service.LegMapLoader;
import com.calvalio.droid.ui.WearableMapLayout;

public class LegMapsActivity extends BaseActivity {
    private ScrollView scrollView;
    private TextView fromPlacemarkName, toPlacemarkName, fromText, toText;
    private LinearLayout container;
    private WearableMapLayout fromMapLayout, toMapLayout;
    private RoutingLeg leg;
    private boolean hasFromPlacemark, hasToPlacemark;
    boolean isWalkPath;

    @Override
    protected final int getContentViewId() {
        return -1;
    }

    @Override
    protected final String getTitleText() {
        return "";
    }

    @Override
    protected final BroadcastReceiver getReceiver() {
        return null;
    }

    @Override
    protected final void applyPadding() {
        // Does nothing unless padding is enabled in the display settings; null entries in the view
        // list are skipped so a missing text view does not stop the rest.
        if(DisplaySettings.getInstance(resources).paddingEnabled) {
            DisplaySettings displaySettings = DisplaySettings.getInstance(resources);
            ScrollView scrollView = this.scrollView;
            LinearLayout container = this.container;
            // Only the four text rows get start and end side padding; the two map layouts are not
            // in this list.
            View[] viewsToApplySidePadding = new View[]{fromPlacemarkName, fromText, toPlacemarkName, toText};
            DisplaySettings.setPadding(scrollView, displaySettings.padding, displaySettings.padding);
            for(View view : viewsToApplySidePadding) {
                if(view != null) {
                    view.setPaddingRelative(displaySettings.sidePadding, 0, displaySettings.sidePadding, 0);
                }
            }
            displaySettings.applyTo(container, false);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpActivity();
        setContentView(R.layout.leg_maps);
        initViews();
        // These lookups must come before applyPadding, which reads the scroll view, container and
        // text view fields.
        scrollView = (ScrollView) contentView.findViewById(R.id.leg_maps_scroll_view);
        container = (LinearLayout) scrollView.findViewById(R.id.leg_maps_container);
        DisplaySettings.getInstance(resources).applyTo(rootView, scrollView, true);
        fromText = (TextView) container.findViewById(R.id.from_text);
        toText = (TextView) container.findViewById(R.id.to_text);
        fromPlacemarkName = (TextView) container.findViewById(R.id.from_placemark_name);
        toPlacemarkName = (TextView) container.findViewById(R.id.to_placemark_name);
        applyPadding();
        fromMapLayout = (WearableMapLayout) container.findViewById(R.id.from_map_container);
        toMapLayout = (WearableMapLayout) container.findViewById(R.id.to_map_container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Extras are read on every resume rather than in onCreate, so an intent set by onNewIntent
        // is picked up; the leg extra must be present because it is dereferenced at once.
        currentItinerary = (RoutingItinerary) getIntent().getSerializableExtra("com.calvalio.key.current_itinerary");
        leg = (RoutingLeg) getIntent().getSerializableExtra("com.calvalio.key.routing_leg_to_map");
        FragmentManager fragmentManager = getFragmentManager();
        // Fragments are added here and removed in onPause, so each resume attaches them once;
        // attachMap also shows the progress overlay.
        fromMapLayout.attachMap(fragmentManager);
        toMapLayout.attachMap(fragmentManager);
        RoutingLeg.LegType legType = leg.getLegType();
        // A walking leg with a shape is drawn as a path on the second map only, so neither
        // placemark flag can be set for it: WALK with a shape gives isWalkPath true, both flags
        // false, hasAnyMap true.
        isWalkPath = legType == RoutingLeg.LegType.WALK && leg.getShape() != null;
        // END legs never show the start-place group and START legs never show the end-place group,
        // so each of those kinds has at most one map.
        hasFromPlacemark = !isWalkPath && leg.getFromPlacemark() != null && leg.getLegType() != RoutingLeg.LegType.END;
        hasToPlacemark = !isWalkPath && leg.getToPlacemark() != null && leg.getLegType() != RoutingLeg.LegType.START;
        final boolean hasFromMap = hasFromPlacemark;
        final boolean hasAnyMap = hasAnyMap();

        setVisibilityOfGroup(fromMapLayout, fromPlacemarkName, fromText, hasFromMap ? View.VISIBLE : View.GONE);
        if(hasFromMap) {
            fromPlacemarkName.setText(leg.getFromPlacemark().getName());
            fromText.setText(legType == RoutingLeg.LegType.START ? R.string.leave : R.string.from);
        }
        // The second group shows for an end placemark or a walk path, and in both cases its title
        // is the end placemark's name.
        setVisibilityOfGroup(toMapLayout, toPlacemarkName, toText, hasAnyMap ? View.VISIBLE : View.GONE);
        if(hasAnyMap) {
            toPlacemarkName.setText(leg.getToPlacemark().getName());
            toText.setText(legType == RoutingLeg.LegType.END ? R.string.arrive : R.string.to);
        }
        // Two maps get fixed heights in a scrolling container; a single map instead gets zero
        // height with weight 1, so it fills the rest of the screen.
        if(hasFromMap && hasAnyMap) {
            applyMapHeights();
        } else {
            scrollView.setFillViewport(true);
            container.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            // The start-place map is the one stretched when it is shown; otherwise the second map
            // is.
            final View mapView = hasFromPlacemark ? fromMapLayout : toMapLayout;
            mapView.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1));
            // Once laid out, fall back to fixed heights if the filled map is smaller than the minimum
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Waits for a measured height above zero, then removes itself so the check and
                    // the map load happen once per layout pass sequence.
                    if(mapView.getHeight() > 0) {
                        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int minimumHeight = isWalkPath ? resources.getDimensionPixelOffset(R.dimen.leg_map_minimum_path_leg_map_height) :
                                resources.getDimensionPixelOffset(R.dimen.leg_map_minimum_placemark_leg_map_height);
                        // If the minimum is 200 px and the stretched map measured 150 px, this
                        // switches to fixed 200 px heights in a scrollable container;
                        // applyMapHeights then loads the maps itself.
                        if(mapView.getHeight() < minimumHeight) {
                            applyMapHeights();
                        } else {
                            loadMaps();

                        }
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentManager fragmentManager = getFragmentManager();
        fromMapLayout.detachMap(fragmentManager);
        toMapLayout.detachMap(fragmentManager);
    }

    /**
     * Replacing the stored intent lets the following onResume read the new leg and itinerary.
     */
    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * True exactly when the second map group is shown.
     */
    private boolean hasAnyMap() {
        return hasToPlacemark || isWalkPath;
    }

    private static void setVisibilityOfGroup(final View mapLayout, final View titleTextView, final View headerTextView,
                                             final int visibility) {
        mapLayout.setVisibility(visibility);
        titleTextView.setVisibility(visibility);
        headerTextView.setVisibility(visibility);
    }

    /**
     * Disables viewport filling and wraps the container height so the content can scroll; both
     * maps get the same minimum height for a path or placemark leg, and only the first has a
     * bottom margin to separate them.
     */
    final void applyMapHeights() {
        scrollView.setFillViewport(false);
        container.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        int mapHeight = isWalkPath ? resources.getDimensionPixelOffset(R.dimen.leg_map_minimum_path_leg_map_height) :
                resources.getDimensionPixelOffset(R.dimen.leg_map_minimum_placemark_leg_map_height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, mapHeight);
        layoutParams.setMargins(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.leg_map_bottom_margin));
        fromMapLayout.setLayoutParams(layoutParams);
        toMapLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, mapHeight));
        loadMaps();
    }

    /**
     * Each resume reaches this from one branch only; the first map's loader gets 0, and the second
     * gets 2 for a walk path or 1 for an end placemark.
     */
    final void loadMaps() {
        if(hasFromPlacemark) {
            new LegMapLoader(fromMapLayout, 0, leg, resources).load();
        }
        if(hasAnyMap()) {
            new LegMapLoader(toMapLayout, isWalkPath ? 2 : 1, leg, resources).load();
        }
    }
}
