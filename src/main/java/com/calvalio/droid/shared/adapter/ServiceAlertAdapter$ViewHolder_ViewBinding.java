/*
 * Binds one inflated alert cell's child views, found by id, into the matching ViewHolder fields,
 * and later clears them again. The constructor does all lookups at once and fails if any view is
 * missing or has the wrong type. unbind reverses the binding and may run only once per binding.
 */
package com.calvalio.droid.shared.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.SectionTitle;

public class ServiceAlertAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the fields; null after unbind, which marks the binding as spent.
     */
    private ServiceAlertAdapter.ViewHolder target;

    public ServiceAlertAdapter$ViewHolder_ViewBinding(ServiceAlertAdapter.ViewHolder target, View view) {
        this.target = target;
        // Throws if the id is absent or the view is not the given type; the quoted string names
        // the field in that error.
        target.sectionTitle = Utils.findRequiredViewAsType(view, R.id.title_holder, "field 'sectionTitle'", SectionTitle.class);
        target.icon = Utils.findRequiredViewAsType(view, R.id.alert_icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(view, R.id.alert_title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(view, R.id.alert_content, "field 'content'", TextView.class);
        target.startDate = Utils.findRequiredViewAsType(view, R.id.alert_start_date, "field 'startDate'", TextView.class);
        target.endDate = Utils.findRequiredViewAsType(view, R.id.alert_end_date, "field 'endDate'", TextView.class);
        target.source = Utils.findRequiredViewAsType(view, R.id.alert_source, "field 'source'", TextView.class);
        // Only a plain View is needed here, so no type check is made.
        target.separator = Utils.findRequiredView(view, R.id.separator, "field 'separator'");
    }

    @Override
    public void unbind() {
        ServiceAlertAdapter.ViewHolder target = this.target;
        if (target == null) {
            // A second unbind call lands here because the first one nulled the target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.sectionTitle = null;
        target.icon = null;
        target.title = null;
        target.content = null;
        target.startDate = null;
        target.endDate = null;
        target.source = null;
        target.separator = null;
    }
}
