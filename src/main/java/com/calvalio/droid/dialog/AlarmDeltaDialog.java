/*
 * Shows a dialog where the user picks a number of minutes for an alarm or a walk time, and reports
 * the choice through ResultListener with 1 for the save button and 2 for cancel. The static show
 * methods work out the largest allowed value and the starting value, build text colours from the
 * route, create the dialog, and then fill in a walking-time hint. That hint comes either from the
 * cached SchedulesScreen.lastSelectedPosition or from a walking-only RoutePlanTask. Setters may
 * run before or after the views are bound: they store the field, touch a view only when it exists,
 * and onViewCreated reads the stored fields. When a schedule is given outside bookmark mode, a
 * timer lowers the maximum once a minute.
 */
package com.calvalio.droid.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ae;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.data.ScheduleAlarm;
import com.calvalio.droid.model.RoutingRequest;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.ScheduleItem;
import com.calvalio.droid.model.cpp.Stop;
import com.calvalio.droid.screen.SchedulesScreen;
import com.calvalio.droid.service.NameCallback;
import com.calvalio.droid.service.RoutePlanTask;
import com.calvalio.droid.ui.HorizontalNumberPicker;
import com.calvalio.droid.util.GeoUtils;
import com.calvalio.droid.util.RouteImageUtility;
import com.calvalio.droid.util.StringUtils;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements TextWatcher for the EditText fallback, which is used when the number picker is not
 * available.
 */
public class AlarmDeltaDialog extends BaseDialogFragment implements TextWatcher {
	/**
	 * The type chooses the top sentence, the lowest allowed value, and whether the title and bell
	 * icons show.
	 */
	public enum AlarmDeltaDialogType {
		CustomWalk, BeforeLeaving, BeforeDeparture
	}

	public interface ResultListener {
		public void onResult(DialogInterface dialog, int which, int alarmDelta);
	}

	private AlarmDeltaDialog.ResultListener resultListener;
	private String departureName, destinationName, bottomMessage;
	/**
	 * show replaces maxValue. defaultValue stays -1 until a walk time is known. deltaMinutes is
	 * the value handed to the listener.
	 */
	private int minValue = 0, maxValue = 9, defaultValue = -1, deltaMinutes;
	private AlarmDeltaDialog.AlarmDeltaDialogType dialogType;
	private NearbyRoute route;
	private ColorStateList textColors;
	private Timer refreshTimer;
	/**
	 * Set when updateTopText runs while super.k() returns null; onAttach replays the update and
	 * clears the flag.
	 */
	private boolean pendingUpdate;
	/**
	 * True only when a schedule is given outside bookmark mode; otherwise scheduleRefresh returns
	 * at once.
	 */
	private boolean countdownEnabled;
	private int saveTextResId = R.string.schedule_alarm_set_reminder;

	@BindView(R.id.title) protected TextView titleText;
	@BindView(R.id.main_image) protected ImageView mainImage;
	@BindView(R.id.bell_mask) protected ImageView bellMask;
	@BindView(R.id.bell) protected ImageView bell;
	@BindView(R.id.focus_helper) protected View focusHelper;
	@BindView(R.id.delta_text_top) protected TextView topText;
	@BindView(R.id.delta_picker) protected HorizontalNumberPicker deltaPicker;
	@BindView(R.id.delta_picker_text) protected EditText deltaText;
	@BindView(R.id.delta_text_bottom) protected TextView bottomText;

	public static void showForStop(final TransitActivity activity, ScheduleItem schedule, AlarmDeltaDialogType dialogType,
			NearbyRoute route, Stop stop, boolean bookmarkMode, String departureName, final ResultListener resultListener) {
		// A null stop falls back to the route's current stop, so route must be non-null whenever
		// stop is null.
		stop = stop == null ? route.getCurrentDirection().getStop() : stop;
		show(activity, schedule, dialogType, route, stop, null, bookmarkMode, ScheduleAlarm.getAlarmDelta(route, stop), departureName, resultListener);
	}

	public static void showForStopName(final TransitActivity activity, ScheduleItem schedule, AlarmDeltaDialogType dialogType,
			NearbyRoute route, String stopName, boolean bookmarkMode, int initialWalkSeconds, String departureName, final ResultListener resultListener) {
		show(activity, schedule, dialogType, route, null, stopName, bookmarkMode, initialWalkSeconds, departureName, resultListener);
	}

