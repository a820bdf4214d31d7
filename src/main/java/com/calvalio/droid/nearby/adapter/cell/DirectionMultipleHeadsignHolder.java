/*
 * Fills a nearby-route cell for one direction: an optional headsign row, the stop name, a stop
 * wheelchair icon, a no-departures notice and up to three schedule slots. bindDirection stores the
 * direction, route and showWheelchair fields first, because bindScheduleItinerary,
 * showScheduleAlert and bindWheelchairIcon read those fields rather than parameters. Each layout
 * pass builds a ConstraintSet from a ConstraintLayout and passes it to bindText and
 * bindWheelchairIcon, which hand it view ids with View visibility constants. The set is then
 * passed back to the layout. Itinerary indexes 0 to 2 map onto scheduleItinerary1 to 3, and slots
 * past the end of the array are hidden.
 */
package com.calvalio.droid.nearby.adapter.cell;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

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
import com.calvalio.droid.shared.util.CustomTypefaceSpan;
import com.calvalio.droid.shared.util.DimenUtils;
import unnamed.FontProvider;
import com.calvalio.droid.shared.util.RelativeTimeFormatter;

import java.util.TimeZone;

public class DirectionMultipleHeadsignHolder extends DirectionCellHolder {

	/**
	 * Root layout of the cell; bindDirection builds its ConstraintSet from this view and passes
	 * the set back to it after the wheelchair icon is bound.
	 */
	@BindView(R.id.route_station_direction)
	protected ConstraintLayout rootViewLayout;
	@BindView(R.id.direction_name)
	protected TextView directionName;
	@BindView(R.id.stopName)
	protected TextView stopName;
	@BindView(R.id.route_wheelchair_icon)
	protected ImageView routeWheelchair;
	@BindView(R.id.no_upcoming_departure)
	protected TextView noUpcomingDeparture;
	/**
	 * The three slot views are bound as plain Views; bindScheduleItinerary only works on those
	 * that are ConstraintLayouts.
	 */
	@BindView(R.id.schedule_itinerary_1)
	protected View scheduleItinerary1;
	@BindView(R.id.schedule_itinerary_2)
	protected View scheduleItinerary2;
	@BindView(R.id.schedule_itinerary_3)
	protected View scheduleItinerary3;

