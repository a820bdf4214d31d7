/*
 * Fills one notification list row for alarms or service alerts from a Notification. Each row gets
 * a section header. A notification without a route gets an empty-state message with an inline-icon
 * hint, and one with a route gets a styled route card. The bound notification is stored in a field
 * that onClick reads, so a tap posts whatever was last bound. The click listener is attached only
 * in the route branch.
 */
package com.calvalio.droid.adapter.cells.notification;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.events.NotificationEvents;
import com.calvalio.droid.model.cpp.Notification;
import com.calvalio.droid.ui.SectionTitle;
import com.calvalio.droid.ui.drawable.RouteBackgroundDrawable;
import com.calvalio.droid.util.DensityUtils;
import com.calvalio.droid.util.RouteViewUtils;
import com.calvalio.droid.util.TypefaceUtils;

import org.greenrobot.eventbus.EventBus;

public class NotificationCellHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.title_section)
    protected SectionTitle titleSection;
    @BindView(R.id.notification_item)
    protected View notificationItem;
    @BindView(R.id.notification_empty)
    protected TextView emptyText;
    @BindView(R.id.notification_tap)
    protected TextView tapText;

    @BindView(R.id.route_image_left)
    protected ImageView leftImage;
    @BindView(R.id.route_image_right)
    protected ImageView rightImage;
    @BindView(R.id.route_number)
    protected TextView shortNameText;
    @BindView(R.id.route_branch)
    protected TextView branchText;
    @BindView(R.id.notification_headsign)
    protected TextView headsignText;
    @BindView(R.id.notification_subscription)
    protected TextView subscriptionText;
    /**
     * Declared as a plain View, but bindNotification casts it to ImageView to tint it.
     */
    @BindView(R.id.notification_clear)
    protected View notificatioClearView;
    @BindView(R.id.notificat_stop_name)
    protected TextView stopName;

    /**
     * Last notification passed to bindNotification, read by onClick when the row is tapped.
     */
    private Notification notification;

    private Context context;

    public NotificationCellHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        context = itemView.getContext();
    }

    /**
     * Type 0 picks the alarm strings and icon, and type 1 picks the service-alert ones. Any other
     * type leaves all three resource ids at -1.
     */
    public void bindNotification(Notification notification, int type, boolean hidePastElements) {
        this.notification = notification;
        int title = -1;
        int message = -1;
        int drawableSrc = -1;
        switch (type) {
            case 0:
                title = R.string.alarms;
                message = R.string.empty_notifications_alarms;
                drawableSrc = R.drawable.inline_schedule;
                break;
            case 1:
                title = R.string.service_alerts;
                message = R.string.empty_notifications_alerts;
                drawableSrc = R.drawable.inline_alerts;
                break;
        }

        if (titleSection != null) {
            // The header is shown when e() returns 0 or hidePastElements is true, with the title
            // upper-cased; otherwise it is hidden.
            if (e() == 0 || hidePastElements) {
                titleSection.setVisibility(View.VISIBLE);
                titleSection.setTitle(context.getString(title).toUpperCase());
            } else {
                titleSection.setVisibility(View.GONE);
            }
        }

        // A null route is the empty-section case: the message and the tap hint are shown and the
        // route card is hidden.
        if (notification.getRoute() == null) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(message);

            // Replace the <IMG> placeholder with the section's inline icon
            String plainStringWithImg = context.getString(R.string.tap_to_configure, "<IMG>");
            // If the formatted text were "Tap <IMG> here", index would be 4 and the span would
            // cover positions 4 to 9, so those five placeholder characters draw as the section's
            // icon.
            int index = plainStringWithImg.indexOf("<IMG>");
            SpannableString spannableStringWithImg = new SpannableString(plainStringWithImg);
            ImageSpan imageSpan = new ImageSpan(context, drawableSrc);
            spannableStringWithImg.setSpan(imageSpan, index, index + "<IMG>".length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            tapText.setVisibility(View.VISIBLE);
            tapText.setText(spannableStringWithImg);

            notificationItem.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.GONE);
            tapText.setVisibility(View.GONE);
            notificationItem.setVisibility(View.VISIBLE);

            RouteBackgroundDrawable background;
            // A recycled row keeps its RouteBackgroundDrawable and only gets a new route. A new
            // drawable is made only the first time, with a 3dp corner radius and a 1dp dark
            // border.
            if (notificationItem.getBackground() instanceof RouteBackgroundDrawable) {
                background = (RouteBackgroundDrawable) notificationItem.getBackground();
            } else {
                background = new RouteBackgroundDrawable(context);
                background.setRadius(DensityUtils.dpToPx(3.0F, context));
                background.setBorder(Color.rgb(53, 54, 50), (int) DensityUtils.dpToPx(1.0F, context));
            }
            // Set on every bind, because a reused drawable still holds the previous row's route.
            background.setRoute(notification.getRoute());
            ViewCompat.setBackground(notificationItem, background);

            shortNameText.setTypeface(TypefaceUtils.getTypeface(context));
            branchText.setTypeface(TypefaceUtils.getTypeface(context));

            RouteViewUtils.bindRouteName(shortNameText, branchText, notification.getRoute(), false);

            RouteViewUtils.bindRouteImages(leftImage, rightImage, shortNameText, notification.getRoute(), null);

            // The headsign view is looked up as optional in the layout. When present, it shows the
            // route's long name in the route text colour.
            if (headsignText != null && headsignText != null) {
                headsignText.setText(notification.getRoute().getLongName());
                headsignText.setTextColor(notification.getRoute().getTextColor());
            }
            if (subscriptionText != null) {
                subscriptionText.setTextColor(notification.getRoute().getTextColor());
                // Only ALL_TIME and COMMUTE_HOURS set text; any other alert type leaves the view's
                // current text as it is.
                switch (notification.getServiceAlertType()) {
                    case ALL_TIME:
                        subscriptionText.setText(R.string.at_all_times);
                        break;
                    case COMMUTE_HOURS:
                        subscriptionText.setText(R.string.commute_hours_only);
                        break;
                }
            }

            if (stopName != null) {
                // The stop comes from the route's current direction. When there is none, the view
                // is hidden so a reused row shows no old name.
                if (notification.getRoute().getCurrentDirection().getStop() != null) {
                    String stopNameText = context.getString(R.string.stop_name,
                            notification.getRoute().getCurrentDirection().getStop().getName());
                    stopName.setText(stopNameText);
                    stopName.setTextColor(notification.getRoute().getTextColor());
                    stopName.setVisibility(View.VISIBLE);
                } else {
                    stopName.setVisibility(View.GONE);
                }
            }

            if (notificatioClearView != null) {
                ((ImageView) notificatioClearView).setColorFilter(notification.getRoute().getTextColor());
            }

            // Only rows with a route get the click listener.
            setItemClickListener();
        }
    }

    private void setItemClickListener() {
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Posts on the default EventBus, wrapping the notification field from the most recent
        // bind.
        EventBus.getDefault().post(new NotificationEvents.NotificationEvent(notification));
    }
}