	public static void show(final TransitActivity activity, ScheduleItem schedule, AlarmDeltaDialogType dialogType, NearbyRoute route,
			Stop stop, String stopName, boolean bookmarkMode, int initialWalkSeconds, String departureName, final ResultListener resultListener) {
		// Without a schedule, or in bookmark mode, the cap is 60. Otherwise it is the whole
		// minutes until the start, at most 60. For a start 1,530,000 ms away, the long division
		// gives 25, so the cap is 25.
		final int maxMinutes = schedule == null || bookmarkMode ? 60 : Math.min(60, (int) Math.floor((schedule.getStartTime() - System.currentTimeMillis()) / 60000));
		stop = stop == null && route != null ? route.getCurrentDirection().getStop() : stop;
		stopName = stopName == null && stop != null ? stop.getName() : stopName;
		// -1 means no delta set yet
		int initialWalkMinutes = initialWalkSeconds >= 0 ? initialWalkSeconds / 60 : initialWalkSeconds == -1 ? 0 : initialWalkSeconds;
		int pathColor = route != null ? route.getPathColor() : ContextCompat.getColor(activity, R.color.primary);

		// ColorStateList uses the first matching row. The numbers are black when idle or pressed,
		// the path colour when selected, and the route text colour (white without a route) when
		// focused.
		final ColorStateList textColors = new ColorStateList(new int[][] {
				new int[] { -android.R.attr.state_pressed, -android.R.attr.state_selected, -android.R.attr.state_focused },
				new int[] { android.R.attr.state_pressed },
				new int[] { android.R.attr.state_selected },
				new int[] { android.R.attr.state_focused }
		}, new int[] {
				Color.BLACK, Color.BLACK, pathColor, route != null ? route.getTextColor() : ContextCompat.getColor(activity, R.color.white)
		});

		final AlarmDeltaDialog dialog = new AlarmDeltaDialog();
		dialog.setRoute(route);
		dialog.setTextColors(textColors);
		dialog.setDialogType(dialogType);
		dialog.setDepartureName(departureName);

		if (stopName != null)
			dialog.setDestinationName(stopName);
		if (bookmarkMode)
			dialog.setSaveTextResId(R.string.save);

		dialog.setMinValue(0);
		dialog.setMaxValue(maxMinutes);
		// Only a real departure time can count down; bookmarks have no fixed time.
		dialog.countdownEnabled = schedule != null && !bookmarkMode;
		// initialWalkMinutes is the seconds divided by 60 (150 s gives 2), 0 for -1, and any other
		// negative value unchanged. It is then capped at maxMinutes.
		dialog.setDeltaMinutes(Math.min(maxMinutes, initialWalkMinutes));
		dialog.setResultListener(resultListener);

		// An IllegalStateException anywhere in this block is swallowed, so the caller then gets no
		// dialog and no result.
		try {
			dialog.show(activity.e(), null);
			// lastSelectedPosition is a static cache of walk minutes shared with SchedulesScreen.
			// A cached value from 1 to 90 is reused without routing.
			if (SchedulesScreen.lastSelectedPosition > 0 && SchedulesScreen.lastSelectedPosition <= 90) {
				dialog.setBottomText(walkTimeLabel(activity), SchedulesScreen.lastSelectedPosition);
				dialog.setDefaultValue(SchedulesScreen.lastSelectedPosition);
			} else if (activity.getUserPlacemark() != null && stop != null && GeoUtils.distance(activity.getUserPlacemark().getLatLng(), stop.getLocation()) < 10000) {
				// Ask for the walking time from the user's position to the stop
				final RoutingRequest walkRequest = new RoutingRequest();
				walkRequest.setStart(activity.getUserPlacemark());
				walkRequest.setEnd(stop.getPlacemark());
				walkRequest.setWalkingOnly(true);
				walkRequest.setDate(new Date());

				// The callback updates the dialog only through setters that handle both bound and
				// unbound views.
				new RoutePlanTask(activity, walkRequest, new NameCallback<RoutingRequest>() {
					@Override
					public void onComplete(RoutingRequest result) {
						// A failed or empty route hides the hint and leaves the picked minutes
						// unchanged.
						if (result == null || result.getError() != null || result.getPlans().length <= 0) {
							dialog.setBottomText("", -1);
							return;
						}

						// Rounds up: a 150,000 ms walk is 2.5 minutes, so it becomes 3. The value
						// is cached even above 90, and a later show then routes again.
						SchedulesScreen.lastSelectedPosition = (int) Math.ceil(result.getPlans()[0].getDuration() / 60000.0);
						if (SchedulesScreen.lastSelectedPosition <= 90) {
							String walkTimeLabel = walkTimeLabel(activity);
							dialog.setBottomText(walkTimeLabel, SchedulesScreen.lastSelectedPosition);
							dialog.setDefaultValue(SchedulesScreen.lastSelectedPosition);
						} else {
							dialog.setBottomText("", -1);
						}
					}
				}).execute();
			} else {
				dialog.setBottomText("", -1);
			}
		} catch (IllegalStateException ignored) {}
	}

