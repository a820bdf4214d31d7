/*
 * Fills the troubleshooting row of the notification list: a section header, an explanatory message
 * and a test-notification button. Tapping the button opens an input dialog. The text the user
 * enters is passed as a delay, together with the app's package name, to
 * NotificationLoader.testNotifications.
 */
package com.calvalio.droid.adapter.cells.notification;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.loader.NotificationLoader;
import com.calvalio.droid.model.cpp.Notification;
import com.calvalio.droid.ui.SectionTitle;
import com.calvalio.droid.util.AvatarUtils;
import com.calvalio.droid.util.DialogUtils;

public class TroubleshootingCellHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title_section)
    protected SectionTitle titleSection;
    @BindView(R.id.title)
    protected TextView titleText;

    @BindView(R.id.test_notification)
    protected View testNotificationView;
    @BindView(R.id.notification_empty)
    protected TextView emptyText;

    private Context context;

    public TroubleshootingCellHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        context = itemView.getContext();
    }

    public void bindTroubleshooting(Notification notification, boolean hidePastElements) {
        if (titleSection != null) {
            // Same header rule as the notification rows, but the title is written into titleText,
            // not set on the SectionTitle.
            if (e() == 0 || hidePastElements) {
                titleSection.setVisibility(View.VISIBLE);
                titleText.setText(context.getString(R.string.troubleshooting).toUpperCase());
            } else {
                titleSection.setVisibility(View.GONE);
            }
        }

        // Views change only when the notification is flagged as the troubleshooting section;
        // otherwise they keep what they already show.
        if (notification.isTroubleshootingSection()) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(context.getString(R.string.troubleshooting_message));

            AvatarUtils.setTint(testNotificationView, R.color.main_text_color);
            testNotificationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.showInputDialog(true, context, new DialogUtils.StringCallback() {
                        @Override
                        public void onResult(String delay) {
                            // The dialog's string goes through unparsed as the delay, and the
                            // package name is read from the context saved in the constructor.
                            NotificationLoader.testNotifications(context.getPackageName(), delay);
                        }
                    });
                }
            });
        }
    }
}
