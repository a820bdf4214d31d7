/*
 * Drives a screen for writing a comment of up to 160 characters on a transit topic. As the text
 * changes it updates a remaining-character counter and enables and tints the Post button. It also
 * shows a control to mark the topic resolved, or a note saying when it was resolved, depending on
 * the topic and the current user. Posting builds a Message from the signed-in user, the text and a
 * nearby stop name, and passes it in a CreateCommentEvent to the default EventBus. The
 * draftingStarted flag is shared by e(), f() and onPostClick so that each draft logs one start and
 * at most one cancel.
 */
package com.calvalio.droid.screen;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.google.firebase.auth.FirebaseAuth;
import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.adapter.cells.live.TopicCellHolder;
import com.calvalio.droid.event.BusEvents;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.dialog.DialogBuilder;
import com.calvalio.droid.model.Message;
import com.calvalio.droid.model.Resolve;
import com.calvalio.droid.model.Topic;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.NearbyService;
import com.calvalio.droid.model.cpp.Placemark;
import com.calvalio.droid.model.cpp.Stop;
import com.calvalio.droid.ui.OverScrollView;
import com.calvalio.droid.util.GeoUtils;
import com.calvalio.droid.util.StatsTracker;
import com.calvalio.droid.util.StringUtils;
import com.calvalio.droid.util.TimeFormatter;

import org.greenrobot.eventbus.EventBus;

public class MessageCreateScreen extends BaseTopicScreen {
    /**
     * Created in onViewCreated before the first bindTopic call; bindTopic dereferences it, so it
     * must be set before bindTopic runs.
     */
    private TopicCellHolder topicCells;
    @BindView(R.id.whats_happening_scroll)
    OverScrollView whatsHappeningScroll;
    @BindView(R.id.bottom_pull_text)
    TextView bottomPullText;
    @BindView(R.id.topic)
    ViewGroup topicContainer;
    @BindView(R.id.comment_username)
    TextView username;
    @BindView(R.id.comment_content)
    TextView content;
    @BindView(R.id.count_text)
    TextView countText;
    @BindView(R.id.post)
    Button post;

    @BindView(R.id.resolve)
    View resolve;

    @BindView(R.id.resolve_text)
    TextView resolveText;

    @BindView(R.id.resolved)
    View resolved;

    @BindView(R.id.resolved_text)
    TextView resolvedText;

    /**
     * Null means no stop has been found yet, so getStopName repeats the lookup on every call until
     * one is found, then keeps that name.
     */
    private String cachedStopName = null;
    private boolean draftingStarted;

