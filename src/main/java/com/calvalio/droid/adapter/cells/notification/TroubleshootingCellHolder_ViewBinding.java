/*
 * Fills the troubleshooting holder's four view fields by ID and clears them on unbind.
 */
package com.calvalio.droid.adapter.cells.notification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.SectionTitle;

public class TroubleshootingCellHolder_ViewBinding<T extends TroubleshootingCellHolder> implements Unbinder {
    protected T target;

    public TroubleshootingCellHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.titleSection = Utils.findRequiredViewAsType(source, R.id.title_section, "field 'titleSection'", SectionTitle.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
        // findRequiredView returns an untyped View, matching the plain View field; it still throws
        // when the ID is missing.
        target.testNotificationView = Utils.findRequiredView(source, R.id.test_notification, "field 'testNotificationView'");
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.notification_empty, "field 'emptyText'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, since this.target is nulled at the end of the method.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleSection = null;
        target.titleText = null;
        target.testNotificationView = null;
        target.emptyText = null;

        this.target = null;
    }
}
