/*
 * Binds the SearchEtaScreen fragment's views on top of the base fragment bindings and clears them
 * again on unbind. Most fields use optional lookups and stay null when the layout lacks that id;
 * only the animation holder is required. Unbind clears this class's fields first and then
 * delegates to the base binding.
 */
package com.calvalio.droid.eta;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ViewStubCompat;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.screen.BaseFragment_ViewBinding;
import com.calvalio.droid.shared.ui.ExpandableSearchBar;
import com.calvalio.droid.shared.ui.TouchThroughNestedScrollView;
import com.calvalio.droid.shared.ui.TripSchedulerView;
import com.calvalio.droid.shared.ui.dragtodismisslayout.DragToDismissConstraintLayout;
import com.calvalio.droid.trip_planner.TimebarScheduleView;

public class SearchEtaScreen_ViewBinding extends BaseFragment_ViewBinding {
    private SearchEtaScreen target;

    public SearchEtaScreen_ViewBinding(SearchEtaScreen target, View source) {
        // The base binding binds the inherited fields before this class binds its own.
        super(target, source);
        this.target = target;
        // An optional lookup leaves the field null instead of throwing when the id is absent, so
        // code using these fields must handle null.
        target.appBarLayout = Utils.findOptionalViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.searchBar = Utils.findOptionalViewAsType(source, R.id.search_container, "field 'searchBar'", ExpandableSearchBar.class);
        target.nestedScrollView = Utils.findOptionalViewAsType(source, R.id.nested_scroller, "field 'nestedScrollView'", TouchThroughNestedScrollView.class);
        // A plain findViewById does the same as the optional lookups: the field is null when the
        // view is missing, and no type check is applied.
        target.whiteContainer = source.findViewById(R.id.white_container);
        target.stubbedContent = Utils.findOptionalViewAsType(source, R.id.actual_content, "field 'stubbedContent'", ViewStubCompat.class);
        // This is the only required lookup here, so a layout without animation_holder fails
        // binding with an exception naming the field.
        target.animationHolder = Utils.findRequiredViewAsType(source, R.id.animation_holder, "field 'animationHolder'", FrameLayout.class);
        target.timebarScheduleView = Utils.findOptionalViewAsType(source, R.id.itinerary_result, "field 'timebarScheduleView'", TimebarScheduleView.class);
        target.tripSchedulerView = Utils.findOptionalViewAsType(source, R.id.trip_scheduler_view, "field 'tripSchedulerView'", TripSchedulerView.class);
        target.settingsView = Utils.findOptionalViewAsType(source, R.id.settings_button, "field 'settingsView'", AppCompatImageView.class);
        target.dragToDismissLayout = Utils.findOptionalViewAsType(source, R.id.dragToDismissLayout, "field 'dragToDismissLayout'", DragToDismissConstraintLayout.class);
        target.loader = Utils.findOptionalViewAsType(source, R.id.loader, "field 'loader'", FrameLayout.class);
    }

    public void unbind() {
        SearchEtaScreen target = this.target;
        if (target != null) {
            this.target = null;
            target.appBarLayout = null;
            target.searchBar = null;
            target.nestedScrollView = null;
            target.whiteContainer = null;
            target.stubbedContent = null;
            target.animationHolder = null;
            target.timebarScheduleView = null;
            target.tripSchedulerView = null;
            target.settingsView = null;
            target.dragToDismissLayout = null;
            target.loader = null;
            // The base binding is cleared after this class's fields, and that step runs only on
            // the first unbind, because a repeat call throws before reaching it.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
