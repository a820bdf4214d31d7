/*
 * Binds the notification setting row's views. It wires the test view so that a click opens a
 * prompt, whose callback passes the app's package name and the chosen action to
 * NotificationLoader.testNotifications.
 */
package com.calvalio.droid.settings.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.notifications.loader.NotificationLoader;
import com.calvalio.droid.shared.util.PromptUtils;

class NotificationSettingViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.test_notification)
    View testNotificationView;

    @BindView(R.id.notification_text)
    TextView notificationText;

    NotificationSettingViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

        // The callback runs only when PromptUtils invokes it with an action; the click itself only
        // opens the prompt.
        testNotificationView.setOnClickListener(v -> PromptUtils.prompt(view.getContext(), action -> NotificationLoader.testNotifications(view.getContext().getPackageName(), action)));
    }
}
