/*
 * Looks up the five views that CollapsedCardHolder marks with @BindView, assigns them to its
 * fields, and clears them again on unbind. ButterKnife.bind in the holder's constructor finds this
 * class by its name, so these fields must match the holder's annotations.
 */
package com.calvalio.droid.eta.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class CollapsedCardHolder_ViewBinding implements Unbinder {
    private CollapsedCardHolder target;

    public CollapsedCardHolder_ViewBinding(CollapsedCardHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout, and the typed lookups also
        // throw if the view has another type.
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.divider_vertical, "field 'divider'");
        target.navigation = Utils.findRequiredView(source, R.id.navigation, "field 'navigation'");
    }

    @Override
    public void unbind() {
        CollapsedCardHolder target = this.target;
        // A second unbind fails instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
        target.title = null;
        target.subtitle = null;
        target.divider = null;
        target.navigation = null;
    }
}
