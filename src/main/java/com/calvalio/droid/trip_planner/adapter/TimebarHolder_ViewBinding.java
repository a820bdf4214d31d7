/*
 * Fills TimebarHolder's view fields from the inflated cell layout by id and nulls them all on
 * unbind. Each lookup is required, so a layout missing any of these ids fails at construction
 * rather than at first use. The constructor and unbind must stay in step with the @BindView fields
 * of TimebarHolder.
 */
package com.calvalio.droid.trip_planner.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.RewardsTimebarView;

public class TimebarHolder_ViewBinding implements Unbinder {
    private TimebarHolder target;

    /**
     * Each field is looked up by its id inside source, and typed lookups are cast to the field's
     * class.
     */
    public TimebarHolder_ViewBinding(TimebarHolder target, View source) {
        this.target = target;

        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'constraintLayout'", ConstraintLayout.class);
        target.leaveIn = Utils.findRequiredViewAsType(source, R.id.leave_in, "field 'leaveIn'", TextView.class);
        target.timebar = Utils.findRequiredViewAsType(source, R.id.timebar_image, "field 'timebar'", ImageView.class);
        target.arrival = Utils.findRequiredViewAsType(source, R.id.arrival, "field 'arrival'", TextView.class);
        // These two fields are declared as plain View, so the untyped lookup needs no cast.
        target.priceBackground = Utils.findRequiredView(source, R.id.price_background, "field 'priceBackground'");
        target.priceContainer = Utils.findRequiredView(source, R.id.price_container, "field 'priceContainer'");
        target.rideshareImage = Utils.findRequiredViewAsType(source, R.id.rideshare_image, "field 'rideshareImage'", ImageView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.surge = Utils.findRequiredViewAsType(source, R.id.surge, "field 'surge'", ImageView.class);
        target.accessibility = Utils.findRequiredViewAsType(source, R.id.accessibility_icon, "field 'accessibility'", ImageView.class);
        target.rewardsTimebarView = Utils.findRequiredViewAsType(source, R.id.rewardsTimebarView, "field 'rewardsTimebarView'", RewardsTimebarView.class);
    }

    @Override
    public void unbind() {
        TimebarHolder target = this.target;
        // Guards against a second unbind; after the first one, target is null and the call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.constraintLayout = null;
        target.leaveIn = null;
        target.timebar = null;
        target.arrival = null;
        target.priceBackground = null;
        target.priceContainer = null;
        target.rideshareImage = null;
        target.price = null;
        target.surge = null;
        target.accessibility = null;
        target.rewardsTimebarView = null;
    }
}
