/*
 * Shows the messages of one topic in a list and handles voting on them and deleting them. onStart
 * builds a fresh ThreadAdapter for the topic's items reference and hands it to the list once the
 * data callback arrives. onStop detaches the adapter and cleans it up, and auth or user changes
 * push the new user id or badge into the live adapter. Vote events from the event bus become an
 * undo, an upvote or a bottom-sheet menu of down-vote reasons, depending on the user's existing
 * vote. recordVote then writes or clears that vote under the message and logs an analytics event.
 */
package com.calvalio.droid.live;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.c;
import com.google.firebase.database.d;
import com.google.firebase.database.n;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.Message;
import com.calvalio.droid.shared.model.Topic;
import com.calvalio.droid.shared.model.Vote;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.util.AnalyticUtility;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreadScreen extends BaseTopicScreen {

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.loading_image) ImageView loadingImage;

  /**
   * Set in onStart and cleared in onStop, so the auth, user and topic callbacks check it for null
   * because they can run while no adapter exists.
   */
  private com.calvalio.droid.live.adapter.ThreadAdapter adapter;

  /**
   * Topic and service go into the fragment arguments as Serializable values, so they survive the
   * system recreating the fragment.
   */
  public static Fragment newInstance(Topic topic, NearbyService service) {
    Bundle args = new Bundle();
    args.putSerializable(topicKey, topic);
    args.putSerializable(serviceKey, service);
    Fragment fragment = new ThreadScreen();
    fragment.setArguments(args);
    return fragment;
  }

  public ThreadScreen() {
    super(R.layout.screen_thread);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(super.getContext());
    linearLayoutManager.b(true);
    linearLayoutManager.a(true);
    recyclerView.setLayoutManager(linearLayoutManager);
    // With no item animator, item changes are redrawn in place without change animations.
    recyclerView.setItemAnimator(null);
    recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
  }

  @Override
  public void onStart() {
    super.onStart();
    // A leftover adapter is detached from the list before cleanup, so the list stops binding rows
    // from it.
    if (adapter != null) {
      recyclerView.setAdapter(null);
      adapter.cleanup();
    }

    Topic topic = getTopic();
    setTopic(topic);
    // The adapter gets the current user id, badge, service and topic when it is created; later
    // changes reach it through onAuthStateChanged, onUserChanged and setTopic.
    adapter = new com.calvalio.droid.live.adapter.ThreadAdapter(getItemsRef(topic), getUserId(), getBadge(), getService(), topic);

    // The adapter is attached only when the snapshot callback runs. On error the progress image
    // is hidden and no adapter is attached.
    showProgress(loadingImage, true);
    getItemsRef(topic).b(new n() {
      @Override
      public void a(com.google.firebase.database.b dataSnapshot) {
        showProgress(loadingImage, false);
        recyclerView.setAdapter(adapter);
      }

      @Override
      public void a(c databaseError) {
        showProgress(loadingImage, false);
      }
    });
  }

  @Override
  public void onStop() {
    super.onStop();
    // Detaches before cleanup, as in onStart, then clears the field so the callbacks skip the
    // adapter while stopped.
    if (adapter != null) {
      recyclerView.setAdapter(null);
      adapter.cleanup();
      adapter = null;
    }
  }

  @Override
  public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
    super.onAuthStateChanged(firebaseAuth);
    if (adapter != null) {
      adapter.setUserId(getUserId());
    }
  }

  @Override
  public void onUserChanged() {
    super.onUserChanged();
    if (adapter != null) {
      adapter.setBadge(getBadge());
    }
  }

  /**
   * Only forwards the topic to an existing adapter; before onStart has built one, the call has no
   * effect.
   */
  @Override
  public void setTopic(Topic topic) {
    if (adapter != null) {
      adapter.setTopic(topic);
    }
  }

  /**
   * Delivered on the main thread, so the dialogs and menus below can be shown directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onItemVoteChange(final com.calvalio.droid.shared.events.live.VoteChangeEvent event) {
    // A signed-out user gets a login dialog whose text depends on the vote direction. On dismiss
    // the same event is handled again only if the user is now signed in, so a cancelled login
    // drops the vote.
    if (!isLoggedIn()) {
      String description = event.upVote ? getString(R.string.transit_live_signin_description_up_vote_update) : getString(R.string.transit_live_signin_description_flag_update);
      showLoginDialog(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
          if (ThreadScreen.this.isLoggedIn()) {
            onItemVoteChange(event);
          }
        }
      }, description);
    } else {
      String userId = getUserId();
      if (event.upVote) {
        // Any existing vote turns an up tap into an undo: a user who had flagged the message and
        // then taps up has the flag cleared, not replaced by an upvote.
        if (event.message.hasVotedUp(userId) || event.message.hasVotedDown(userId)) {
          recordVote(event.message, -1);
        } else {
          recordVote(event.message, Vote.VoteType.Upvote.ordinal());
        }
      } else {
        // A down tap undoes only an existing down vote. On an upvoted message it opens the reason
        // menu, and picking a reason overwrites the upvote.
        if (event.message.hasVotedDown(userId)) {
          recordVote(event.message, -1);
        } else {
          showDownVoteMenu(event.message);
        }
      }
    }
  }

  private void showDownVoteMenu(final Message message) {
    int menuId;
    // The user's own messages get a different menu, and only that menu's delete item is looked up
    // below.
    if (getUserId() != null && getUserId().equals(message.user.id)) {
      menuId = R.menu.item_own_down_vote;
    } else {
      menuId = R.menu.item_down_vote;
    }

    com.cocosw.bottomsheet.c dialog = new com.cocosw.bottomsheet.c.a(getContext(), R.style.BottomSheet_StyleDialog)
        .a(menuId)
        .a(new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int which) {
            // which carries the chosen menu item id; any id other than the three listed does
            // nothing.
            switch (which) {
              case R.id.down_vote_offensive:
                recordVote(message, Vote.VoteType.Offensive.ordinal());
                break;
              case R.id.down_vote_irrelevant:
                recordVote(message, Vote.VoteType.Not_relevant.ordinal());
                break;
              case R.id.message_delete:
                deleteMessage(message);
                break;
            }
          }
        }).b();

    // Only the menu for other people's messages gets a title. In the own-message menu the delete
    // entry, when present, is recolored in the negative color across its whole title.
    if (menuId == R.menu.item_down_vote) {
      dialog.setTitle(R.string.downvoting_comment_title);
    } else {
      MenuItem delete = dialog.a().findItem(R.id.message_delete);
      if (delete != null) {
        int negative = androidx.core.a.b.c(getContext(), R.color.negative);
        SpannableString spanString = new SpannableString(delete.getTitle());
        spanString.setSpan(new ForegroundColorSpan(negative), 0, spanString.length(), 0);
        delete.setTitle(spanString);
      }
    }

    dialog.show();

    // Looked up after show(). The null check covers a sheet without a title view, and turning off
    // single-line lets a long title wrap.
    TextView title = dialog.findViewById(R.id.bottom_sheet_title);
    if (title != null) {
      title.setSingleLine(false);
    }
  }

  private void deleteMessage(Message message) {
    // The message is addressed by its Firebase key under the current topic's items reference, the
    // same base that recordVote builds on.
    getItemsRef(getTopic()).a(message.getFirebaseKey()).b();
    AnalyticUtility.getInstance(getContext()).logEvent(R.string.stats_live, R.string.stats_property_live_delete_comment, getService());
  }

  // A negative vote type removes the user's current vote
  private void recordVote(Message message, int voteType) {
    // The vote sits under the message below "votes", keyed by the user id, so each user holds at
    // most one vote per message.
    d voteRef = getItemsRef(getTopic()).a(message.getFirebaseKey())
        .a("votes")
        .a(getUserId());

    JSONObject obj = AnalyticUtility.getInstance(getContext()).getProperties(getService());
    int eventAction;

    if (voteType >= 0) {
      Vote vote = new Vote();
      vote.vote_type = voteType;
      voteRef.a(vote);

      eventAction = R.string.stats_live_downvote_comment;
      int propDetail = 0;

      // The reason is chosen by comparing voteType with the literals 3 and 2, not with the enum.
      // Every other non-negative value, including the Upvote ordinal, is logged as an upvote with
      // no reason property.
      switch (voteType) {
        case 3: propDetail = R.string.stats_property_live_reason_offensive; break;
        case 2: propDetail = R.string.stats_property_live_reason_irrelevant; break;
        default: eventAction = R.string.stats_live_upvote_comment; break;
      }

      // If adding the reason throws a JSONException, the reason is dropped and the event is still
      // logged without it.
      if (propDetail != 0) {
        try {
          // For the reason cases, the reason is added to the service properties.
          if (obj == null) obj = new JSONObject();
          obj.put(getString(R.string.stats_property_live_reason), getString(propDetail));
        } catch (JSONException e) {
        }
      }
    } else {
      voteRef.b();
      // The undo label comes from the message's vote state as held locally: an undone upvote logs
      // as undo-upvote, and any other undone vote logs as undo-downvote.
      eventAction = message.hasVotedUp(getUserId()) ? R.string.stats_live_undo_upvoting_comment : R.string.stats_live_undo_downvoting_comment;
    }

    // obj can still be null here when the service properties were null and no reason was added.
    AnalyticUtility.getInstance(getContext()).logEvent(R.string.stats_live, eventAction, obj);
  }

}