    public MessageCreateScreen() {
        super(R.layout.screen_message_create);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The 160 here must match the 160 in onContentChanged, or the counter will disagree with
        // the real limit.
        content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(160)});
        content.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // These two lines let the text wrap over many lines instead of scrolling sideways, while
        // the send IME action stays on the keyboard.
        content.setHorizontallyScrolling(false);
        content.setMaxLines(Integer.MAX_VALUE);
        content.setImeOptions(EditorInfo.IME_ACTION_SEND);

        int disabledButton = ContextCompat.getColor(getContext(), R.color.topic_disabled_button);
        // Starts grey because the text is empty; onContentChanged swaps in the route colour once
        // text appears.
        post.getBackground().setColorFilter(disabledButton, PorterDuff.Mode.SRC_ATOP);
        if (getTopic().user != null) {
            bottomPullText.setText(getString(R.string.new_update_on_network_disruption, getTopic().user.display_name));
        }
        topicCells = new TopicCellHolder(topicContainer, getNearbyService());
        whatsHappeningScroll.setHeaderView(topicContainer, false);
        bindTopic(getTopic());
        // Run once by hand so the counter shows 160 and the button state matches the empty field
        // before any typing.
        onContentChanged();
        // With no signed-in user yet the name is left blank; onAuthChanged fills it in later.
        if (getCurrentUser() != null) {
            updateUsername(getCurrentUser());
        }
    }

    @Override
    public void e() {
        super.e();
        // The window resizes for the keyboard while this code is active, and f() switches it back
        // to panning.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The start of a draft is logged once; onPostClick or a cancel in f() clears the flag so a
        // later e() logs a new draft.
        if (!draftingStarted) {
            draftingStarted = true;
            StatsTracker.getInstance(getContext()).trackEvent(R.string.stats_live, R.string.stats_live_start_drafting_comment, getNearbyService());
        }
    }

    @Override
    public void v() {
        super.v();

        // Focus must be on the field before the keyboard is shown so that typing goes to it.
        content.requestFocus();
        showKeyboard(content);
    }

    @Override
    public void f() {
        super.f();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (draftingStarted) {
            StatsTracker.getInstance(getContext()).trackEvent(R.string.stats_live, R.string.stats_live_cancel_drafting_comment, getNearbyService());
            draftingStarted = false;
        }
    }

    @Override
    public void onAuthChanged(FirebaseAuth firebaseAuth) {
        super.onAuthChanged(firebaseAuth);
        com.google.firebase.auth.e firebaseUser = super.getCurrentUser();
        if (firebaseUser != null) {
            updateUsername(firebaseUser);
        }
    }

    @Override
    public void bindTopic(Topic topic) {
        // The cases are checked in order: a topic-wide resolution wins, a topic that is not
        // current hides both views, then the user's own resolve, a down vote hides both, and
        // otherwise the resolve button is offered.
        if (topic.resolved_at != null) {
            resolve.setVisibility(View.GONE);
            resolved.setVisibility(View.VISIBLE);
            // Under a minute shows "just now", over a week uses the absolute-date string, and
            // anything between uses the relative one; for example, a topic resolved three days ago
            // uses mark_resolved_time.
            if (System.currentTimeMillis() - topic.resolved_at < DateUtils.MINUTE_IN_MILLIS) {
                resolvedText.setText(R.string.mark_resolved_just_now);
            } else {
                CharSequence time = TimeFormatter.format(topic.resolved_at, getContext());
                if (System.currentTimeMillis() - topic.resolved_at > DateUtils.WEEK_IN_MILLIS) {
                    resolvedText.setText(getString(R.string.mark_resolved_absolute_date, time.toString()));
                } else {
                    resolvedText.setText(getString(R.string.mark_resolved_time, time.toString()));
                }
            }
        } else if (!topic.isCurrent()) {
            resolve.setVisibility(View.GONE);
            resolved.setVisibility(View.GONE);
        } else {
            if (topic.hasResolved(getUserId())) {
                resolve.setVisibility(View.GONE);
                resolved.setVisibility(View.VISIBLE);
                // hasResolved was true just above, so getResolved is expected to return this
                // user's Resolve.
                Resolve resolved = topic.getResolved(getUserId());
                if (System.currentTimeMillis() - resolved.getCreatedAt() < DateUtils.MINUTE_IN_MILLIS) {
                    resolvedText.setText(R.string.you_mark_resolved_just_now);
                } else {
                    CharSequence time = TimeFormatter.format(resolved.getCreatedAt(), getContext());
                    resolvedText.setText(getString(R.string.you_mark_resolved_time, time));
                }
            } else if (topic.hasVotedDown(getUserId())) {
                resolve.setVisibility(View.GONE);
                resolved.setVisibility(View.GONE);
            } else {
                resolve.setVisibility(View.VISIBLE);
                resolved.setVisibility(View.GONE);
                resolveText.setText(R.string.mark_as_resolved);
            }
        }
        topicCells.bind(getUserId(), topic, true, 0);
        topicCells.reset();
    }

    @OnTextChanged(R.id.comment_content)
    public void onContentChanged() {
        // Worked example: 145 characters leave 15, shown in yellow; 155 leave 5, shown in red; 100
        // leave 60, shown in the normal title colour.
        int remaining = 160 - content.length();
        int color;
        if (remaining < 10) {
            color = R.color.alert_red;
        } else if (remaining < 30) {
            color = R.color.alert_yellow;
        } else {
            color = R.color.topic_text_title_cell_color;
        }
        color = ContextCompat.getColor(getContext(), color);
        countText.setTextColor(color);
        countText.setText(String.valueOf(remaining));

        // A colour of 0 means the button is not re-tinted. Only two changes re-tint it: the first
        // character enables it in the route colour, and clearing the text disables it in grey.
        // Typing more while it is already enabled changes nothing.
        color = 0;
        if (content.getText().length() >= 1 && !post.isEnabled()) {
            color = getNearbyService().getPathColor();
            post.setEnabled(true);
        } else if (content.getText().length() == 0) {
            color = ContextCompat.getColor(getContext(), R.color.topic_disabled_button);
            post.setEnabled(false);
        }
        if (color != 0) {
            // mutate() gives this button its own drawable state, so the tint does not carry over
            // to other views that share the background.
            post.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    @OnEditorAction(R.id.comment_content)
    public boolean onEnterClick() {
        // Always returns true, so the send action is consumed even when the button is disabled and
        // the text is empty.
        if (post.isEnabled()) {
            onPostClick();
        }
        return true;
    }

    @OnClick(R.id.post)
    public void onPostClick() {
        // Cleared before posting so a later f() does not log this draft as cancelled.
        draftingStarted = false;
        StatsTracker.getInstance(getContext()).trackEvent(R.string.stats_live, R.string.stats_live_create_comment, getNearbyService());

        Message message = new Message();
        message.setUser(getCurrentUser(), getUserProfile());
        message.content = content.getText().toString();
        // May be null when no stop name could be found.
        message.location = getStopName();
        EventBus.getDefault().d(new BusEvents.CreateCommentEvent(getTopic(), message));
    }

    @OnClick(R.id.resolve)
    public void onResolveClick() {
        AlertDialog dialog = DialogBuilder.builder(getContext(), R.style.DialogStyle)
                .a(R.string.transit_live_mark_resolved)
                .b(R.string.transit_live_mark_resolved_description)
                .a(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the yes button publishes the event; no has a null listener and
                        // simply closes the dialog.
                        EventBus.getDefault().d(new BusEvents.ResolveTopicEvent(getTopic()));
                    }
                })
                .b(R.string.no, null)
                .c();

        // The styling is applied only when the builder returns a dialog.
        if (dialog != null) {
            int grey = ContextCompat.getColor(getContext(), R.color.secondary_text_color);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(grey);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getNearbyService().getPathColor());
        }
    }

    private void updateUsername(com.google.firebase.auth.e firebaseUser) {
        // A null result becomes an empty string, so the bold span below covers zero characters.
        String name = firebaseUser.a();
        if (name == null) name = "";
        String text = name;
        // Only route services get a location suffix: "near stop" when a stop name is known,
        // otherwise "far away". Other services show the name alone.
        if (getNearbyService() instanceof NearbyRoute) {
            if (!StringUtils.isEmpty(getStopName())) {
                text = super.getString(R.string.by_user_near_location, name, getStopName());
            } else {
                text = super.getString(R.string.by_user_far_away, name);
            }
        }

        // Only the user's name is shown in bold
        Spannable spannable = new SpannableString(text);
        // The bold span covers the first name.length() characters of text.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), 0);
        username.setText(spannable);
    }

    // Uses the route's current stop when the user is within 500 m of it, else the stop
    // closest to the user's placemark; the result is cached once found.
    private String getStopName() {
        NearbyService service = getNearbyService();
        if (cachedStopName == null && service instanceof NearbyRoute) {
            NearbyRoute nearbyRoute = (NearbyRoute) service;
            // Both the direction's stop and the user's location must be present before the
            // distance check is made.
            if (nearbyRoute.getCurrentDirection().getStop() != null && super.getUserLocation() != null) {
                Stop stop = nearbyRoute.getCurrentDirection().getStop();
                if (GeoUtils.distanceBetween(super.getUserLocation().getLatLng(), stop.getPosition()) < 500) {
                    cachedStopName = stop.getName();
                }
            }

            // Fallback: asks TransitLib for the stop on this feed and route that is closest to the
            // placemark's coordinates.
            if (cachedStopName == null) {
                Placemark placemark = ((TransitActivity) getContext()).getUserPlacemark();
                if (placemark != null) {
                    double latitude = placemark.getLatitude();
                    double longitude = placemark.getLongitude();
                    String temp = TransitLib.getInstance(getContext()).getClosestStop(nearbyRoute.getFeedID(), latitude, longitude, nearbyRoute.getGlobalRouteID());
                    // A null result leaves the cache empty, so the next call tries again.
                    if (temp != null) {
                        cachedStopName = temp;
                    }
                }
            }
        }
        return cachedStopName;
    }
}