	/**
	 * Picks the zero, one or multiple minute string from the cached count, so the wording agrees
	 * with the number.
	 */
	private static String walkTimeLabel(Context context) {
		return context.getString(R.string.schedule_alarm_x_minute_walk_to_stop, context.getString(R.string.n_min, SchedulesScreen.lastSelectedPosition,
				context.getString(SchedulesScreen.lastSelectedPosition == 0 ? R.string.zero_minute : SchedulesScreen.lastSelectedPosition == 1 ? R.string.one_minute : R.string.multiple_minute)));
	}

	public AlarmDeltaDialog() {
		super(R.layout.delta_picker);
	}

	public void setDepartureName(String departureName) {
		this.departureName = departureName;
	}

	public void setRoute(NearbyRoute route) {
		this.route = route;
	}

	public void setDialogType(AlarmDeltaDialogType dialogType) {
		this.dialogType = dialogType;
	}

	public void setResultListener(ResultListener resultListener) {
		this.resultListener = resultListener;
	}

	public void setSaveTextResId(int textResId) {
		this.saveTextResId = textResId;
	}

	/**
	 * Both buttons pass the current deltaMinutes. The button labelled by saveTextResId reports 1
	 * and the cancel button reports 2. Without a listener, nothing is reported.
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return super.createDialogBuilder(savedInstanceState)
				.a(super.l().getString(saveTextResId), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (resultListener != null)
							resultListener.onResult(dialog, 1, deltaMinutes);
					}
				}).b(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (resultListener != null)
							resultListener.onResult(dialog, 2, deltaMinutes);
					}
				})
				.b();
	}

	@Override
	public void onViewCreated(View v, Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);
		// Fills in the top sentence with values set before the views existed.
		updateTopText();
		if (StringUtils.isEmpty(bottomMessage)) {
			bottomText.setVisibility(View.GONE);
		} else {
			bottomText.setText(bottomMessage);
			bottomText.setVisibility(View.VISIBLE);
		}

		// Alarm types need at least one minute. An unset 0 becomes 5 (or the maximum, if lower)
		// before departure or 1 before leaving, while CustomWalk allows 0.
		switch (dialogType) {
			case BeforeDeparture:
				minValue = 1;
				deltaMinutes = deltaMinutes == 0 ? Math.min(5, maxValue) : deltaMinutes;
				break;
			case BeforeLeaving:
				minValue = 1;
				deltaMinutes = deltaMinutes == 0 ? 1 : deltaMinutes;
				break;
			case CustomWalk:
				minValue = 0;
				break;
		}

		// Uses the number picker on SDK 11 and up when the layout has one; otherwise it uses the
		// EditText, whose TextWatcher clamps input.
		if (android.os.Build.VERSION.SDK_INT >= 11 && deltaPicker != null) {
			deltaPicker.setMinValue(minValue);
			deltaPicker.setMaxValue(maxValue);
			deltaPicker.setNumberOfValues(60);
			deltaPicker.setValue(deltaMinutes);
			deltaPicker.setDefaultValue(defaultValue);
			if (textColors != null)
				deltaPicker.setTextColor(textColors);

			// Keeps deltaMinutes and the sentence in step with every picker change, so the buttons
			// report the visible value.
			deltaPicker.setOnValueChangedListener(new HorizontalNumberPicker.OnValueChangeListener() {
				@Override
				public void onValueChange(HorizontalNumberPicker picker, int oldVal, int newVal) {
					deltaMinutes = newVal;
					updateTopText();
				}
			});
		} else if (deltaText != null) {
			// The EditText gets its text before the watcher is added, so this first setText does
			// not run afterTextChanged.
			deltaText.setText(String.valueOf(deltaMinutes));
			deltaText.addTextChangedListener(this);
			if (textColors != null)
				deltaText.setTextColor(textColors);
		}

		if (dialogType == AlarmDeltaDialogType.CustomWalk) {
			titleText.setVisibility(View.GONE);
			bell.setVisibility(View.GONE);
			bellMask.setVisibility(View.GONE);
		} else {
			// Only the departure alarm swaps in the route's vehicle image.
			if (dialogType == AlarmDeltaDialogType.BeforeDeparture && route != null)
				RouteImageUtility.loadImage(super.j(), route.getVehicleImage(), RouteImageUtility.RouteImageType.PUSH_ICON, mainImage);

			ae.c(mainImage, 0.7f);
			titleText.setVisibility(View.VISIBLE);
			bell.setVisibility(View.VISIBLE);
			bellMask.setVisibility(View.VISIBLE);
			// Tints the bell with the route colour, or the app's primary colour when there is no
			// route.
			bell.setColorFilter(route != null ? route.getColor() : ContextCompat.getColor(j(), R.color.primary), PorterDuff.Mode.SRC_ATOP);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Replays a top-text update that was deferred while super.k() returned null; topText must
		// already be bound.
		if (pendingUpdate && topText != null) {
			pendingUpdate = false;
			updateTopText();
		}
	}

	/**
	 * Colours the buttons, moves focus to the helper view, and starts the minute countdown.
	 */
	@Override
	public void e() {
		super.e();
		if (super.getDialog() instanceof android.support.v7.app.AlertDialog) {
			int textColor = ContextCompat.getColor(super.j(), R.color.secondary_text_color);
			((android.support.v7.app.AlertDialog) super.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(textColor);
			// Asks for the selected state, so the save button takes the route path colour set up
			// in show.
			int selectedColor = textColors.getColorForState(new int[]{android.R.attr.state_selected}, textColors.getDefaultColor());
			((android.support.v7.app.AlertDialog) super.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(selectedColor);
		}

		// Focus goes to the helper view, which keeps the focused colour off the picker and the
		// EditText.
		focusHelper.requestFocus();
		scheduleRefresh();
	}

	/**
	 * Stops the countdown timer, so no more ticks reach the picker.
	 */
	@Override
	public void f() {
		super.f();
		if (refreshTimer != null)
			refreshTimer.cancel();
	}

	// Lowers the picker's maximum by one every minute, until it reaches zero
	public void scheduleRefresh() {
		if (!countdownEnabled)
			return;
		// The first tick waits until the next whole minute, so 20 s past the minute waits 40 s.
		// After that it ticks every 60 s.
		long timeSinceMinute = System.currentTimeMillis() % 60000;
		// Runs on the Timer thread, so the picker changes are posted to the view instead of made
		// directly.
		final Runnable refresh = new Runnable() {
			@Override
			public void run() {
				// Once the maximum reaches 0, or the picker is gone, the timer cancels itself.
				if (deltaPicker == null || deltaPicker.getMaxValue() <= 0) {
					refreshTimer.cancel();
				} else {
					deltaPicker.post(new Runnable() {
						@Override
						public void run() {
							deltaPicker.setMaxValue(deltaPicker.getMaxValue() - 1);
							// With a maximum of 12 and a value of 12, a tick gives a maximum of
							// 11, the value drops to 11, and deltaMinutes follows.
							if (deltaPicker.getValue() > deltaPicker.getMaxValue()) {
								deltaPicker.setValue(deltaPicker.getValue() - 1);
								deltaMinutes = deltaPicker.getValue();
							}
						}
					});
				}
			}
		};

		refreshTimer = new Timer();
		refreshTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				refresh.run();
			}
		}, 60000 - timeSinceMinute, 60000);
	}

	/**
	 * Applies the colours to whichever number view is bound, and recolours the save button if the
	 * dialog already exists.
	 */
	public void setTextColors(ColorStateList textColors) {
		this.textColors = textColors;
		if (android.os.Build.VERSION.SDK_INT >= 11 && deltaPicker != null)
			deltaPicker.setTextColor(this.textColors);
		if (deltaText != null)
			deltaText.setTextColor(this.textColors);

		if (super.getDialog() != null) {
			int selectedColor = this.textColors.getColorForState(new int[]{android.R.attr.state_selected}, this.textColors.getDefaultColor());
			((android.support.v7.app.AlertDialog) super.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(selectedColor);
		}
	}

	/**
	 * The value is not clamped here; callers cap it against maxValue first.
	 */
	public void setDeltaMinutes(int minutes) {
		this.deltaMinutes = minutes;
		if (android.os.Build.VERSION.SDK_INT >= 11 && deltaPicker != null)
			deltaPicker.setValue(this.deltaMinutes);
		if (deltaText != null)
			deltaText.setText(String.valueOf(this.deltaMinutes));
		if (topText != null)
			updateTopText();
	}

	public void setDefaultValue(int value) {
		// The default is only stored on SDK 11 and up, because only the picker uses it.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			this.defaultValue = value;
			if (deltaPicker != null)
				deltaPicker.setDefaultValue(this.defaultValue);
		}
	}

	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
		if (android.os.Build.VERSION.SDK_INT >= 11 && deltaPicker != null)
			deltaPicker.setMaxValue(maxValue);
		// Re-runs the EditText clamp, so text already entered is held to the new bound.
		if (deltaText != null)
			afterTextChanged(deltaText.getText());
	}

	public void setMinValue(int minValue) {
		this.minValue = minValue;
		if (android.os.Build.VERSION.SDK_INT >= 11 && deltaPicker != null)
			deltaPicker.setMinValue(minValue);
		if (deltaText != null)
			afterTextChanged(deltaText.getText());
	}

	public void setDestinationName(String name) {
		this.destinationName = name;
		if (topText != null)
			updateTopText();
	}

	private void updateTopText() {
		// When super.k() returns null, the update is deferred through pendingUpdate until
		// onAttach.
		if (super.k() != null) {
			// Without a destination name, the sentence is hidden for every dialog type.
			if (destinationName == null) {
				topText.setVisibility(View.GONE);
			} else {
				// The plural word follows deltaMinutes: 0 and 1 get their own strings, and
				// everything else uses the multiple form.
				final int timeText = deltaMinutes == 0 ? R.string.zero_minute : deltaMinutes == 1 ? R.string.one_minute : R.string.multiple_minute;
				String minuteCount = super.getString(timeText);

				if (dialogType == AlarmDeltaDialogType.BeforeDeparture) {
					// Names the departure when one is known; otherwise it uses the generic
					// before-departure sentence.
					if (!StringUtils.isEmpty(departureName))
						topText.setText(super.getString(R.string.schedule_alarm_minutes_to_departure, minuteCount, departureName));
					else
						topText.setText(super.getString(R.string.minutes_before_departure, minuteCount));
				} else if (dialogType == AlarmDeltaDialogType.BeforeLeaving) {
					topText.setText(super.getString(R.string.minutes_before_i_need_to_leave, minuteCount));
				} else if (dialogType == AlarmDeltaDialogType.CustomWalk) {
					topText.setText(super.getString(R.string.minutes_to_get_to, minuteCount, destinationName));
				}

				topText.setVisibility(View.VISIBLE);
			}
		} else {
			pendingUpdate = true;
		}
	}

	public void setBottomText(String text, int currentMinutes) {
		bottomMessage = text;
		if (bottomText != null) {
			if (StringUtils.isEmpty(text)) {
				bottomText.setVisibility(View.GONE);
			} else {
				bottomText.setText(text);
				bottomText.setVisibility(View.VISIBLE);
			}
		}

		// A walk time is adopted only while nothing is picked yet. A 7-minute walk with a maximum
		// of 5 gives 5, and -1 never changes the value.
		if (currentMinutes > 0 && deltaMinutes == 0)
			setDeltaMinutes(Math.min(maxValue, currentMinutes));
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}

	@Override
	public void afterTextChanged(Editable s) {
		// Empty or non-numeric text is ignored, and deltaMinutes keeps its last value.
		if (deltaText != null) {
			try {
				int value = Integer.valueOf(s.toString());
				if (value > maxValue) {
					// Replacing the text runs this watcher again with the bound, which is then
					// stored. With a maximum of 30, typing 45 shows 30 and stores 30.
					deltaText.setText(String.valueOf(maxValue));
				} else if (value < minValue) {
					deltaText.setText(String.valueOf(minValue));
				} else {
					deltaMinutes = value;
				}
			} catch (NumberFormatException ignored) {}
		}
	}
}
