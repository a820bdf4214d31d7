/*
 * Assigns testNotificationView and notificationText from the source view by id, and clears both on
 * unbind.
 */
package com.calvalio.droid.settings.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class NotificationSettingViewHolder_ViewBinding implements Unbinder {
  private NotificationSettingViewHolder target;

  public NotificationSettingViewHolder_ViewBinding(NotificationSettingViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView is used without a type check because the field is declared as a plain View.
    // Any view with id test_notification is accepted, but a missing one throws.
    target.testNotificationView = Utils.findRequiredView(source, R.id.test_notification, "field 'testNotificationView'");
    target.notificationText = Utils.findRequiredViewAsType(source, R.id.notification_text, "field 'notificationText'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationSettingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind throws IllegalStateException.
    this.target = null;

    target.testNotificationView = null;
    target.notificationText = null;
  }
}
