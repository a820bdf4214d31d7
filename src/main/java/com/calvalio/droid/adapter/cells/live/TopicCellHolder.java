/*
 * Renders one topic in a live list: author, time or date range, title, HTML content, vote score
 * and update count. When the topic is resolved, reported or down-voted by the user, the row is
 * dimmed and a status line appears. The constructor fixes the per-service layout. For a
 * NearbyRoute, a row tap opens the thread and the vote buttons are live. For any other service,
 * votes and update counts are hidden and content is unclipped. bind refills every view on each
 * reuse and repoints the three shared listeners. Votes play a pop animation and post
 * TopicVoteAnimationDone only when it ends.
 */
package com.calvalio.droid.adapter.cells.live;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.adapter.cells.ItemClickListener;
import com.calvalio.droid.events.BusEvents;
import com.calvalio.droid.events.ScreenEvents;
import com.calvalio.droid.model.Topic;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.NearbyService;
import com.calvalio.droid.ui.AvatarView;
import com.calvalio.droid.ui.RelativeTimeTextView;
import com.calvalio.droid.util.AvatarUtils;
import com.calvalio.droid.util.DensityUtils;
import com.calvalio.droid.util.HighlightUtils;
import com.calvalio.droid.util.HtmlTextUtils;
import com.calvalio.droid.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class TopicCellHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.topic_background)
    View background;
    @BindView(R.id.report)
    TextView report;
    @BindView(R.id.votes)
    View votes;
    @BindView(R.id.vote_up)
    ImageButton voteUp;
    @BindView(R.id.votes_count)
    TextView votesCount;
    @BindView(R.id.votes_text)
    TextView votesText;
    @BindView(R.id.vote_down)
    ImageButton voteDown;
    @BindView(R.id.posted_by)
    View postedBy;
    @BindView(R.id.time)
    RelativeTimeTextView time;
    @BindView(R.id.avatar)
    AvatarView avatar;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.dates)
    TextView dates;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.comments_icon)
    ImageView commentsIcon;
    @BindView(R.id.comments_count)
    TextView commentsCount;
    @BindView(R.id.separator)
    View separator;

    /**
     * Cached from the service in the constructor. It tints the user's own votes and nonzero update
     * counts.
     */
    private int pathColor;
    /**
     * Used by the NearbyRoute checks in bind and added to the bundle in openThread.
     */
    private NearbyService service;

    /**
     * A null item makes a tap toggle content expansion; a topic makes it open that topic's thread.
     * bind chooses which.
     */
    private ItemClickListener<Topic> rowClickListener;
    private ItemClickListener<Topic> voteUpListener;
    private ItemClickListener<Topic> voteDownListener;
    private ValueAnimator backgroundAnimator;

    public TopicCellHolder(View itemView, NearbyService service) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.service = service;
        pathColor = service.getPathColor();


        rowClickListener = new ItemClickListener<Topic>() {
            @Override
            public void onClick(View v) {
                if (getItem() == null) {
                    toggleExpanded();
                } else {
                    openThread(getItem());
                }
            }
        };
        voteUpListener = new ItemClickListener<Topic>() {
            @Override
            public void onClick(View v) {
                animateUpvote(getItem());
            }
        };
        voteDownListener = new ItemClickListener<Topic>() {
            @Override
            public void onClick(View v) {
                animateDownvote(getItem());
            }
        };

        // A long press always toggles expansion. It returns true to consume the press, so no click
        // follows it.
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                toggleExpanded();
                return true;
            }
        });

        // Click listeners are attached only for routes. For other services the row and vote
        // buttons get no click handler from this class.
        if (service instanceof NearbyRoute) {
            itemView.setOnClickListener(rowClickListener);
            voteUp.setOnClickListener(voteUpListener);
            voteDown.setOnClickListener(voteDownListener);

            votes.setVisibility(View.VISIBLE);
        } else {
            // Non-route rows start with unclipped content and no vote or update views. The title
            // and content right margins copy their left margins, which makes the text inset
            // symmetric.
            content.setMaxLines(Integer.MAX_VALUE);

            votes.setVisibility(View.GONE);
            commentsIcon.setVisibility(View.GONE);
            commentsCount.setVisibility(View.GONE);

            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
            lp.rightMargin = lp.leftMargin;
            lp = (ViewGroup.MarginLayoutParams) title.getLayoutParams();
            lp.rightMargin = lp.leftMargin;
            lp = (ViewGroup.MarginLayoutParams) postedBy.getLayoutParams();
            lp.bottomMargin = DensityUtils.dpToPx(10, itemView.getContext());
        }

        // The highlight color mixes the service color with white at ratio 0.95.
        int targetColor = AvatarUtils.blendColors(service.getColor(), Color.WHITE, 0.95f);
        backgroundAnimator = HighlightUtils.createAnimator(background, targetColor, Color.WHITE);
    }

    /**
     * When detailed is true, or the service is not a NearbyRoute, a row tap toggles expansion
     * instead of opening the thread. user is passed to Topic's vote and resolve queries, which
     * decide tints, enabled buttons and the status wording.
     */
    public void bind(String user, Topic topic, boolean detailed, int gravity) {
        int normalColor = ContextCompat.getColor(itemView.getContext(), R.color.topic_text_details_color);

        // Each arrow takes the path color if the user cast that vote, and the muted details color
        // otherwise. The count takes the path color if either vote exists.
        voteUp.setColorFilter(topic.hasVotedUp(user) ? pathColor : normalColor, PorterDuff.Mode.SRC_ATOP);
        voteDown.setColorFilter(topic.hasVotedDown(user) ? pathColor : normalColor, PorterDuff.Mode.SRC_ATOP);

        votesCount.setTextColor(topic.hasVoted(user) ? pathColor : normalColor);
        // Copying the count's whole color list keeps the label beside it in step.
        votesText.setTextColor(votesCount.getTextColors());

        boolean hasResolved = topic.hasResolved(user);
        // After the user has resolved the topic, both vote buttons are disabled.
        voteUp.setEnabled(!hasResolved);
        voteDown.setEnabled(!hasResolved);

        // Every dimmed branch below lowers this to 0.5. It is applied to the content, meta and
        // vote views after the status is chosen.
        float alpha = 1f;

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) background.getLayoutParams();
        // The card shapes match the caption rows: CENTER is a standalone card, TOP and BOTTOM open
        // and close a card, and any other gravity is a plain white middle row. This switch also
        // gives background a drawable before getBackground is called below, even after reset
        // cleared it.
        switch (gravity) {
            case Gravity.CENTER:
                lp.topMargin = DensityUtils.dpToPx(5, itemView.getContext());
                lp.bottomMargin = DensityUtils.dpToPx(10, itemView.getContext());

                background.setBackgroundResource(R.drawable.card_background);
                separator.setVisibility(View.GONE);
                break;
            case Gravity.TOP:
                lp.topMargin = DensityUtils.dpToPx(5, itemView.getContext());

                background.setBackgroundResource(R.drawable.card_background_top);
                separator.setVisibility(View.VISIBLE);
                break;
            case Gravity.BOTTOM:
                lp.topMargin = 0;

                background.setBackgroundResource(R.drawable.card_background_bottom);
                separator.setVisibility(View.GONE);
                break;
            default:
                lp.topMargin = 0;

                background.setBackgroundColor(Color.WHITE);
                separator.setVisibility(View.VISIBLE);
                break;
        }

        // Highlight topics posted within the last five seconds
        if (System.currentTimeMillis() - topic.getSortOrder() < 5000) {
            // The sort order serves as the timestamp in milliseconds. The isStarted check keeps a
            // rebind from restarting a fade that is already running.
            if (!backgroundAnimator.isStarted()) {
                backgroundAnimator.start();
            }
        } else {
            // Older topics get a white filter and any running fade stops, so a recycled holder
            // doesn't keep another row's highlight.
            background.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            backgroundAnimator.cancel();
        }

        // Without a user, the name is cleared and the avatar hidden below.
        if (topic.user != null) {
            username.setText(topic.user.display_name);
            // The avatar and badge URLs come from the user's id and badge through AvatarUtils.
            avatar.setImageUrl(AvatarUtils.getAvatarUrl(topic.user.id))
                    .setBadgeUrl(AvatarUtils.getBadgeUrl(topic.user.badge));
        } else {
            username.setText("");
        }

        time.setStringFormat(R.string.by_suffix);
        time.setTime(topic.getSortOrder());

        int color;
        // display_type is compared with DisplayType ordinals. Resolved dims the row in the
        // resolved color. Default depends on the user's own actions. Any other value is a report
        // whose number picks the wording, shown in dark red. Example: display_type 2 shows "has
        // been marked as irrelevant".
        if (topic.display_type == Topic.DisplayType.Resolved.ordinal()) {
            alpha = 0.5f;
            report.setVisibility(View.VISIBLE);
            report.setText(R.string.has_been_marked_as_resolved);
            color = ContextCompat.getColor(itemView.getContext(), R.color.topic_resolved_color);
        } else if (topic.display_type == Topic.DisplayType.Default.ordinal()) {
            // Within Default, the user's own resolve takes priority over their down-vote. For a
            // down-vote, vote_type 1, 2 or 3 selects inaccurate, irrelevant or offensive.
            if (hasResolved) {
                alpha = 0.5f;
                report.setVisibility(View.VISIBLE);
                report.setText(R.string.you_marked_this_as_resolved);
                color = ContextCompat.getColor(itemView.getContext(), R.color.topic_resolved_color);
            } else if (topic.hasVotedDown(user)) {
                alpha = 0.5f;
                report.setVisibility(View.VISIBLE);
                switch (topic.getVote(user).vote_type) {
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
                color = ContextCompat.getColor(itemView.getContext(), R.color.topic_dark_red);
            } else {
                // An undimmed Default topic is the only case where the status line is hidden.
                report.setVisibility(View.GONE);
                color = normalColor;
            }
        } else {
            alpha = 0.5f;
            report.setVisibility(View.VISIBLE);
            switch (topic.display_type) {
                case 1:
                    report.setText(R.string.has_been_marked_as_inaccurate);
                    break;
                case 2:
                    report.setText(R.string.has_been_marked_as_irrelevant);
                    break;
                case 3:
                    report.setText(R.string.has_been_marked_as_offensive);
                    break;
            }
            color = ContextCompat.getColor(itemView.getContext(), R.color.topic_dark_red);
        }
        report.setTextColor(color);

        // A non-current topic shows its date range in place of the poster, avatar and relative
        // time. The date line is hidden when formatDates returns null or empty.
        if (!topic.isCurrent()) {
            String frequency = formatDates(topic, itemView.getContext());
            if (!StringUtils.isEmpty(frequency)) {
                dates.setText(frequency);
                dates.setAlpha(alpha);
                dates.setVisibility(View.VISIBLE);
            } else {
                dates.setVisibility(View.GONE);
            }
            time.setVisibility(View.GONE);
            avatar.setVisibility(View.GONE);
            username.setVisibility(View.GONE);
        } else {
            dates.setVisibility(View.GONE);
            time.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the avatar's space, so rows without a user keep the
            // same layout.
            avatar.setVisibility(topic.user != null ? View.VISIBLE : View.INVISIBLE);
            username.setVisibility(View.VISIBLE);
        }

        if (!StringUtils.isEmpty(topic.getTitle())) {
            title.setText(topic.getTitle());
            title.setAlpha(alpha);
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }

        HtmlTextUtils.setHtmlText(content, topic.getContent());

        content.setAlpha(alpha);
        time.setAlpha(alpha);
        avatar.setAlpha(alpha);
        username.setAlpha(alpha);
        commentsCount.setAlpha(alpha);
        commentsIcon.setAlpha(alpha);
        votes.setAlpha(alpha);

        int score = topic.getScore();
        votesCount.setText(String.valueOf(score));

        // Scores 0 and 1 have their own labels; every other score, negatives included, uses the
        // multiple form. Example: score -2 shows "-2" with the multiple-votes text.
        switch (score) {
            case 0:
                votesText.setText(R.string.zero_votes);
                break;
            case 1:
                votesText.setText(R.string.one_vote);
                break;
            default:
                votesText.setText(R.string.multiple_votes);
                break;
        }

        int updateStringRes;
        // Zero updates use a fixed color; one or more use the path color. The count text is the
        // number, a space and the chosen string, so 3 gives "3 " followed by the multiple-update
        // string.
        switch (topic.item_count) {
            case 0:
                updateStringRes = R.string.zero_update;
                commentsIcon.setColorFilter(0xffa6a6a6);
                commentsCount.setTextColor(0xffa6a6a6);
                break;
            case 1:
                updateStringRes = R.string.one_update;
                commentsIcon.setColorFilter(pathColor);
                commentsCount.setTextColor(pathColor);
                break;
            default:
                updateStringRes = R.string.multiple_update;
                commentsIcon.setColorFilter(pathColor);
                commentsCount.setTextColor(pathColor);
                break;
        }
        commentsCount.setText(topic.item_count + " " + itemView.getContext().getString(updateStringRes));

        // Without a topic the row click only toggles the content's expansion
        if (detailed || !(service instanceof NearbyRoute)) {
            rowClickListener.setItem(null);
        } else {
            rowClickListener.setItem(topic);
        }

        // The vote listeners are repointed on every bind, including for non-routes where they are
        // not attached.
        voteUpListener.setItem(topic);
        voteDownListener.setItem(topic);
    }

    /**
     * Switches between a three-line clip and no limit. Any limit other than 3 collapses to 3, so
     * the first toggle after reset or on a non-route row collapses the text.
     */
    private void toggleExpanded() {
        if (content.getMaxLines() == 3) {
            content.setMaxLines(Integer.MAX_VALUE);
        } else {
            content.setMaxLines(3);
        }

        itemView.invalidate();
    }

    /**
     * The event is posted only when the pop animation ends, with true for an up-vote. It carries
     * the topic captured at tap time, even if the holder has been rebound since.
     */
    private void animateUpvote(final Topic topic) {
        Animation.AnimationListener listener = new Animation.AnimationListener() {

            public void onAnimationEnd(final Animation animation) {
                EventBus.getDefault().post(new BusEvents.TopicVoteAnimationDone(topic, true));
            }

            public void onAnimationRepeat(final Animation animation) {
            }

            public void onAnimationStart(final Animation animation) {
            }
        };

        Animation anim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.pop_animation);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setAnimationListener(listener);
        voteUp.startAnimation(anim);
    }

    /**
     * Mirrors animateUpvote on the down arrow and posts false when the animation ends.
     */
    private void animateDownvote(final Topic topic) {
        Animation.AnimationListener listener = new Animation.AnimationListener() {

            public void onAnimationEnd(final Animation animation) {
                EventBus.getDefault().post(new BusEvents.TopicVoteAnimationDone(topic, false));
            }

            public void onAnimationRepeat(final Animation animation) {
            }

            public void onAnimationStart(final Animation animation) {
            }
        };

        Animation anim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.pop_animation);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setAnimationListener(listener);
        voteDown.startAnimation(anim);
    }

    /**
     * Hides the status, vote and update views, drops the background drawable and removes the
     * content's line limit.
     */
    public void reset() {
        report.setVisibility(View.GONE);
        votes.setVisibility(View.GONE);
        commentsIcon.setVisibility(View.GONE);
        commentsCount.setVisibility(View.GONE);
        background.setBackground(null);
        content.setMaxLines(Integer.MAX_VALUE);
        separator.setVisibility(View.GONE);
    }

    /**
     * Puts the topic under "topic" and, when a service is set, the service plus allRoute=true. It
     * then requests the thread screen through a ShowScreenEvent.
     */
    private void openThread(Topic topic) {
        Bundle data = new Bundle();
        data.putSerializable("topic", topic);
        if (this.service != null) {
            data.putSerializable("service", this.service);
            data.putBoolean("allRoute", true);
        }

        EventBus.getDefault().post(new ScreenEvents.ShowScreenEvent(R.layout.screen_thread, data));
    }

    /**
     * With both dates, returns an abbreviated month range that includes the year. With only a
     * start, returns the locale's medium date. Without a start, returns null, which bind treats as
     * empty.
     */
    private String formatDates(Topic topic, Context ctx) {
        String frequency = null;
        if (topic.started_at != null && topic.ended_at != null) {
            frequency = DateUtils.formatDateRange(ctx, topic.started_at, topic.ended_at,
                    DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR);
        } else if (topic.started_at != null) {
            java.text.DateFormat format = DateFormat.getMediumDateFormat(ctx);
            frequency = format.format(topic.started_at);
        }
        return frequency;
    }
}
