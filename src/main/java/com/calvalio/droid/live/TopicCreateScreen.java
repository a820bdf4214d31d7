/*
 * Lets a signed-in user write a new topic of up to 160 characters for a nearby service and hands
 * the finished topic off as a CreateTopicEvent. onContentChanged keeps the remaining-character
 * counter and the post button's enabled state and tint in step with the text. The drafting flag
 * pairs each start-of-draft analytics event with either a create or a cancel. Auth changes either
 * fill in the avatar and name or ask the user to sign in.
 */
package com.calvalio.droid.live;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.Topic;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.ui.AvatarView;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.AvatarUtil;
import com.calvalio.droid.shared.util.KeyboardUtil;

public class TopicCreateScreen extends BaseFirebaseScreen {

  @BindView(R.id.avatar) AvatarView avatar;

  @BindView(R.id.username) TextView username;
  @BindView(R.id.content) EditText content;
  @BindView(R.id.count_text) TextView countText;
  @BindView(R.id.post) Button post;

  /**
   * True from the first onStart of a draft until the topic is posted or the screen stops.
   */
  private boolean drafting;
  /**
   * Limits the sign-in prompt to one showing; a later signed-out auth change leaves the screen
   * instead.
   */
  private boolean reportShown;

  public static Fragment newInstance(NearbyService service) {
    Bundle args = new Bundle();
    args.putSerializable(serviceKey, service);
    Fragment fragment = new TopicCreateScreen();
    fragment.setArguments(args);
    return fragment;
  }

  public TopicCreateScreen() {
    super(R.layout.screen_topic_create);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(160)});
    content.setHorizontallyScrolling(false);
    content.setMaxLines(Integer.MAX_VALUE);
    content.setImeOptions(EditorInfo.IME_ACTION_SEND);

    int silver = androidx.core.a.b.c(getContext(), R.color.silver);
    post.getBackground().setColorFilter(silver, PorterDuff.Mode.SRC_ATOP);

    // Running the handler once sets the counter and button for empty text: 160 left in silver,
    // with the button disabled.
    onContentChanged();

    if (getCurrentUser() != null) {
      showUsername(getCurrentUser());
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Posted so the focus request runs after the current UI work; onResume requests focus again
    // and opens the keyboard.
    content.post(new Runnable() {
      @Override
      public void run() {
        content.requestFocus();
      }
    });
    // drafting marks an open draft. Start is logged once per draft, and a stop before the topic is
    // posted logs its cancel and ends it.
    if (!drafting) {
      drafting = true;
      AnalyticUtility.getInstance(getContext()).logEvent(R.string.stats_live, R.string.stats_live_start_drafting_topic, getService());
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    content.requestFocus();
    KeyboardUtil.showKeyboard(content);
  }

  @Override
  public void onStop() {
    super.onStop();
    if (drafting) {
      AnalyticUtility.getInstance(getContext()).logEvent(R.string.stats_live, R.string.stats_live_cancel_drafting_topic, getService());
      drafting = false;
    }
  }

  @Override
  public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
    super.onAuthStateChanged(firebaseAuth);
    FirebaseUser user = getCurrentUser();
    if (user != null) {
      avatar.setImage(AvatarUtil.imageFor(user.a())).setBadge(AvatarUtil.badgeImageFor(getBadge()));
      showUsername(user);
    } else {
      // The first signed-out callback shows the login prompt. If the user is still signed out on a
      // later callback, the screen navigates back.
      if (!reportShown) {
        reportShown = true;
        showLoginDialog(null, R.string.transit_live_signin_description_create_report);
      } else {
        navigator.goBack();
      }
    }

  }

  @Override
  public void onUserChanged() {
    super.onUserChanged();
    avatar.setBadge(AvatarUtil.badgeImageFor(getBadge()));
  }

  @OnTextChanged(R.id.content)
  public void onContentChanged() {
    // Example: 145 characters leave 15, which is under 30 but not under 10, so the counter turns
    // the warning color; 155 characters leave 5 and turn it negative.
    int length = 160 - content.length();

    int color;
    if (length < 10) {
      color = R.color.negative;
    } else if (length < 30) {
      color = R.color.warning;
    } else {
      color = R.color.silver;
    }

    countText.setTextColor(androidx.core.a.b.c(getContext(), color));
    countText.setText(String.valueOf(length));

    // Zero means no change, so the button is retinted only when it switches state: to the
    // service's path color when enabled, or to silver when disabled.
    int newColor = 0;
    if (content.getText().length() >= 1 && !post.isEnabled()) {
      newColor = getService().getPathColor();
      post.setEnabled(true);
    } else if (content.getText().length() == 0) {
      newColor = androidx.core.a.b.c(getContext(), R.color.silver);
      post.setEnabled(false);
    }

    if (newColor != 0) {
      // mutate() gives this button its own drawable state, so the tint does not spread to other
      // views that share the background.
      post.getBackground().mutate().setColorFilter(newColor, PorterDuff.Mode.SRC_ATOP);
    }
  }

  @OnEditorAction(R.id.content)
  public boolean onEnterClick() {
    // The send action is always consumed, so on empty text it does nothing.
    if (post.isEnabled()) {
      onPostClick();
    }
    return true;
  }

  @OnClick(R.id.post)
  public void onPostClick() {
    // Cleared before posting so the following onStop does not log a cancel for a topic that was
    // created.
    drafting = false;
    AnalyticUtility.getInstance(getContext()).logEvent(R.string.stats_live, R.string.stats_live_create_topic, getService());

    Topic topic = new Topic();
    // The topic carries the current user, the badge and the text; this screen does not store it
    // and leaves that to the event's handler.
    topic.setUser(getCurrentUser(), getBadge());
    topic.setContent(content.getText().toString());
    org.greenrobot.eventbus.c.a().d(new com.calvalio.droid.shared.events.live.CreateTopicEvent(topic));
  }

  private void showUsername(FirebaseUser firebaseUser) {
    username.setText(firebaseUser.f());
  }

}
