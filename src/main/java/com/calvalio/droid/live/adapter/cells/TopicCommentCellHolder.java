/*
 * Renders one comment row in a topic list: the card shape, vote state, a highlight for fresh
 * messages, the author line, any report label and the text. The constructor binds views and builds
 * two click listeners and one highlight animator that live as long as the holder. Each bind call
 * restyles every view from the message and the viewer's uuid and then points both listeners at
 * that message, so a recycled holder never acts on an earlier comment. Tapping the row posts a
 * MessageEvent at once, while tapping vote-up plays a pop animation and posts its event only when
 * the animation ends.
 */
package com.calvalio.droid.live.adapter.cells;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.adapter.cells.CellClickListener;
import com.calvalio.droid.shared.events.message.MessageEvent;
import com.calvalio.droid.shared.model.Message;
import com.calvalio.droid.shared.model.Topic;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.ui.AvatarView;
import com.calvalio.droid.shared.ui.RelativeTimeTextView;
import com.calvalio.droid.shared.util.ColorAnimUtil;
import com.calvalio.droid.shared.util.AvatarUtil;
import com.calvalio.droid.shared.util.ColorUtil;
import com.calvalio.droid.shared.util.DensityUtil;

import org.greenrobot.eventbus.EventBus;

public class TopicCommentCellHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cell_background)
    View background;
    @BindView(R.id.report)
    TextView report;
    @BindView(R.id.votes)
    View votes;
    @BindView(R.id.vote_up)
    ImageButton voteUp;
    @BindView(R.id.votes_count)
    TextView votesCount;
    @BindView(R.id.avatar)
    AvatarView avatar;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.time)
    RelativeTimeTextView time;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.separator)
    View separator;
    /**
     * Its getColor and getPathColor feed the highlight and vote colors, and being a NearbyRoute
     * changes the author line's format.
     */
    private NearbyService nearbyService;
    private CellClickListener<Message> voteUpListener;
    private CellClickListener<Message> itemClickListener;
    /**
     * Built once per holder and reused by every bind, so the isStarted check in bind always refers
     * to this one animator.
     */
    private ValueAnimator highlightAnimator;

    public TopicCommentCellHolder(View itemView, NearbyService nearbyService) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.nearbyService = nearbyService;

        // Reads its message through getItem, which returns whatever bind last passed to setItem.
        voteUpListener = new CellClickListener<Message>() {
            @Override
            public void onClick(View view) {
                playVoteAnimation(getItem());
            }
        };

        itemClickListener = new CellClickListener<Message>() {
            @Override
            public void onClick(View view) {
                // Posted with false, unlike the vote path in playVoteAnimation, which posts with
                // true.
                EventBus.getDefault().post(new MessageEvent(getItem(), false));
            }
        };

        voteUp.setOnClickListener(voteUpListener);
        itemView.setOnClickListener(itemClickListener);

        // Passes the service color, -1 (the int value of Color.WHITE) and a 0.05 weight to
        // ColorUtil.blend; the animator then runs on background from that color to white.
        int secondaryColor = ColorUtil.blend(nearbyService.getColor(), -1, 0.05f);
        highlightAnimator = ColorAnimUtil.createColorAnimator(background, secondaryColor, -1);
    }

    public void bind(String uuid, Topic topic, Message message, int rowFlag) {
        // Margins are edited in place on the background's existing layout params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) background.getLayoutParams();
        // rowFlag reuses Gravity constants as a row position: CENTER gets 5 dp above and 10 dp
        // below with no separator, TOP only the 5 dp top margin, BOTTOM only the 10 dp bottom
        // margin, and any other value neither margin, a plain white fill and a visible separator.
        switch (rowFlag) {
            case Gravity.CENTER:
                params.topMargin = DensityUtil.dpToPx(5, itemView.getContext());
                params.bottomMargin = DensityUtil.dpToPx(10, itemView.getContext());
                background.setBackgroundResource(R.drawable.card_background);
                separator.setVisibility(View.GONE);
                break;
            case Gravity.TOP:
                params.topMargin = DensityUtil.dpToPx(5, itemView.getContext());
                params.bottomMargin = 0;
                background.setBackgroundResource(R.drawable.card_background_top);
                separator.setVisibility(View.VISIBLE);
                break;
            case Gravity.BOTTOM:
                params.topMargin = 0;
                params.bottomMargin = DensityUtil.dpToPx(10, itemView.getContext());
                background.setBackgroundResource(R.drawable.card_background_bottom);
                separator.setVisibility(View.GONE);
                break;
            default:
                params.topMargin = 0;
                params.bottomMargin = 0;
                background.setBackgroundColor(Color.WHITE);
                separator.setVisibility(View.VISIBLE);
                break;
        }

        // Silver when the viewer has not voted up, the service's path color when they have, for
        // both the arrow tint and the count.
        int secondaryColor = ContextCompat.getColor(itemView.getContext(), R.color.silver);
        int pathColor = nearbyService.getPathColor();
        voteUp.setColorFilter(message.hasVotedUp(uuid) ? pathColor : secondaryColor, android.graphics.PorterDuff.Mode.SRC_ATOP);
        votesCount.setTextColor(message.hasVotedUp(uuid) ? pathColor : secondaryColor);

        // Age is measured against the device clock: a message created 3000 ms ago passes the 5000
        // ms test and highlights, one 6000 ms old does not.
        if (System.currentTimeMillis() - message.getCreatedAt() < 5 * 1000) {
            // The check stops a rebind within the window from restarting an animation that is
            // already running.
            if (!highlightAnimator.isStarted()) {
                highlightAnimator.start();
            }
        } else {
            // Runs after the background was replaced above, so the white filter lands on the
            // drawable this row now uses, and cancel stops any highlight left from a previous
            // message.
            background.getBackground().setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_ATOP);
            highlightAnimator.cancel();
        }

        if (message.user != null) {
            showUsername(message);

            avatar.setVisibility(View.VISIBLE);
            avatar.setAvatar(AvatarUtil.avatarFor(message.user.id))
                    .setBadge(AvatarUtil.badgeFor(message.user.badge));
        } else {
            // INVISIBLE rather than GONE keeps the avatar's space, so anonymous rows line up with
            // signed ones.
            username.setText("");
            avatar.setVisibility(View.INVISIBLE);
        }

        time.setTime(message.getCreatedAt());

        // Stays 1 unless one of the first two branches dims the row to half opacity.
        float decorationAlpha = 1;
        int textColor;
        // vote types: 1 inaccurate, 2 irrelevant, 3 offensive
        if (message.display_type != Topic.DisplayType.DEFAULT.ordinal()) {
            // The branches are checked in order, so a flagged display type wins over the viewer's
            // own down-vote, which wins over the viewer up-voting their own message.
            report.setVisibility(View.VISIBLE);
            // Flagged messages take their label from the message's own display type.
            switch (message.display_type) {
                case 1:
                    report.setText(R.string.marked_as_inaccurate);
                    break;
                case 2:
                    report.setText(R.string.marked_as_irrelevant);
                    break;
                case 3:
                    report.setText(R.string.marked_as_offensive);
                    break;
            }
            textColor = ContextCompat.getColor(itemView.getContext(), R.color.negative);
            decorationAlpha = 0.5f;
        } else if (message.hasVotedDown(uuid)) {
            report.setVisibility(View.VISIBLE);
            textColor = ContextCompat.getColor(itemView.getContext(), R.color.negative);
            decorationAlpha = 0.5f;
            switch (message.getVote(uuid).vote_type) {
                case 1:
                    report.setText(R.string.you_marked_this_as_inaccurate);
                    break;
                case 2:
                    report.setText(R.string.you_marked_this_as_irrelevant);
                    break;
                case 3:
                    report.setText(R.string.you_marked_this_as_offensive);
                    break;
            }
        } else if (message.hasVotedUp(uuid) && message.user != null && message.user.id.equals(uuid)) {
            // Reached only when the viewer voted up and is also the message's author; opacity
            // stays 1.
            report.setVisibility(View.VISIBLE);
            textColor = ContextCompat.getColor(itemView.getContext(), R.color.tonic_green);
            report.setText(R.string.you_marked_this_as_relevant);
        } else {
            // No flag and no qualifying vote: the label is hidden, and textColor is set only
            // because report.setTextColor below is called on every path.
            report.setVisibility(View.GONE);
            textColor = ContextCompat.getColor(itemView.getContext(), R.color.silver);
        }

        avatar.setAlpha(decorationAlpha);
        report.setTextColor(textColor);
        content.setAlpha(decorationAlpha);
        username.setAlpha(decorationAlpha);
        votes.setAlpha(decorationAlpha);

        content.setText(message.content);
        votesCount.setText(String.valueOf(message.getScore()));

        // Done last so both listeners point at the message just bound.
        voteUpListener.setItem(message);
        itemClickListener.setItem(message);
    }

    /**
     * Builds the bold-name author line; a null display_name becomes an empty string so formatting
     * and the span length both work.
     */
    private void showUsername(Message message) {
        String transitUsername = message.user.display_name;
        if (transitUsername == null) transitUsername = "";

        String stringToFormat = transitUsername;
        // Only route services wrap the name in a sentence, choosing the near-location or far-away
        // form by whether message.location is empty; other services show the bare name.
        if (nearbyService instanceof NearbyRoute) {
            if (!TextUtils.isEmpty(message.location))
                stringToFormat = itemView.getContext().getString(R.string.by_user_near_location, transitUsername, message.location);
            else stringToFormat = itemView.getContext().getString(R.string.by_user_far_away, transitUsername);
        }

        Spannable formattedUsername = new SpannableString(stringToFormat);
        // Bolds the first transitUsername.length() characters, so each format string must begin
        // with the name: for "Ana" characters 0 to 3 are bold, and an empty name gives an empty
        // span.
        formattedUsername.setSpan(new StyleSpan(Typeface.BOLD), 0, transitUsername.length(), 0);

        username.setText(formattedUsername);
    }

    /**
     * The message is captured as final so the end callback posts the item that was clicked, even
     * if the holder is rebound while the animation plays.
     */
    private void playVoteAnimation(final Message message) {
        Animation anim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.pop_animation);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                EventBus.getDefault().post(new MessageEvent(message, true));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        voteUp.startAnimation(anim);
    }
}