	public DirectionMultipleHeadsignHolder(View itemView, NearbyRoute route) {
		super(itemView, route);
		// Fills the @BindView fields from itemView, so they are null until the superclass
		// constructor has returned and this call has run.
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void bindDirection(RouteDirection routeDirection, NearbyRoute route, boolean showWheelchair) {
		// Stored before any binding, because the private helpers read these fields instead of
		// taking them as arguments.
		this.direction = routeDirection;
		this.route = route;
		this.showWheelchair = showWheelchair;
		ConstraintSet constraintSet = new ConstraintSet();
		constraintSet.a(rootViewLayout);
		if (!TextUtils.isEmpty(routeDirection.getStationCellStopDirectionHeadsign())) {
			bindText(directionName, routeDirection.getStationCellStopDirectionHeadsign(), route, constraintSet);
			constraintSet.b(directionName.getId(), directionName.getVisibility());
			constraintSet.a(directionName.getId(), 0.4f);
			constraintSet.b(directionName.getId(), View.VISIBLE);
			constraintSet.a(scheduleItinerary1.getId(), ConstraintSet.TOP, 0);
		} else {
			constraintSet.b(directionName.getId(), View.GONE);
			constraintSet.a(scheduleItinerary1.getId(), ConstraintSet.TOP, scheduleItinerary1.getContext().getResources().getDimensionPixelSize(R.dimen.half_material_margin));
		}
		bindWheelchairIcon(routeWheelchair, routeDirection.getStop().getWheelchairAccessibilityType(), constraintSet);
		constraintSet.b(rootViewLayout);

		bindText(stopName, routeDirection.getStop().getName(), route, constraintSet);
		ScheduleItinerary[] scheduleItineraries = routeDirection.getScheduleItineraries();
		if (scheduleItineraries.length == 0) {
			noUpcomingDeparture.setVisibility(View.VISIBLE);
			// With zero itineraries, all three slots are also hidden below, because index 0
			// already fails the length check in bindScheduleItinerary.
			bindText(noUpcomingDeparture, itemView.getContext().getString(R.string.no_upcoming_departures), route, constraintSet);
		} else {
			noUpcomingDeparture.setVisibility(View.GONE);
		}
		// Fixed indexes: an array of 5 itineraries still shows only the first three, and an array
		// of 2 hides scheduleItinerary3.
		bindScheduleItinerary(scheduleItinerary1, scheduleItineraries, 0);
		bindScheduleItinerary(scheduleItinerary2, scheduleItineraries, 1);
		bindScheduleItinerary(scheduleItinerary3, scheduleItineraries, 2);
	}

	/**
	 * Binds one slot from scheduleItineraries[index]. The test length - 1 >= index means index <
	 * length: for example, length 2 binds indexes 0 and 1 and hides index 2. Slots that are not
	 * ConstraintLayouts return early with their visibility untouched.
	 */
	private void bindScheduleItinerary(View scheduleItineraryView, ScheduleItinerary[] scheduleItineraries, int index) {
		if (!(scheduleItineraryView instanceof ConstraintLayout)) {
			return;
		}

		ConstraintSet constraintSet = new ConstraintSet();
		ConstraintLayout scheduleItineraryLayout = (ConstraintLayout) scheduleItineraryView;
		constraintSet.a(scheduleItineraryLayout);

		if ((scheduleItineraries.length - 1) >= index) {
			ScheduleItinerary scheduleItinerary = scheduleItineraries[index];
			scheduleItineraryView.setVisibility(View.VISIBLE);
			// The direction arrow appears only when both the branch and the trip short name are
			// empty; either one alone produces the branch badge instead.
			if (TextUtils.isEmpty(scheduleItinerary.getBranch()) && TextUtils.isEmpty(scheduleItinerary.getTripShortName())) {
				constraintSet.b(R.id.branch, View.GONE);
				constraintSet.b(R.id.route_direction_img, View.VISIBLE);
				ImageView directionImg = scheduleItineraryView.findViewById(R.id.route_direction_img);
				if (null != directionImg) {
					directionImg.setColorFilter(route.getTextColor(), android.graphics.PorterDuff.Mode.SRC_ATOP);
				}
			} else {
				RoundedTextView branch = scheduleItineraryView.findViewById(R.id.branch);
				constraintSet.b(R.id.branch, View.VISIBLE);
				if (null != branch) {
					// Badge colours are swapped relative to the other text: the background takes
					// the route text colour and the text takes the route colour.
					branch.setBackgroundColor(route.getTextColor());
					branch.setTextColor(route.getColor());
					branch.setText(BranchTextFormatter.format(scheduleItinerary.getTripShortName(), scheduleItinerary.getBranch(), FontProvider.getTypeface(branch.getContext()), FontProvider.load(branch.getContext())));
				}
				constraintSet.b(R.id.route_direction_img, View.GONE);
			}

			ImageView wheelchair = scheduleItineraryView.findViewById(R.id.schedule_itinerary_wheelchair_icon);
			bindWheelchairIcon(wheelchair, scheduleItinerary.getWheelchairAccessibilityType(), constraintSet);

			TextView txtHeadsign = scheduleItineraryView.findViewById(R.id.headsign);
			bindText(txtHeadsign, scheduleItinerary.getHeadsign(), route, constraintSet);

			TextView textTime = scheduleItineraryView.findViewById(R.id.route_time);
			TextView textMinutes = scheduleItineraryView.findViewById(R.id.route_minutes);
			// Reads the route's current direction, not the direction bound in this call, so all
			// three slots take the same path.
			if (route.getCurrentDirection().isShowsAlertInsteadOfETA()) {
				constraintSet.b(R.id.route_realtime_symbol, View.GONE);
				constraintSet.b(R.id.route_minutes, View.GONE);
				constraintSet.b(R.id.route_time, View.GONE);
				constraintSet.b(R.id.schedule_itinerary_wheelchair_icon, View.GONE);
				showScheduleAlert(scheduleItineraryView, constraintSet);
				// In alert mode, the alert icon is anchored 2 dp from the parent's end because the
				// time, minutes and wheelchair views have been dropped.
				constraintSet.a(R.id.schedule_itinerary_alert, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, DimenUtils.dpToPxOffset(2, scheduleItineraryView.getContext()));
				constraintSet.a(R.id.schedule_itinerary_alert, ConstraintSet.START);
			} else {
				// In ETA mode, the alert sits between the headsign's end and the wheelchair icon's
				// start, a quarter margin away from the icon.
				constraintSet.a(R.id.schedule_itinerary_alert, ConstraintSet.END, R.id.schedule_itinerary_wheelchair_icon, ConstraintSet.START, scheduleItineraryView.getResources().getDimensionPixelSize(R.dimen.quarter_material_margin));
				constraintSet.a(R.id.schedule_itinerary_alert, ConstraintSet.START, R.id.headsign, ConstraintSet.END);
				if (scheduleItinerary.isShowsAlertOnHeadsign()) {
					showScheduleAlert(scheduleItineraryView, constraintSet);
				} else {
					constraintSet.b(R.id.schedule_itinerary_alert, View.GONE);
				}
				constraintSet.b(R.id.route_realtime_symbol, View.VISIBLE);
				constraintSet.b(R.id.route_minutes, View.VISIBLE);
				// Move the start time from the device's time zone into the route's time zone
				long timestamp = scheduleItinerary.getStartTime();
				// Example: with the device at UTC+1 (3,600,000 ms) and the route at UTC-5,
				// startTime = timestamp - 3,600,000 - 18,000,000, i.e. six hours earlier. Each
				// offset is taken at the instant passed, so daylight saving in either zone is
				// included.
				int offsetFromUtc = TimeZone.getDefault().getOffset(timestamp);
				long startTime = timestamp - offsetFromUtc;

				TimeZone tz = TimeZone.getTimeZone(route.getTimeZone());
				offsetFromUtc = tz.getOffset(startTime);
				startTime = startTime + offsetFromUtc;
				// Only the first slot shows the raw time string in the provider typeface, followed
				// by the abbreviated minute label. Later slots go through RelativeTimeFormatter
				// with the zone-adjusted startTime and large/small sizes, so startTime is read
				// only in that branch.
				if (index == 0) {
					SpannableString spannableTime = new SpannableString(scheduleItinerary.getTime());
					spannableTime.setSpan(new CustomTypefaceSpan(FontProvider.getTypeface(itemView.getContext())), 0, spannableTime.length(), 0);
					bindText(textTime, spannableTime, route, constraintSet);
					bindText(textMinutes, itemView.getContext().getString(R.string.multiple_abbreviated_minute), route, constraintSet);
				} else {
					bindText(textTime, RelativeTimeFormatter.format(itemView.getContext(), route, scheduleItinerary.getTime(), startTime, true, itemView.getContext().getResources().getDimensionPixelSize(R.dimen.large), itemView.getContext().getResources().getDimensionPixelSize(R.dimen.small)), route, constraintSet);
				}
				RealTimeSymbol realTimeSymbol = scheduleItineraryView.findViewById(R.id.route_realtime_symbol);
				// Non-realtime times are dimmed to 0.6 on routes with white text and 0.4
				// otherwise. Realtime entries reset the value to 1.
				float alpha = route.shouldUseWhiteAsTextColor() ? .6f : .4f;

				if (scheduleItinerary.isRealTime()) {
					alpha = 1;
					if (realTimeSymbol != null) {
						if (index != 0) {
							// getTime must parse as an integer here. Later slots pass 8 dp for the
							// symbol's BOTTOM above 60 minutes and 4 dp otherwise; for example,
							// "75" gives 8 dp and "12" gives 4 dp.
							int minutes = Integer.parseInt(scheduleItinerary.getTime());
							if (minutes > 60) {
								constraintSet.a(realTimeSymbol.getId(), ConstraintSet.BOTTOM, DimenUtils.dpToPx(8, itemView.getContext()));
							} else {
								constraintSet.a(realTimeSymbol.getId(), ConstraintSet.BOTTOM, DimenUtils.dpToPx(4, itemView.getContext()));
							}
						}

						constraintSet.b(realTimeSymbol.getId(), View.VISIBLE);
						realTimeSymbol.setColor(route.getTextColor());
					}
				} else {
					// INVISIBLE rather than GONE, so the symbol still takes up its space in the
					// layout.
					constraintSet.b(R.id.route_realtime_symbol, View.INVISIBLE);
				}

				// Both time views are null-checked because findViewById may not find them in a
				// given slot layout.
				if (textMinutes != null) {
					constraintSet.a(textMinutes.getId(), alpha);
				}
				if (textTime != null) {
					constraintSet.a(textTime.getId(), alpha);
				}
			}
		} else {
			// A missing itinerary hides the whole slot view directly, not through the constraint
			// set.
			scheduleItineraryView.setVisibility(View.GONE);
		}
		constraintSet.b(scheduleItineraryLayout);
	}

	/**
	 * Uses the route field for the tint and does not null-check the lookup, so any slot layout
	 * that reaches here must contain a schedule_itinerary_alert view.
	 */
	private void showScheduleAlert(View scheduleItineraryView, ConstraintSet constraintSet) {
		constraintSet.b(R.id.schedule_itinerary_alert, View.VISIBLE);
		ImageView alert = scheduleItineraryView.findViewById(R.id.schedule_itinerary_alert);
		alert.setColorFilter(route.getTextColor());
		constraintSet.a(R.id.schedule_itinerary_alert, .5f);
	}

	/**
	 * Null or zero-length text passes View.GONE for the view's id and leaves the previous text and
	 * colour on the view. Otherwise it sets the text in the route's text colour. Only a view with
	 * the route_branch id also gets the provider typeface.
	 */
	private void bindText(TextView textView, CharSequence text, NearbyService route, ConstraintSet constraintSet) {
		if (text == null || text.length() == 0) {
			constraintSet.b(textView.getId(), View.GONE);
		} else {
			constraintSet.b(textView.getId(), View.VISIBLE);
			textView.setTextColor(route.getTextColor());
			textView.setText(text);
			if (textView.getId() == R.id.route_branch) {
				textView.setTypeface(FontProvider.getTypeface(textView.getContext()));
			}
		}
	}

	/**
	 * Depends on the showWheelchair and route fields set by bindDirection. When icons are shown,
	 * accessibilityType must be non-null, because getImageRes is called on it.
	 */
	private void bindWheelchairIcon(ImageView imageView, WheelchairAccessibilityType accessibilityType, ConstraintSet constraintSet) {
		if (showWheelchair) {
			constraintSet.b(imageView.getId(), View.VISIBLE);
			imageView.setImageResource(accessibilityType.getImageRes());
			imageView.setColorFilter(route.getTextColor(), android.graphics.PorterDuff.Mode.SRC_ATOP);
		} else {
			constraintSet.b(imageView.getId(), View.GONE);
		}
	}
}
