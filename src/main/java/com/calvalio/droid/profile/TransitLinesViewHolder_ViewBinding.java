/*
 * Looks up nine views by resource id in a transit-lines row and assigns them to a
 * TransitLinesViewHolder's fields, then nulls all nine in unbind. Each lookup is a required one,
 * so a layout missing any of these ids makes ButterKnife throw during construction. unbind may run
 * only once per binding.
 */
package com.calvalio.droid.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class TransitLinesViewHolder_ViewBinding implements Unbinder {
    private TransitLinesViewHolder target;

    /**
     * The typed lookups cast each found view to the declared field type. The holder's fields must
     * therefore match these classes: LinearLayout, ImageView, TextView and ConstraintLayout.
     */
    public TransitLinesViewHolder_ViewBinding(TransitLinesViewHolder target, View source) {
        this.target = target;

        target.networkLinesSectionContainer = Utils.findRequiredViewAsType(source, R.id.network_lines_section_container, "field 'networkLinesSectionContainer'", LinearLayout.class);
        target.transitLinesContainer = Utils.findRequiredViewAsType(source, R.id.transitlines_container, "field 'transitLinesContainer'", LinearLayout.class);
        target.transitLineFavSuggestion = Utils.findRequiredViewAsType(source, R.id.add_transit_line_suggestion, "field 'transitLineFavSuggestion'", LinearLayout.class);
        target.periodSelectorArrow = Utils.findRequiredViewAsType(source, R.id.dropdown_arrow, "field 'periodSelectorArrow'", ImageView.class);
        target.periodSelector = Utils.findRequiredViewAsType(source, R.id.period_selector, "field 'periodSelector'", TextView.class);
        target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'sectionTitle'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container ,"field 'container'", ConstraintLayout.class);
        // These two fields are declared as plain View, so no cast is needed.
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
        target.nearbyCellMask = Utils.findRequiredView(source, R.id.nearby_mask, "field 'nearbyCellMask'");
    }

    @Override
    public void unbind() {
        TransitLinesViewHolder target = this.target;
        // A second unbind throws because target is already null, so the fields are never cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.networkLinesSectionContainer = null;
        target.transitLinesContainer = null;
        target.transitLineFavSuggestion = null;
        target.periodSelectorArrow = null;
        target.periodSelector = null;
        target.sectionTitle = null;
        target.container = null;
        target.separator = null;
        target.nearbyCellMask = null;
    }
}
