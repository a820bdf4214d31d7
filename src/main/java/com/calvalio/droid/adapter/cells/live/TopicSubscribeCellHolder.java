/*
 * Shows the alert subscription button for a route's topic and handles its tap.
 * refreshSubscriptionState styles the button from the stored subscription type, or collapses the
 * row when the service is not a NearbyRoute. A tap passes this holder to AlertMenuHelper.show as
 * the listener. onSubscriptionChanged then restyles the button on the main thread, or shows an
 * error toast.
 */
package com.calvalio.droid.adapter.cells.live;

import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.adapter.ServiceAlertAdapter;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.loader.ServiceAlertLoader;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.NearbyService;
import com.calvalio.droid.ui.IconButton;
import com.calvalio.droid.util.AlertMenuHelper;

public class TopicSubscribeCellHolder extends RecyclerView.ViewHolder implements TransitLib.SubscriptionListener {

	@BindView(R.id.alert_push_button) IconButton subscribeButton;

	private NearbyService service;

	public TopicSubscribeCellHolder(View itemView, NearbyService service) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		this.service = service;
	}

	/**
	 * A null service or one that is not a NearbyRoute collapses the row: its height becomes 0 and
	 * it is set to GONE. A route gets the style for its stored subscription type.
	 */
	public void refreshSubscriptionState() {
		if(service != null && service instanceof NearbyRoute) {
			applySubscriptionStyle(ServiceAlertLoader.getSubscriptionType(((NearbyRoute) service)));
		} else {
			itemView.getLayoutParams().height = 0;
			itemView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onSubscriptionChanged(final int typeIndex, final boolean subscribed) {
		// Posting to the button runs the update on the main thread, whichever thread calls this.
		subscribeButton.post(new Runnable() {
			@Override
			public void run() {
				// Only a TransitActivity context is handled. Any other context, or a finishing
				// activity, drops the result without a message.
				if (itemView.getContext() instanceof TransitActivity) {
					TransitActivity activity = (TransitActivity) itemView.getContext();
					if (activity == null || activity.isFinishing())
						return;

					// typeIndex is read as an AlertSubscriptionType ordinal. An index at or past
					// the enum's length is treated like a failed subscription and shows the error
					// toast. On success, invalidateOptionsMenu has the activity rebuild its
					// options menu.
					if (subscribed && typeIndex < NearbyRoute.AlertSubscriptionType.values().length) {
						applySubscriptionStyle(NearbyRoute.AlertSubscriptionType.values()[typeIndex]);
						ActivityCompat.invalidateOptionsMenu(activity);
					} else {
						Toast.makeText(activity, R.string.push_notifications_error, Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}

	/**
	 * Zero means "no color" for both values, so the default case changes nothing and the button
	 * keeps its previous colors. ALL_TIME and COMMUTE_HOURS use the path color for background,
	 * title and subtitle. NEVER uses the main text color with a secondary subtitle color.
	 */
	private void applySubscriptionStyle(NearbyRoute.AlertSubscriptionType type) {
		int backgroundColor = 0;
		int subtitleColor;

		Context c = itemView.getContext();

		switch (type) {
			case ALL_TIME:
				subtitleColor = service.getPathColor();
				subscribeButton.setTitle(R.string.at_all_times);
				subscribeButton.setSubtitle(R.string.tap_to_change_notification_settings);
				backgroundColor = subtitleColor;
				break;
			case COMMUTE_HOURS:
				subtitleColor = service.getPathColor();
				subscribeButton.setTitle(R.string.commute_hours_only);
				subscribeButton.setSubtitle(R.string.receiving_between, ServiceAlertAdapter.getCommuteHoursText(c));
				backgroundColor = subtitleColor;
				break;
			case NEVER:
				backgroundColor = ContextCompat.getColor(c, R.color.main_text_color);
				subtitleColor = ContextCompat.getColor(c, R.color.secondary_text_color);
				subscribeButton.setTitle(R.string.not_receiving_notifications);
				subscribeButton.setSubtitle(R.string.tap_to_change_notification_settings);
				break;
			default:
				subtitleColor = 0;
				break;
		}

		if (backgroundColor != 0) {
			subscribeButton.setColor(backgroundColor);
			subscribeButton.setTitleTextColor(backgroundColor);
		}

		if (subtitleColor != 0) {
			subscribeButton.setSubtitleTextColor(subtitleColor);
		}
	}

	/**
	 * Opens the update menu when the stored type is anything but NEVER, and the subscribe menu
	 * when it is NEVER.
	 */
	@OnClick(R.id.alert_push_button)
	public void onSubscribeClick() {
		NearbyRoute route = (NearbyRoute) service;
		NearbyRoute.AlertSubscriptionType subscriptionType = ServiceAlertLoader.getSubscriptionType(route);
		int menuResource;

		if (subscriptionType != NearbyRoute.AlertSubscriptionType.NEVER) {
			menuResource = R.menu.alert_update;
		} else {
			menuResource = R.menu.alert_subscribe;
		}

		AlertMenuHelper.show(itemView.getContext(), route, this, R.string.receive_notifications_for_reports, menuResource);
	}
}
