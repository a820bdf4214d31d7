/*
 * Fills one direction cell of a nearby route list. bind stores the route, direction and
 * accessibility flag in inherited fields, styles the headsign, chooses an arrow or a branch badge,
 * shows the stop name and the route wheelchair icon, then calls updateMinutes for the departure
 * area. updateMinutes, updateMinuteWidth and setWheelchairIcon read those stored fields, so they
 * only make sense after bind has set them. The departure area ends in one of three states: an
 * alert icon in place of times, a no-service icon, or the time with a real-time marker and a unit
 * label.
 */
package com.calvalio.droid.nearby.adapter.cell;

import android.graphics.PorterDuff;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.model.cpp.RouteDirection;
import com.calvalio.droid.shared.model.cpp.ScheduleItinerary;
import com.calvalio.droid.shared.model.cpp.WheelchairAccessibilityType;
import com.calvalio.droid.shared.ui.RealTimeSymbol;
import com.calvalio.droid.shared.ui.RoundedTextView;
import com.calvalio.droid.shared.util.BranchTextFormatter;
import com.calvalio.droid.shared.util.DimenUtils;
import unnamed.FontProvider;
import com.calvalio.droid.shared.util.ViewStyler;

public class DirectionSimpleHeadsignHolder extends DirectionCellHolder {
    @BindView(R.id.route_direction_img)
    protected ImageView arrow;
    @BindView(R.id.routeName)
    protected TextView routeName;
    @BindView(R.id.branch)
    protected RoundedTextView branch;
    @BindView(R.id.route_stop_name)
    protected TextView stopName;
    @BindView(R.id.no_service)
    protected ImageView noService;
    @BindView(R.id.route_minutes)
    protected TextView minutesView;
    @BindView(R.id.route_time)
    protected TextView nextDeparture;
    @BindView(R.id.route_realtime_symbol)
    protected RealTimeSymbol nextRealTime;
    @BindView(R.id.route_item_minute_include)
    protected ConstraintLayout minuteHolder;
    @BindView(R.id.route_alert_down)
    protected ImageView routeDown;
    @BindView(R.id.route_wheelchair_icon)
    protected ImageView routeWheelchair;
    @BindView(R.id.schedule_itinerary_wheelchair_icon)
    protected ImageView scheduleItineraryWeelchair;

    /**
     * Views are bound before the height is set. The minimum height comes from the route given
     * here, converted from dp to pixels, so a later bind with another route leaves it unchanged.
     */
    public DirectionSimpleHeadsignHolder(View rootView, NearbyRoute route) {
        super(rootView, route);
        ButterKnife.bind(this, rootView);

        rootView.setMinimumHeight((int) DimenUtils.dpToPx(route.getCellHeight(), rootView.getContext()));
    }


    @Override
    public void bind(RouteDirection direction, NearbyRoute route, boolean isAccessibility) {
        this.route = route;
        this.direction = direction;
        this.accessibility = isAccessibility;

        arrow.setColorFilter(route.getTextColor());
        setStyledText(routeName, direction.getStopMergedHeadsign(), route);
        // The plain arrow is shown only when the direction has neither a branch code nor a trip
        // short name. Otherwise the badge inverts the route colours, using the text colour as
        // background and the route colour for the text. Both paths set the visibility of both
        // views, so a holder bound again starts from a known state.
        if (TextUtils.isEmpty(direction.getBranchCode()) && !direction.hasTripShortName()) {
            branch.setVisibility(View.GONE);
            arrow.setVisibility(View.VISIBLE);
            arrow.setImageResource(R.drawable.direction_arrow_full);
        } else {
            arrow.setVisibility(View.GONE);
            branch.setVisibility(View.VISIBLE);
            branch.setBackgroundColor(route.getTextColor());
            branch.setTextColor(route.getColor());
            branch.setText(BranchTextFormatter.format(direction.getTripShortName(), direction.getBranchCode(), FontProvider.getTypeface(branch.getContext()), FontProvider.load(branch.getContext())));
        }

        if (direction.getStop() != null) {
            setStyledText(stopName, itemView.getContext().getString(R.string.stop_name, direction.getStop().getName()), route);
            stopName.setVisibility(View.VISIBLE);
        } else {
            stopName.setVisibility(View.GONE);
        }
        // This reads the stop of the route's current direction, not of the bound direction. When
        // that stop is missing, the route wheelchair icon is hidden.
        if (route.getCurrentDirection().getStop() != null) {
            setWheelchairIcon(routeWheelchair, route.getCurrentDirection().getStop().getWheelchairAccessibilityType());
        } else {
            routeWheelchair.setVisibility(View.GONE);
        }
        // This runs last because it reads the route and direction just stored, and it may replace
        // the branch badge chosen above.
        updateMinutes();
    }

