/*
 * Lets a signed-in user write a new topic of at most 160 characters and post it. Text changes
 * drive a remaining-character counter, whose colour warns near the limit, and switch the post
 * button between a disabled grey tint and the service's path colour. Drafting is logged once when
 * the screen starts, as a cancel when it stops unfinished, and as a creation on post, which builds
 * a Topic from the current user, profile and text and wraps it in a CreateTopicEvent for the
 * default EventBus. The user name and avatar follow auth and profile changes.
 */
package com.calvalio.droid.screen;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.calvalio.droid.R;
import com.calvalio.droid.events.BusEvents;
import com.calvalio.droid.model.Topic;
import com.calvalio.droid.ui.AvatarView;
import com.calvalio.droid.util.Analytics;
import com.calvalio.droid.util.AvatarUtils;

import org.greenrobot.eventbus.EventBus;

public class TopicCreateScreen extends BaseComposeScreen {

    @BindView(R.id.avatar) AvatarView avatar;
    @BindView(R.id.username) TextView username;
    @BindView(R.id.count_text) TextView countText;
    @BindView(R.id.content) TextView content;
    @BindView(R.id.post) Button post;

    /**
     * True from the first onStart until a post or a stop ends the draft.
     */
    private boolean hasStartedDrafting;

    public TopicCreateScreen() {
        super(R.layout.screen_topic_create);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The length filter and the counter below share the same limit of 160 characters.
        content.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(160)
        });
        // The field stays multi-line while the keyboard action is set to "send".
        content.setHorizontallyScrolling(false);
        content.setMaxLines(Integer.MAX_VALUE);
        content.setImeOptions(EditorInfo.IME_ACTION_SEND);

        int color = ContextCompat.getColor(getContext(), R.color.topic_disabled_button);
        post.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        // Running the change handler once sets the counter and, for empty text, disables the post
        // button.
        onContentChanged();

        if (getCurrentUser() != null) {
            showUsername(getCurrentUser());
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Resize mode shrinks the layout above the keyboard while composing; onStop brings back
        // pan mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The start of drafting is logged once per draft. The same flag decides whether onStop
        // logs a cancel, which ends the draft.
        if (!hasStartedDrafting) {
            hasStartedDrafting = true;
            Analytics.getInstance(getContext()).logEvent(
                    R.string.stats_live,
                    R.string.stats_live_start_drafting_topic, getService()
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        content.requestFocus();
        showKeyboard(content);
    }

    @Override
    public void onStop() {
        super.onStop();

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (hasStartedDrafting) {
            Analytics.getInstance(getContext()).logEvent(
                    R.string.stats_live,
                    R.string.stats_live_cancel_drafting_topic, getService()
            );
            hasStartedDrafting = false;
        }
    }

    @Override
    public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        super.onAuthStateChanged(firebaseAuth);
        FirebaseUser user = getCurrentUser();
        if (user != null) {
            avatar.setPhoto(AvatarUtils.getPhoto(user.f())).setStyle(AvatarUtils.getStyle(getUserProfile()));
            showUsername(user);
        }
    }

    @Override
    public void onUserProfileChanged() {
        super.onUserProfileChanged();
        avatar.setStyle(AvatarUtils.getStyle(getUserProfile()));
    }

    @OnTextChanged(R.id.content)
    public void onContentChanged() {
        // Remaining characters: 155 typed leave 5 and turn red, 140 leave 20 and turn yellow, 100
        // leave 60 and keep the default colour.
        int chars = 160 - content.length();
        int countColor;
        if (chars < 10) {
            countColor = R.color.alert_red;
        } else if (chars < 30) {
            countColor = R.color.alert_yellow;
        } else {
            countColor = R.color.topic_text_title_cell_color;
        }

        countColor = ContextCompat.getColor(getContext(), countColor);

        countText.setTextColor(countColor);
        countText.setText(String.valueOf(chars));

        int overlayColor = 0;
        // The tint changes only when the button switches state, so typing further into non-empty
        // text leaves overlayColor at 0 and skips the update.
        if (content.getText().length() >= 1 && !post.isEnabled()) {
            overlayColor = getService().getPathColor();
            post.setEnabled(true);
        } else if (content.getText().length() == 0) {
            overlayColor = ContextCompat.getColor(getContext(), R.color.topic_disabled_button);
            post.setEnabled(false);
        }

        if (overlayColor != 0) {
            // mutate() gives this button its own drawable state, so the tint does not spread to
            // other views that share the same background.
            post.getBackground().mutate().setColorFilter(overlayColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    @OnEditorAction(R.id.content)
    public boolean onEnterClick() {
        if (post.isEnabled()) {
            onPostClick();
        }
        return true;
    }

    @OnClick(R.id.post)
    public void onPostClick() {
        // Clearing the flag before leaving keeps onStop from logging a cancel for a topic that was
        // posted.
        hasStartedDrafting = false;

        Analytics.getInstance(getContext()).logEvent(
                R.string.stats_live,
                R.string.stats_live_create_topic, getService()
        );

        Topic topic = new Topic();
        topic.setUser(getCurrentUser(), getUserProfile());
        topic.setContent(content.getText().toString());
        EventBus.getDefault().d(new BusEvents.CreateTopicEvent(topic));
    }

    private void showUsername(FirebaseUser user) {
        username.setText(user.a());
    }
}
