/*
 * Binds the child views of an ExpandableSearchBar. The constructor finds each view by resource id
 * under the given root and stores it in a field of the target. unbind() sets those same fields
 * back to null. Each lookup goes through ButterKnife's Utils, which throws when a view is absent
 * or has another class. The quoted field name in each call is what that error message shows.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class ExpandableSearchBar_ViewBinding implements Unbinder {
    private ExpandableSearchBar target;

    public ExpandableSearchBar_ViewBinding(ExpandableSearchBar expandableSearchBar, View view) {
        this.target = expandableSearchBar;
        // Three fields take SuggestionTextView: editDestination, editOrigin and singleSearch.
        // Their layout views must be that class or the lookup throws.
        expandableSearchBar.originDestination = Utils.findRequiredViewAsType(view, R.id.origin_destination, "field 'originDestination'", AppCompatImageView.class);
        expandableSearchBar.editDestination = Utils.findRequiredViewAsType(view, R.id.edit_destination, "field 'editDestination'", SuggestionTextView.class);
        expandableSearchBar.editOrigin = Utils.findRequiredViewAsType(view, R.id.edit_origin, "field 'editOrigin'", SuggestionTextView.class);
        expandableSearchBar.searchIcon = Utils.findRequiredViewAsType(view, R.id.search_icon, "field 'searchIcon'", AppCompatImageView.class);
        expandableSearchBar.singleSearch = Utils.findRequiredViewAsType(view, R.id.single_search, "field 'singleSearch'", SuggestionTextView.class);

        // The field name and id differ here: switchDirectionIcon is read from direction_icon.
        expandableSearchBar.switchDirectionIcon = Utils.findRequiredViewAsType(view, R.id.direction_icon, "field 'switchDirectionIcon'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ExpandableSearchBar expandableSearchBar = this.target;
        // target is cleared before the fields. A second unbind() then finds null and reaches the
        // throw instead of clearing again.
        if (expandableSearchBar != null) {
            this.target = null;
            expandableSearchBar.originDestination = null;
            expandableSearchBar.editDestination = null;
            expandableSearchBar.editOrigin = null;
            expandableSearchBar.searchIcon = null;
            expandableSearchBar.singleSearch = null;
            expandableSearchBar.switchDirectionIcon = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