    /**
     * Shows the minutes label again, since the no-service path hides it. The minute area's width
     * is written into its existing ConstraintLayout params: the accessibility dimension when the
     * flag is set, the regular one otherwise.
     */
    private void updateMinuteWidth() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) minuteHolder.getLayoutParams();
        this.minutesView.setVisibility(View.VISIBLE);

        if (accessibility == true) {
            params.width = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.cell_nearby_minutes_width_accessibility);
        } else {
            params.width = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.cell_nearby_minutes_width);
        }
    }

    private void updateMinutes() {
        // This tests the route's current direction, as the wheelchair check in bind does. When an
        // alert is asked for, the whole minute area is hidden and none of the time logic runs.
        if (route.getCurrentDirection().isShowsAlertInsteadOfETA()) {
            routeDown.setColorFilter(route.getTextColor());
            routeDown.setVisibility(View.VISIBLE);
            minuteHolder.setVisibility(View.GONE);
        } else {
            routeDown.setVisibility(View.GONE);
            minuteHolder.setVisibility(View.VISIBLE);

            // "-" stands for no upcoming departure
            if ("-".equals(direction.getMinutes())) {
                noService.setColorFilter(route.getTextColor());
                noService.setVisibility(View.VISIBLE);
                nextDeparture.setVisibility(View.GONE);
                nextRealTime.setVisibility(View.GONE);
                minutesView.setVisibility(View.GONE);
                scheduleItineraryWeelchair.setVisibility(View.GONE);
                ((ConstraintLayout.LayoutParams)minuteHolder.getLayoutParams()).width = minuteHolder.getContext().getResources().getDimensionPixelSize(R.dimen.cell_nearby_minutes_width);

            } else {
                noService.setVisibility(View.GONE);
                nextDeparture.setVisibility(View.VISIBLE);
                float alpha;
                // Only the first departure's real-time flag is checked. Real-time times stay at
                // alpha 1. Scheduled ones are dimmed to 0.6 with white text and to 0.4 otherwise.
                if (direction.isRealTime(0)) {
                    nextRealTime.setVisibility(View.VISIBLE);
                    nextRealTime.setColor(route.getTextColor());
                    alpha = 1;
                } else {
                    nextRealTime.setVisibility(View.GONE);
                    alpha = route.shouldUseWhiteAsTextColor() ? 0.6f : 0.4f;
                }
                nextDeparture.setAlpha(alpha);
                minutesView.setAlpha(alpha);
                SpannableString spannableString = new SpannableString(direction.getMinutes());

                // The floored value only chooses the unit label: "2.7" becomes 2, and text that is
                // not a number leaves 0. The time shown is still the raw string.
                int minutes = 0;
                try {
                    minutes = (int) Math.floor(Double.parseDouble(direction.getMinutes()));
                } catch (NumberFormatException e) {
                    // not a number, keep zero
                }

                // Only the first schedule itinerary is used. If it has a branch or a trip short
                // name, its badge replaces whatever bind showed; if it has neither, bind's arrow
                // or badge stays.
                if (direction.getScheduleItineraries().length > 0 && direction.getScheduleItineraries()[0] != null) {
                    ScheduleItinerary scheduleItinerary = direction.getScheduleItineraries()[0];
                    setWheelchairIcon(scheduleItineraryWeelchair, scheduleItinerary.getWheelchairAccessibilityType());


                    if (!TextUtils.isEmpty(scheduleItinerary.getBranch()) || !TextUtils.isEmpty(scheduleItinerary.getTripShortName())) {
                        arrow.setVisibility(View.GONE);
                        branch.setVisibility(View.VISIBLE);
                        branch.setBackgroundColor(route.getTextColor());
                        branch.setTextColor(route.getColor());
                        branch.setText(BranchTextFormatter.format(scheduleItinerary.getTripShortName(), scheduleItinerary.getBranch(), FontProvider.getTypeface(branch.getContext()), FontProvider.load(branch.getContext())));

                    }
                } else {
                    scheduleItineraryWeelchair.setVisibility(View.GONE);
                }
                setStyledText(nextDeparture, spannableString, route);

                // Zero and any negative value pick zero_minute, exactly 1 picks one_minute, and
                // anything higher picks multiple_minute. For example, "1.9" floors to 1 and gets
                // one_minute.
                @StringRes int textId = R.string.zero_minute;
                if (minutes == 1) {
                    textId = R.string.one_minute;
                } else if (minutes > 1) {
                    textId = R.string.multiple_minute;
                }

                String minuteText = itemView.getContext().getString(textId);
                // For the last departure, the unit label is replaced by the last string on a badge
                // in the route text colour. Otherwise the background is cleared with resource 0,
                // so a badge from an earlier bind does not remain.
                if (direction.isLast()) {
                    setStyledText(minutesView, itemView.getContext().getString(R.string.last), route);
                    ViewStyler.applyBadgeBackground(minutesView, route.getTextColor());
                } else {
                    setStyledText(minutesView, minuteText, route);
                    minutesView.setBackgroundResource(0);
                }
                updateMinuteWidth();
            }
        }
    }

    /**
     * Applies the service text colour and the text, then changes the typeface only for the
     * route_branch or route_time ids. Of the views this class passes, only nextDeparture has one
     * of those ids.
     */
    private void setStyledText(TextView textView, CharSequence cs, NearbyService service) {
        textView.setTextColor(service.getTextColor());
        textView.setText(cs);
        switch (textView.getId()) {
            case R.id.route_branch:
            case R.id.route_time:
                textView.setTypeface(FontProvider.getTypeface(textView.getContext()));
                break;

        }
    }

    /**
     * Serves both the route icon and the itinerary icon, whatever the parameter is called. The
     * icon appears only when the accessibility flag is set; its image comes from the accessibility
     * type and is tinted with the route text colour using SRC_ATOP.
     */
    private void setWheelchairIcon(ImageView routeWheelchair, WheelchairAccessibilityType wheelchairAccessibilityType) {
        if (accessibility == true) {
            routeWheelchair.setVisibility(View.VISIBLE);
            routeWheelchair.setImageResource(wheelchairAccessibilityType.getImageRes());
            routeWheelchair.setColorFilter(route.getTextColor(), PorterDuff.Mode.SRC_ATOP);
        } else {
            routeWheelchair.setVisibility(View.GONE);
        }

    }
}
