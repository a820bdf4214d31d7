/*
 * Binds the section title view of an AboutAdapter.ParentViewHolder and clears it when unbound,
 * throwing if unbind is called twice.
 */
package com.calvalio.droid.about.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.SectionTitle;

public class AboutAdapter$ParentViewHolder_ViewBinding implements Unbinder {
    private AboutAdapter.ParentViewHolder target;

    public AboutAdapter$ParentViewHolder_ViewBinding(AboutAdapter.ParentViewHolder target, View view) {
        this.target = target;
        // The lookup fails with an exception naming sectionTitle if no view with this id exists
        // under the given view.
        target.sectionTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'sectionTitle'", SectionTitle.class);
    }

    public void unbind() {
        AboutAdapter.ParentViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.sectionTitle = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
