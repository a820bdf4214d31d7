/*
 * Shows and changes a service's alert subscription inside a topic list. bindSubscription reads the
 * current subscription type and styles the button from it, or collapses the row when there is no
 * service. A click opens a subscribe or update menu with this holder as the listener, and
 * onSubscriptionChanged moves the result onto the button's message queue before restyling the
 * button or showing an error toast.
 */
package com.calvalio.droid.live.adapter.cells;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.alert.AlertBusinessService;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.adapter.ServiceAlertAdapter;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.ui.IconButton;
import com.calvalio.droid.shared.util.AlertMenuUtil;

public class TopicSubscribeCellHolder extends RecyclerView.ViewHolder implements TransitLib.SubscriptionListener {
    @BindView(R.id.alert_push_button)
    IconButton subscribeButton;
    /**
     * Null here only collapses the row in bindSubscription; applySubscriptionType and
     * onSubscribeClick read it without a check.
     */
    private NearbyService service;

    public TopicSubscribeCellHolder(View itemView, NearbyService service) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.service = service;
    }

    public void bindSubscription() {
        if (service != null) {
            applySubscriptionType(AlertBusinessService.getSubscriptionType(service));
        } else {
            // Setting both height 0 and GONE removes the row from layout entirely.
            itemView.getLayoutParams().height = 0;
            itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubscriptionChanged(int subscriptionId, final boolean isOn) {
        // post queues the update on the UI thread, whatever thread the listener is called on.
        subscribeButton.post(() -> showSubscriptionState(isOn, subscriptionId));
    }

    private void showSubscriptionState(boolean isOn, int subscriptionId) {
        // Nothing is updated unless the context is a TransitActivity that is not finishing.
        if (itemView.getContext() instanceof TransitActivity) {
            TransitActivity activity = (TransitActivity) itemView.getContext();
            if (activity != null && !activity.isFinishing()) {
                // subscriptionId is used as an ordinal into AlertSubscriptionType, so an id of 1
                // picks values()[1]; an id at or past the enum's length, or isOn false, shows the
                // error toast instead.
                if (isOn && subscriptionId < NearbyRoute.AlertSubscriptionType.values().length) {
                    applySubscriptionType(NearbyRoute.AlertSubscriptionType.values()[subscriptionId]);

                    androidx.core.app.a.a(activity);
                } else {
                    Toast.makeText(activity, R.string.push_notifications_error, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void applySubscriptionType(NearbyRoute.AlertSubscriptionType type) {
        Context context = itemView.getContext();
        // Zero means no color was chosen; the checks below skip the setters in that case.
        int iconColor = 0;
        int textColor = 0;
        switch (type) {
            // ALL_TIME and COMMUTE_HOURS color both icon and text with the path color, while NEVER
            // uses the neutral main and secondary text colors.
            case ALL_TIME:
                iconColor = textColor = service.getPathColor();
                subscribeButton.setTitle(R.string.at_all_times);
                subscribeButton.setSubtitle(R.string.tap_to_change_notification_settings);
                break;
            case COMMUTE_HOURS:
                iconColor = textColor = service.getPathColor();
                subscribeButton.setTitle(R.string.commute_hours_only);
                subscribeButton.setSubtitle(R.string.receiving_between, ServiceAlertAdapter.getCommuteHours(context));
                break;
            case NEVER:
                iconColor = ContextCompat.getColor(context, R.color.main_text_color);
                textColor = ContextCompat.getColor(context, R.color.secondary_text_color);
                subscribeButton.setTitle(R.string.not_receiving_notifications);
                subscribeButton.setSubtitle(R.string.tap_to_change_notification_settings);
                break;
        }

        if (iconColor != 0) {
            // The icon color also sets the title's text color; textColor affects only the
            // subtitle.
            subscribeButton.setColor(iconColor);
            subscribeButton.setTitleTextColor(iconColor);
        }

        if (textColor != 0) {
            subscribeButton.setSubtitleTextColor(textColor);
        }
    }

    @OnClick(R.id.alert_push_button)
    public void onSubscribeClick() {
        // Any current type other than NEVER opens the update menu; NEVER opens the subscribe menu.
        int subscribeMenu = AlertBusinessService.getSubscriptionType(service) != NearbyRoute.AlertSubscriptionType.NEVER ? R.menu.alert_update : R.menu.alert_subscribe;
        // Passing this holder makes its onSubscriptionChanged the SubscriptionListener callback
        // for the menu.
        AlertMenuUtil.showSubscriptionMenu(itemView.getContext(), service, this, R.string.receive_notifications_for_reports, subscribeMenu, R.string.stats_alert);
    }
}
