/*
 * Binds a RoutingScreen to its layout by looking up the location pin, the choose-location label,
 * the search results list and the three timebar views by id and storing them in the target's
 * fields. Clicks on the label go to onLocationChosen, and unbind() clears the fields and that
 * listener again.
 */
package com.calvalio.droid.screen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.HorizontalScrollView;

public class RoutingScreen_ViewBinding<T extends RoutingScreen> extends BaseMapScreen_ViewBinding<T> {
    /**
     * Kept so that unbind() can detach the click listener from the same view it was set on.
     */
    private View chooseLocationView;

    public RoutingScreen_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.locationPin = Utils.findRequiredViewAsType(source, R.id.location_pin, "field 'locationPin'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.choose_location, "field 'chooseLocation' and method 'onLocationChosen'");
        target.chooseLocation = Utils.castView(view, R.id.choose_location, "field 'chooseLocation'", TextView.class);
        chooseLocationView = view;
        // The debouncing listener ignores clicks that arrive right after a handled one, so a quick
        // double tap does not run onLocationChosen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                target.onLocationChosen();
            }
        });
        target.searchResults = Utils.findRequiredViewAsType(source, R.id.search_results, "field 'searchResults'", RecyclerView.class);
        target.timebarsContainer = Utils.findRequiredViewAsType(source, R.id.timebar_container, "field 'timebarsContainer'", HorizontalScrollView.class);
        target.timebarBackground = Utils.findRequiredViewAsType(source, R.id.timebar_background, "field 'timebarBackground'", ScrollView.class);
        target.timebars = Utils.findRequiredViewAsType(source, R.id.timebars, "field 'timebars'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so that clearing the fields below does not read
        // this.target after that call.
        T target = this.target;

        super.unbind();

        target.locationPin = null;
        target.chooseLocation = null;
        target.searchResults = null;
        target.timebarsContainer = null;
        target.timebarBackground = null;
        target.timebars = null;

        chooseLocationView.setOnClickListener(null);
        // Nulled here, so a second unbind() on the same binding would throw at the
        // setOnClickListener call above.
        chooseLocationView = null;
    }
}
