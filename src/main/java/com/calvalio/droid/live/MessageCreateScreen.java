/*
 * Screen for writing a comment on a topic, shown above the topic it replies to. Input is limited
 * to 160 characters with a coloured remaining count, and the post button is enabled only when
 * there is text. Posting sends a PostTopicItemEvent carrying the message, author, badge and a
 * nearby stop name. Drafting start, cancel and create are logged, with draftStarted pairing each
 * start with either a create or a cancel. Signed-out users are asked to log in once and are sent
 * back if they stay signed out.
 */
package com.calvalio.droid.live;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.calvalio.droid.R;
import com.calvalio.droid.live.adapter.cells.TopicCellHolder;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.events.live.PostTopicItemEvent;
import com.calvalio.droid.shared.model.Message;
import com.calvalio.droid.shared.model.Topic;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.Stop;
import com.calvalio.droid.shared.ui.OverScrollView;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.KeyboardUtility;
import com.calvalio.droid.shared.util.LocationUtility;
import com.calvalio.droid.shared.viewmodel.LocationViewModel;

import org.greenrobot.eventbus.EventBus;

public class MessageCreateScreen extends BaseTopicScreen {
	@BindView(R.id.bottom_pull_text) TextView bottomPullText;
	@BindView(R.id.count_text) TextView countText;
	@BindView(R.id.comment_content) EditText content;
	@BindView(R.id.topic) ViewGroup topicContainer;
	@BindView(R.id.whats_happening_scroll) OverScrollView whatsHappeningScroll;
	@BindView(R.id.post) Button post;
	@BindView(R.id.comment_username) TextView username;
	/**
	 * Stop name resolved by getLocation, reused for the screen's lifetime once it is non-null.
	 */
	private String cachedLocation = null;
	private TopicCellHolder topicCellHolder;

	private boolean draftStarted;

	/**
	 * Passes the topic and service as serializable arguments under the keys the base screens read
	 * back.
	 */
	public static Fragment newInstance(final Topic topic, final NearbyService service) {
		Bundle args = new Bundle();
		args.putSerializable(BaseTopicScreen.topicKey, topic);
		args.putSerializable(BaseFirebaseScreen.serviceKey, service);

		Fragment fragment = new MessageCreateScreen();
		fragment.setArguments(args);

		return fragment;
	}

