/*
 * Fills the notification holder's fields from the row layout by ID and clears them on unbind.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's name plus the
 * _ViewBinding suffix.
 */
package com.calvalio.droid.adapter.cells.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.SectionTitle;

public class NotificationCellHolder_ViewBinding<T extends NotificationCellHolder> implements Unbinder {
    protected T target;

    public NotificationCellHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Required lookups throw when the view is missing, while findOptionalViewAsType lookups
        // leave the field null, which is why the holder null-checks headsign, subscription and
        // stop name.
        target.titleSection = Utils.findRequiredViewAsType(source, R.id.title_section, "field 'titleSection'", SectionTitle.class);
        target.notificationItem = Utils.findRequiredView(source, R.id.notification_item, "field 'notificationItem'");
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.notification_empty, "field 'emptyText'", TextView.class);
        target.tapText = Utils.findRequiredViewAsType(source, R.id.notification_tap, "field 'tapText'", TextView.class);
        target.leftImage = Utils.findRequiredViewAsType(source, R.id.route_image_left, "field 'leftImage'", ImageView.class);
        target.rightImage = Utils.findRequiredViewAsType(source, R.id.route_image_right, "field 'rightImage'", ImageView.class);
        target.shortNameText = Utils.findRequiredViewAsType(source, R.id.route_number, "field 'shortNameText'", TextView.class);
        target.branchText = Utils.findRequiredViewAsType(source, R.id.route_branch, "field 'branchText'", TextView.class);
        target.headsignText = Utils.findOptionalViewAsType(source, R.id.notification_headsign, "field 'headsignText'", TextView.class);
        target.subscriptionText = Utils.findOptionalViewAsType(source, R.id.notification_subscription, "field 'subscriptionText'", TextView.class);
        // A plain findViewById with no type check, so the field can be null or any View; the
        // holder casts it to ImageView when tinting.
        target.notificatioClearView = source.findViewById(R.id.notification_clear);
        target.stopName = Utils.findOptionalViewAsType(source, R.id.notificat_stop_name, "field 'stopName'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the end of this method sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleSection = null;
        target.notificationItem = null;
        target.emptyText = null;
        target.tapText = null;
        target.leftImage = null;
        target.rightImage = null;
        target.shortNameText = null;
        target.branchText = null;
        target.headsignText = null;
        target.subscriptionText = null;
        target.notificatioClearView = null;
        target.stopName = null;

        this.target = null;
    }
}
