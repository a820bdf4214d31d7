/*
 * Shows the message thread of a topic in a RecyclerView and handles votes, flags, deletion and
 * new-message requests for it. A fresh MessageAdapter is built from the topic's message database
 * reference on each onStart and torn down on onStop, and the user id, profile and topic are pushed
 * into it when they change. Vote and create events arrive on the main thread; while signed out,
 * each opens a sign-in dialog and runs the handler again on dismiss if sign-in succeeded. Votes
 * are written under the message's "votes" child keyed by user id, and each action is logged to
 * Analytics.
 */
package com.calvalio.droid.screen;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.calvalio.droid.R;
import com.calvalio.droid.adapter.MessageAdapter;
import com.calvalio.droid.events.BusEvents;
import com.calvalio.droid.events.ScreenEvents;
import com.calvalio.droid.model.Message;
import com.calvalio.droid.model.Topic;
import com.calvalio.droid.model.Vote;
import com.calvalio.droid.util.Analytics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreadScreen extends BaseItinerariesScreen2 {

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.loading_image) ImageView loadingImage;

    /**
     * Null while the screen is stopped; the setters below skip it then.
     */
    private MessageAdapter adapter;

    public ThreadScreen() {
        super(R.layout.screen_thread);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.b(true);
        layoutManager.a(true);
        recyclerView.setLayoutManager(layoutManager);
        // Without an item animator, message changes appear at once instead of animating.
        recyclerView.setItemAnimator(null);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Detaches and cleans up a leftover adapter before replacing it, so two adapters never
        // hold the same reference at once.
        if (adapter != null) {
            recyclerView.setAdapter(null);
            adapter.cleanup();
        }

        Topic topic = getTopic();
        onTopicChanged(topic);

        // The adapter gets the topic, user, profile and service at construction; later changes
        // reach it through the callbacks below.
        adapter = new MessageAdapter(getMessagesReference(topic), getUserId(), getUserProfile(), getService(), topic);

        // The adapter is attached in the first data callback. Cancellation also hides the loading
        // image and attaches the adapter.
        showLoading(loadingImage, true);

        getMessagesReference(topic).b(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                showLoading(loadingImage, false);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                showLoading(loadingImage, false);
                recyclerView.setAdapter(adapter);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching from the RecyclerView before cleanup keeps the view from asking a cleaned-up
        // adapter for items.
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
    public void onUserProfileChanged() {
        super.onUserProfileChanged();
        if (adapter != null) {
            adapter.setUserProfile(getUserProfile());
        }
    }

    @Override
    public void onTopicChanged(Topic topic) {
        if (adapter != null) {
            adapter.setTopic(topic);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemVoteChange(final BusEvents.ItemVoteEvent event) {
        // While signed out, the dialog text depends on whether the vote was an up vote or a flag.
        if (!isSignedIn()) {
            final String message = event.upVote ?
                    getString(R.string.transit_live_signin_description_up_vote, getString(R.string.transit_live_update)) :
                    getString(R.string.transit_live_signin_description_flag, getString(R.string.transit_live_update));
            showSignInDialog(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The handler runs again with the same event only if the dialog ended with a
                    // signed-in user; dismissing without signing in drops the vote.
                    if (isSignedIn()) onItemVoteChange(event);
                }
            }, message);
        } else {
            String uid = getUserId();
            // Each direction toggles: a second up vote, or a second down vote, passes -1, which
            // voteOnMessage treats as removing the user's vote.
            if (event.upVote) { // is upvoting?
                if (event.message.hasVotedUp(uid)) { // remove up vote
                    voteOnMessage(event.message, -1);
                } else {
                    voteOnMessage(event.message, Vote.VoteType.Upvote.ordinal());
                }
            } else { // is down voting
                if (event.message.hasVotedDown(uid)) { // remove down vote
                    voteOnMessage(event.message, -1);
                } else { // show flag alert
                    showVoteMenu(event.message);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateMessage(final BusEvents.CreateMessageEvent event) {
        if (!isSignedIn()) {
            showSignInDialog(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // As with votes, the request is retried after the dialog only once the user is
                    // signed in.
                    if (isSignedIn()) onCreateMessage(event);
                }
            }, R.string.transit_live_signin_description_update_report);
        } else {
            Bundle args = new Bundle();
            args.putSerializable("topic", getTopic());
            args.putSerializable("service", getService());
            // The create screen gets the current topic and service, with "allRoute" set to true.
            args.putBoolean("allRoute", true);
            EventBus.getDefault().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_message_create, args));
        }
    }

    private void showVoteMenu(final Message message) {
        int menuId;
        // The author of the message gets a menu that includes deletion; everyone else gets the
        // plain flag menu with a title.
        if (getUserId() != null && getUserId().equals(message.user.id)) {
            menuId = R.menu.item_own_down_vote;
        } else {
            menuId = R.menu.item_down_vote;
        }

        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the id of the chosen menu item, so each case maps one item to a vote
                // type or to deletion.
                switch (which) {
                    case R.id.down_vote_irrelevant:
                        voteOnMessage(message, Vote.VoteType.Not_relevant.ordinal());
                        break;
                    case R.id.down_vote_offensive:
                        voteOnMessage(message, Vote.VoteType.Offensive.ordinal());
                        break;
                    case R.id.down_vote_inaccurate:
                        voteOnMessage(message, Vote.VoteType.Inaccurate.ordinal());
                        break;
                    case R.id.message_delete:
                        deleteMessage(message);
                        break;
                }
            }
        };

        BottomSheet dialog = new BottomSheet.Builder(getContext(), R.style.BottomSheet_StyleDialog)
                .a(menuId)
                .listener(clickListener)
                .b();
        if (menuId == R.menu.item_down_vote) {
            dialog.setTitle(R.string.downvoting_comment_title);
        } else {
            // In the author's menu the delete item, if present, gets its whole title coloured dark
            // red through a span.
            MenuItem item = dialog.a().findItem(R.id.message_delete);
            if (item != null) {
                int color = ContextCompat.getColor(getContext(), R.color.topic_dark_red);
                SpannableString s = new SpannableString(item.getTitle());
                s.setSpan(new ForegroundColorSpan(color), 0, s.length(), 0);
                item.setTitle(s);
            }
        }
        dialog.show();
        // The title view is looked up after show() and allowed to wrap onto several lines.
        TextView title = (TextView) dialog.findViewById(R.id.bottom_sheet_title);
        if (title != null) {
            title.setSingleLine(false);
        }
    }

    private void deleteMessage(Message message) {
        // The message is addressed by its Firebase key under the current topic's messages
        // reference; the deletion is then logged with the service.
        getMessagesReference(getTopic()).child(message.getFirebaseKey()).b();

        Analytics.getInstance(getContext()).logEvent(
                R.string.stats_live,
                R.string.stats_property_live_delete_comment, getService()
        );
    }

    /**
     * type -1 removes the user's vote; any value from 0 up is stored as that vote type. The node
     * used is messages/<key>/votes/<user id>.
     */
    private void voteOnMessage(Message message, int type) {
        DatabaseReference ref =
                getMessagesReference(getTopic())
                        .child(message.getFirebaseKey())
                        .child("votes")
                        .child(getUserId());

        JSONObject properties = Analytics.getInstance(getContext()).getServiceProperties(getService());
        int action;
        if (type >= 0) {
            Vote vote = new Vote();
            vote.vote_type = type;
            ref.a((vote));

            // Types 1, 2 and 3 carry a reason and are logged as down votes; any other type is
            // logged as an up vote. For example, type 2 adds the "irrelevant" reason and logs a
            // down vote.
            int reason = 0;
            switch (type) {
                case 1:
                    reason = R.string.stats_property_live_reason_inaccurate;
                    break;
                case 2:
                    reason = R.string.stats_property_live_reason_irrelevant;
                    break;
                case 3:
                    reason = R.string.stats_property_live_reason_offensive;
                    break;
            }
            if (reason != 0) {
                try {
                    // A service with no properties gets a new JSONObject so the reason can still
                    // be attached; a JSONException here only leaves the reason out.
                    if (properties == null) properties = new JSONObject();
                    properties.put(getString(R.string.stats_property_live_reason), getString(reason));
                } catch (JSONException e) {
                }

                action = R.string.stats_live_downvote_comment;
            } else {
                action = R.string.stats_live_upvote_comment;
            }

        } else {
            ref.b();

            // The message object still reflects the vote being removed, so it tells whether an up
            // vote or a down vote is being undone.
            if (message.hasVotedUp(getUserId())) { // undo upvote
                action = R.string.stats_live_undo_upvoting_comment;
            } else { // undo downvote
                action = R.string.stats_live_undo_downvoting_comment;
            }
        }

        Analytics.getInstance(getContext()).logEvent(R.string.stats_live, action, properties);
    }
}