	public MessageCreateScreen() {
		super(R.layout.screen_message_create);
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The same 160 limit drives the counter in onContentChanged. Unlimited max lines and no
		// horizontal scrolling let the text wrap across lines while keeping a send action.
		content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(160)});
		content.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
		content.setHorizontallyScrolling(false);
		content.setMaxLines(Integer.MAX_VALUE);
		content.setImeOptions(EditorInfo.IME_ACTION_SEND);

		int grey = ContextCompat.getColor(getContext(), R.color.silver);
		// The button starts grey; onContentChanged, called below, then sets its enabled state for
		// the empty field.
		post.getBackground().setColorFilter(grey, PorterDuff.Mode.SRC_ATOP);

		if (getTopic().user != null) {
			bottomPullText.setText(getString(R.string.new_update_on_network_disruption, getTopic().user.display_name));
		}

		topicCellHolder = new TopicCellHolder(topicContainer, getService());
		whatsHappeningScroll.setOverScrollTarget(topicContainer, false);
		showTopic(getTopic());
		onContentChanged();
		if (getCurrentUser() != null) {
			showUsername(getCurrentUser());
		}

	}

	@Override
	public void onStart() {
		super.onStart();
		// Focus is requested through post so it happens after the view is laid out.
		content.post(this::focusContent);
		// The start event is logged once per draft. onPostClick or a cancel in onStop clears the
		// flag, so a later onStart logs a new draft.
		if (!draftStarted) {
			draftStarted = true;
			AnalyticUtility.getInstance(getContext()).trackServiceEvent(R.string.stats_live, R.string.stats_live_start_drafting_comment, getService());
		}
	}

	private void focusContent() {
		content.requestFocus();
	}

	@Override
	public void onResume() {
		super.onResume();
		content.requestFocus();
		KeyboardUtility.showKeyboard(content);
	}

	@Override
	public void onStop() {
		super.onStop();
		if (draftStarted) {
			AnalyticUtility.getInstance(getContext()).trackServiceEvent(R.string.stats_live, R.string.stats_live_cancel_drafting_comment, getService());
			draftStarted = false;
		}
	}

	/**
	 * Set when the first signed-out callback shows the login dialog, so later signed-out callbacks
	 * go back instead of prompting again.
	 */
	private boolean signInPrompted;

	@Override
	public void onAuthStateChanged(@NonNull FirebaseAuth auth) {
		super.onAuthStateChanged(auth);
		FirebaseUser user = super.getCurrentUser();
		if (user != null) {
			showUsername(user);
		} else if (!signInPrompted) {
			signInPrompted = true;
			// Closing the dialog while still signed out leaves the screen.
			showLoginDialog(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface di) {
					if (!isLoggedIn()) {
						navigator.goBack();
					}
				}
			}, R.string.transit_live_signin_description_update_report);
		} else {
			navigator.goBack();
		}
	}

	@Override
	public void showTopic(final Topic topic) {
		topicCellHolder.bind(getUserId(), topic, true, 0);
		topicCellHolder.reset();
	}

	@OnTextChanged(R.id.comment_content)
	public void onContentChanged() {
		// Remaining characters: 155 typed gives 5, coloured negative (below 10); 140 gives 20,
		// coloured warning (below 30); 100 gives 60, coloured silver.
		int progress = 160 - content.length();

		int countColor;
		if (progress < 10) {
			countColor = R.color.negative;
		} else if (progress < 30) {
			countColor = R.color.warning;
		} else {
			countColor = R.color.silver;
		}

		countText.setTextColor(ContextCompat.getColor(getContext(), countColor));
		countText.setText(String.valueOf(progress));

		// A value of 0 leaves the colour unchanged. The button turns the service path colour only
		// on the empty-to-text change and silver when emptied; typing more text leaves it alone.
		int newColor = 0;

		if (content.getText().length() >= 1 && !post.isEnabled()) {
			newColor = getService().getPathColor();
			post.setEnabled(true);
		} else if (content.getText().length() == 0) {
			newColor = ContextCompat.getColor(getContext(), R.color.silver);
			post.setEnabled(false);
		}
		if (newColor != 0) {
			// mutate gives this button its own drawable state, so the filter does not spread to
			// other views sharing the background.
			post.getBackground().mutate().setColorFilter(newColor, PorterDuff.Mode.SRC_ATOP);
		}
	}

	@OnEditorAction(R.id.comment_content)
	public boolean onEnterClick() {
		if (post.isEnabled()) {
			onPostClick();
		}
		// Returning true consumes the editor action, so any editor action on this field posts
		// whenever the post button is enabled.
		return true;
	}

	@OnClick(R.id.post)
	public void onPostClick() {
		// Clearing the flag first keeps onStop from logging a cancel for a posted draft.
		draftStarted = false;
		AnalyticUtility.getInstance(getContext()).trackServiceEvent(R.string.stats_live, R.string.stats_live_create_comment, getService());

		Message item = new Message();
		item.setUser(getCurrentUser(), getBadge());
		item.content = content.getText().toString();
		item.location = getLocation();

		// The write happens in an event-bus subscriber such as onPostTopicItem in
		// BaseFirebaseScreen, which also handles a signed-out user.
		EventBus.getDefault().post(new PostTopicItemEvent(getTopic(), item));
	}

	private void showUsername(final FirebaseUser user) {
		String name = user.getDisplayName();
		if (name == null) name = "";

		String fullName;
		if (getService() instanceof NearbyRoute) {
			String location = getLocation();
			if (!TextUtils.isEmpty(location)) {
				fullName = super.getString(R.string.by_user_near_location, name, location);
			} else {
				fullName = super.getString(R.string.by_user_far_away, name);
			}
		} else {
			fullName = name;
		}

		Spannable spannable = new SpannableString(fullName);
		// The bold span covers the first name.length() characters of the composed text; an empty
		// display name bolds nothing.
		spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), 0);
		username.setText(spannable);
	}

	// Name of the stop the user is at, or the closest stop of the route
	@Nullable
	private String getLocation() {
		NearbyService service = getService();
		LocationViewModel locationViewModel = ViewModelProviders.of(getActivity()).get(LocationViewModel.class);
		Placemark location = locationViewModel.getPlacemark();

		// Only route services get a location; other services return the cache, which stays null
		// for them.
		if (cachedLocation != null || !(service instanceof NearbyRoute)) {
			return cachedLocation;
		}

		// A position closer than 500 to the current direction's stop uses that stop's name. For
		// example, 320 picks it, while 800 falls through to the closest-stop lookup.
		float SUCCESS_MAX_DISTANCE = 500f;

		NearbyRoute route = (NearbyRoute) service;

		if (route.getCurrentDirection().getStop() != null && location != null) {
			Stop stop = route.getCurrentDirection().getStop();
			float stopDistance = LocationUtility.distanceBetween(location.getLatLng(), stop.getPosition());
			if (stopDistance < SUCCESS_MAX_DISTANCE) {
				cachedLocation = stop.getName();
			}
		}

		// The closest-stop lookup runs only when no stop was chosen and a position is known. With
		// no position the result stays null and is tried again on the next call.
		if (cachedLocation == null && location != null) {
			String prediction = TransitLib.getInstance(getContext()).getClosestStop(route.getFeedID(), location.getLatitude(), location.getLongitude(), route.getGlobalRouteID());
			if (prediction != null) {
				cachedLocation = prediction;
			}
		}
		return cachedLocation;
	}
}
