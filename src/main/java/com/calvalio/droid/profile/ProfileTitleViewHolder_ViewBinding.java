/*
 * Binds four views of a profile section title row (title text, separator, period selector text and
 * dropdown arrow image) into a ProfileTitleViewHolder at construction. Unbind sets all four back
 * to null and detaches the target, after which further unbind calls throw.
 */
package com.calvalio.droid.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public final class ProfileTitleViewHolder_ViewBinding implements Unbinder {
    private ProfileTitleViewHolder target;

    public ProfileTitleViewHolder_ViewBinding(ProfileTitleViewHolder target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'titleTextView'", TextView.class);
        // The separator is bound as a plain View with no type check, unlike the three typed
        // lookups around it.
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
        target.periodSelector = Utils.findRequiredViewAsType(source, R.id.period_selector, "field 'periodSelector'", TextView.class);
        target.dropdownArrow = Utils.findRequiredViewAsType(source, R.id.dropdown_arrow, "field 'dropdownArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Reading the target into a local and then clearing the field makes any second unbind call
        // hit the IllegalStateException branch.
        ProfileTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.separator = null;
        target.periodSelector = null;
        target.dropdownArrow = null;
    }
}
