/*
 * Fills one list row with a Topic and reacts to taps on it. The constructor decides once, from
 * whether the service is a NearbyRoute with live support, whether taps open the topic and the vote
 * buttons work, or whether the row is laid out read-only. bind() tints the votes from the given
 * user's own votes and picks the status line, the opacity and the card shape. It also chooses
 * between author and relative time or a date range, and sets the comment-update line. It finally
 * hands the topic to three reusable click listeners. A vote tap plays a pop animation and only
 * then posts a TopicVoteEvent on the default EventBus.
 */
package com.calvalio.droid.live.adapter.cells;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.adapter.cells.CellClickListener;
import com.calvalio.droid.shared.events.topic.TopicVoteEvent;
import com.calvalio.droid.shared.model.Topic;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.ui.AvatarView;
import com.calvalio.droid.shared.ui.RelativeTimeTextView;
import com.calvalio.droid.shared.util.AvatarUtil;
import com.calvalio.droid.shared.util.ColorAnimUtil;
import com.calvalio.droid.shared.util.ColorUtil;
import com.calvalio.droid.shared.util.DensityUtil;
import com.calvalio.droid.shared.util.ResourceUtil;
import com.calvalio.droid.shared.util.TextBinder;

import org.greenrobot.eventbus.EventBus;

public class TopicCellHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.topic_background) View background;
    @BindView(R.id.report) TextView report;
    @BindView(R.id.votes) View votes;
    @BindView(R.id.vote_up) ImageButton voteUp;
    @BindView(R.id.votes_count) TextView votesCount;
    @BindView(R.id.votes_text) TextView votesText;
    @BindView(R.id.vote_down) ImageButton voteDown;
    @BindView(R.id.posted_by) View postedBy;
    @BindView(R.id.time) RelativeTimeTextView time;
    @BindView(R.id.avatar) AvatarView avatar;
    @BindView(R.id.username) TextView username;
    @BindView(R.id.dates) TextView dates;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.content) TextView content;
    @BindView(R.id.comments_icon) ImageView commentsIcon;
    @BindView(R.id.comments_count) RelativeTimeTextView commentsUpdate;
    @BindView(R.id.separator) View separator;

    /**
     * Read once from the service in the constructor; it colours the voted arrows, the vote count
     * and the comment line of a topic that has comments.
     */
    private int pathColor;
    private NearbyService nearbyService;
    /**
     * These listeners are created once per holder, and bind() only swaps the topic they carry, so
     * a recycled row acts on whichever topic was bound last.
     */
    private CellClickListener<Topic> topicClickListener, voteUpClickListener, voteDownClickListener;
    /**
     * Built once per holder and shared by every topic bound to it; bind() starts or cancels it
     * depending on how recent the topic is.
     */
    private ValueAnimator backgroundAnimator;

    public TopicCellHolder(View itemView, final NearbyService service) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.nearbyService = service;
        this.pathColor = service.getPathColor();

        this.topicClickListener = new CellClickListener<Topic>() {
            @Override
            public void onClick(View v) {
                // bind() sets a null item for static rows, so on those rows a tap expands or
                // collapses the content instead of opening the topic.
                if (getItem() == null) {
                    toggleExpanded();
                } else {
                    TransitApp.getInstance().getNavigator().openTopic(getItem(), service);
                }
            }
        };

        this.voteUpClickListener = new CellClickListener<Topic>() {
            @Override
            public void onClick(View v) {
                // The topic is read at click time and captured by the animation listener, so a
                // rebind during the animation still votes on the clicked topic.
                animateVoteUp(getItem());
            }
        };

        this.voteDownClickListener = new CellClickListener<Topic>() {
            @Override
            public void onClick(View v) {
                animateVoteDown(getItem());
            }
        };

        // Long press works whether or not live is supported; returning true consumes the event so
        // no click follows it.
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                toggleExpanded();
                return true;
            }
        });

        // With live support the row is tappable and votable; without it the click listeners are
        // never attached, even though bind() still gives them a topic.
        if (service instanceof NearbyRoute && ((NearbyRoute) service).isSupportLive()) { // if supported
            itemView.setOnClickListener(topicClickListener);
            voteUp.setOnClickListener(voteUpClickListener);
            voteDown.setOnClickListener(voteDownClickListener);
            votes.setVisibility(View.VISIBLE);
        } else { // not supported
            // Read-only rows show the whole content. Their right margins copy the left ones, and
            // the author line gets a 10dp bottom margin, since the votes and comment views are
            // gone.
            content.setMaxLines(Integer.MAX_VALUE);
            votes.setVisibility(View.GONE);
            commentsIcon.setVisibility(View.GONE);
            commentsUpdate.setVisibility(View.GONE);

            ViewGroup.MarginLayoutParams contentParams = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
            contentParams.rightMargin = contentParams.leftMargin;

            ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) title.getLayoutParams();
            titleParams.rightMargin = titleParams.leftMargin;

            ViewGroup.MarginLayoutParams postedByParams = (ViewGroup.MarginLayoutParams) postedBy.getLayoutParams();
            postedByParams.bottomMargin = DensityUtil.dpToPx(10, itemView.getContext());
        }

        // The highlight starts from a blend of the service colour and white (ratio 0.05f) and
        // animates to plain white.
        int startColor = ColorUtil.blend(service.getColor(), Color.WHITE, 0.05f);
        backgroundAnimator = ColorAnimUtil.createColorAnimator(background, startColor, Color.WHITE);
    }

    /**
     * isStatic turns off opening the topic on tap. gravity picks the card shape: CENTER is a lone
     * card, TOP and BOTTOM are the ends of a group, and any other value is a plain white row with
     * a separator.
     */
    public void bind(String userId, Topic topic, boolean isStatic, int gravity) {
        int inactiveColor = ContextCompat.getColor(itemView.getContext(), R.color.silver);
        // Rows default to half opacity; only the branch for a topic that is neither resolved nor
        // voted down by the user raises it to 1.
        float alpha = 0.5f;

        this.voteUp.setColorFilter(topic.hasVotedUp(userId) ? pathColor : inactiveColor, PorterDuff.Mode.SRC_ATOP);
        this.voteDown.setColorFilter(topic.hasVotedDown(userId) ? pathColor : inactiveColor, PorterDuff.Mode.SRC_ATOP);
        this.votesCount.setTextColor(topic.hasVoted(userId) ? pathColor : inactiveColor);
        // Copies the colour list just set on the count, so it must stay after the line above.
        this.votesText.setTextColor(votesCount.getTextColors());
        boolean hasResolved = topic.hasResolved(userId);
        // Once the user has marked the topic resolved, both vote buttons are disabled.
        this.voteUp.setEnabled(!hasResolved);
        this.voteDown.setEnabled(!hasResolved);

        ViewGroup.MarginLayoutParams background = (ViewGroup.MarginLayoutParams) this.background.getLayoutParams();
        // The background is always set in this switch before the highlight step below calls
        // getBackground(), which after reset() would otherwise return null. Only CENTER sets a
        // bottom margin.
        switch (gravity) {
            case Gravity.CENTER:
                background.topMargin = DensityUtil.dpToPx(5, itemView.getContext());
                background.bottomMargin = DensityUtil.dpToPx(10, itemView.getContext());
                this.background.setBackgroundResource(R.drawable.card_background);
                this.separator.setVisibility(View.GONE);
                break;
            case Gravity.BOTTOM:
                background.topMargin = 0;
                this.background.setBackgroundResource(R.drawable.card_background_bottom);
                this.separator.setVisibility(View.GONE);
                break;
            case Gravity.TOP:
                background.topMargin = DensityUtil.dpToPx(5, itemView.getContext());
                this.background.setBackgroundResource(R.drawable.card_background_top);
                this.separator.setVisibility(View.VISIBLE);
                break;
            default:
                background.topMargin = 0;
                this.background.setBackgroundColor(Color.WHITE);
                this.separator.setVisibility(View.VISIBLE);
                break;
        }

        // getSortOrder() is compared with the wall clock as epoch milliseconds. For example, a
        // topic sorted 2000 ms ago gives 2000 < 5000 and gets the highlight, while one from 8000
        // ms ago is painted white. The isStarted() check keeps a rebind inside that window from
        // restarting the fade.
        long startedAgo = System.currentTimeMillis() - topic.getSortOrder();
        if (startedAgo < 5000) {
            if (!backgroundAnimator.isStarted()) {
                backgroundAnimator.start();
            }
        } else {
            this.background.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            backgroundAnimator.cancel();
        }

        // With no user the name is cleared, but the avatar keeps its old image; the visibility
        // step below hides it on current topics.
        if (topic.user != null) {
            this.username.setText(topic.user.display_name);
            this.avatar.setAvatar(AvatarUtil.getAvatar(topic.user.id)).setBadge(AvatarUtil.getBadge(topic.user.badge));
        } else {
            this.username.setText("");
        }
        this.time.setStringFormat(R.string.by_suffix);
        this.time.setTime(topic.getSortOrder());

        // The status line depends on display_type compared against enum ordinals. RESOLVED is
        // green. DEFAULT depends on what this user did. The values 1, 2 and 3 mean inaccurate,
        // irrelevant and offensive, shown in the negative colour.
        int reportTextColor = inactiveColor;
        if (topic.display_type == Topic.DisplayType.RESOLVED.ordinal()) {
            this.report.setVisibility(View.VISIBLE);
            this.report.setText(R.string.marked_as_resolved);
            reportTextColor = ContextCompat.getColor(itemView.getContext(), R.color.tonic_green);
        } else if (topic.display_type == Topic.DisplayType.DEFAULT.ordinal()) {
            // The user's own resolve wins over their down-vote, and both keep the row at half
            // opacity.
            if (hasResolved) {
                this.report.setVisibility(View.VISIBLE);
                this.report.setText(R.string.you_marked_this_as_resolved);
                reportTextColor = ContextCompat.getColor(itemView.getContext(), R.color.tonic_green);
            } else if (topic.hasVotedDown(userId)) {
                this.report.setVisibility(View.VISIBLE);
                // The user's vote_type uses the same 1, 2 and 3 reasons as display_type.
                switch (topic.getVote(userId).vote_type) {
                    case 1:
                        this.report.setText(R.string.you_marked_this_as_inaccurate);
                        break;
                    case 2:
                        this.report.setText(R.string.you_marked_this_as_irrelevant);
                        break;
                    case 3:
                        this.report.setText(R.string.you_marked_this_as_offensive);
                        break;
                }
                reportTextColor = ContextCompat.getColor(itemView.getContext(), R.color.negative);
            } else {
                // An up-vote is reported only when the voter is not the author; a topic with no
                // user counts as someone else's.
                if (topic.hasVotedUp(userId) && (topic.user == null || !topic.user.id.equals(userId))) {
                    this.report.setVisibility(View.VISIBLE);
                    this.report.setText(R.string.you_marked_this_as_relevant);
                    reportTextColor = ContextCompat.getColor(itemView.getContext(), R.color.tonic_green);
                } else {
                    this.report.setVisibility(View.GONE);
                }
                // Only topics not resolved or voted down are shown at full opacity
                alpha = 1f;
            }
        } else {
            this.report.setVisibility(View.VISIBLE);
            switch (topic.display_type) {
                case 1:
                    this.report.setText(R.string.marked_as_inaccurate);
                    break;
                case 2:
                    this.report.setText(R.string.marked_as_irrelevant);
                    break;
                case 3:
                    this.report.setText(R.string.marked_as_offensive);
                    break;
            }
            reportTextColor = ContextCompat.getColor(itemView.getContext(), R.color.negative);
        }
        this.report.setTextColor(reportTextColor);

        // Past topics show a date line instead of author and relative time, and the date line is
        // hidden when formatDates() gives nothing.
        if (!topic.isCurrent()) {
            String dateText = formatDates(topic, itemView.getContext());
            if (!TextUtils.isEmpty(dateText)) {
                this.dates.setText(dateText);
                this.dates.setAlpha(alpha);
                this.dates.setVisibility(View.VISIBLE);
            } else {
                this.dates.setVisibility(View.GONE);
            }
            this.time.setVisibility(View.GONE);
            this.avatar.setVisibility(View.GONE);
            this.username.setVisibility(View.GONE);
        } else {
            this.dates.setVisibility(View.GONE);
            this.time.setVisibility(View.VISIBLE);
            // A topic with no user shows no avatar, not the one a recycled row showed before.
            this.avatar.setVisibility(topic.user != null ? View.VISIBLE : View.INVISIBLE);
            this.username.setVisibility(View.VISIBLE);
        }

        // A styleResId of 0 removes any icon, so a recycled row drops the icon of the topic bound
        // before.
        int styleResId = 0;
        if (topic.severity == Topic.Severity.DOWNTIME.ordinal()) {
            styleResId = R.drawable.go_alert_downtime;
        } else if (topic.severity == Topic.Severity.WARNING.ordinal()) {
            styleResId = R.drawable.go_alert;
        }
        title.setCompoundDrawablesWithIntrinsicBounds(styleResId, 0, 0, 0);

        if (!TextUtils.isEmpty(topic.getTitle())) {
            this.title.setText(topic.getTitle());
            this.title.setAlpha(alpha);
            this.title.setVisibility(View.VISIBLE);
        } else if (styleResId != 0) {
            this.title.setText(" ");
            this.title.setVisibility(View.VISIBLE);
        } else {
            this.title.setVisibility(View.GONE);
        }
        TextBinder.bindText(this.content, topic.getContent());

        this.content.setAlpha(alpha);
        this.time.setAlpha(alpha);
        this.avatar.setAlpha(alpha);
        this.username.setAlpha(alpha);
        this.commentsUpdate.setAlpha(alpha);
        this.commentsIcon.setAlpha(alpha);
        this.votes.setAlpha(alpha);

        // The score fills the number and also picks the plural form. For example, a score of 1
        // uses the "one" quantity and 3 uses whichever quantity the locale assigns to 3.
        int votesCount = topic.getScore();
        this.votesCount.setText(String.valueOf(votesCount));
        this.votesText.setText(votesText.getResources().getQuantityText(R.plurals.plural_votes, votesCount));

        int commentTextColor;
        // A topic with no comment time gets time 0, the fixed "no updates" text and grey.
        // Otherwise the last comment time is shown with the last_updated_at format in the path
        // colour.
        if (topic.last_commented_at == null) {
            this.commentsUpdate.setTime(0);
            this.commentsUpdate.setText(R.string.no_updates);
            commentTextColor = ResourceUtil.getColor(R.color.grey);
        } else {
            this.commentsUpdate.setTime(topic.last_commented_at);
            this.commentsUpdate.setStringFormat(R.string.last_updated_at);
            commentTextColor = pathColor;
        }
        this.commentsIcon.setColorFilter(commentTextColor);
        this.commentsUpdate.setTextColor(commentTextColor);

        // The same live-support test as the constructor, plus isStatic. A null item makes a tap
        // toggle expansion instead of opening the topic.
        if (!isStatic && nearbyService instanceof NearbyRoute && ((NearbyRoute) nearbyService).isSupportLive()) {
            topicClickListener.setItem(topic);
        } else {
            topicClickListener.setItem(null);
        }
        // The vote listeners always get the topic, whether or not they are attached to the
        // buttons.
        this.voteUpClickListener.setItem(topic);
        this.voteDownClickListener.setItem(topic);
    }

    /**
     * Strips the row back to its most reduced look. The votes and comment views are made visible
     * only by the constructor's live branch, so bind() does not show them again after this.
     */
    public void reset() {
        this.report.setVisibility(View.GONE);
        this.votes.setVisibility(View.GONE);
        this.commentsIcon.setVisibility(View.GONE);
        this.commentsUpdate.setVisibility(View.GONE);
        this.background.setBackground(null);
        this.content.setMaxLines(Integer.MAX_VALUE);
        this.separator.setVisibility(View.GONE);
    }

    private void toggleExpanded() {
        // Any line limit other than 3, including the unlimited value, collapses to 3; only exactly
        // 3 expands.
        if (content.getMaxLines() == 3) {
            content.setMaxLines(Integer.MAX_VALUE);
        } else {
            content.setMaxLines(3);
        }
        itemView.invalidate();
    }

    private void animateVoteUp(final Topic topic) {
        Animation.AnimationListener animationListener = new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) { }

            public void onAnimationRepeat(Animation animation) { }

            public void onAnimationEnd(Animation animation) {
                // The vote is posted only when the pop finishes, with true marking an up-vote;
                // nothing here changes the button tints, which follow the next bind().
                EventBus.getDefault().post(new TopicVoteEvent(topic, true));
            }
        };

        Animation voteUpAnim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.pop_animation);
        voteUpAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        voteUpAnim.setAnimationListener(animationListener);
        voteUp.startAnimation(voteUpAnim);
    }

    private void animateVoteDown(final Topic topic) {
        Animation.AnimationListener animationListener = new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) { }

            public void onAnimationRepeat(Animation animation) { }

            public void onAnimationEnd(Animation animation) {
                // Posts the down-vote (false) only after the pop animation ends, mirroring the
                // up-vote path.
                EventBus.getDefault().post(new TopicVoteEvent(topic, false));
            }
        };

        Animation voteDownAnim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.pop_animation);
        voteDownAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        voteDownAnim.setAnimationListener(animationListener);
        voteDown.startAnimation(voteDownAnim);
    }

    /**
     * With both ends it gives a range with abbreviated month, year and time. With only a start it
     * gives the medium date, a comma and the time. Without a start it returns null, which bind()
     * treats as empty and hides the line.
     */
    private String formatDates(Topic topic, Context context) {
        if (topic.started_at != null && topic.ended_at != null) {
            int flags = DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME;
            return DateUtils.formatDateRange(context, topic.started_at, topic.ended_at, flags);
        } else if (topic.started_at != null) {
            return DateFormat.getMediumDateFormat(context).format(topic.started_at) + ", " + DateFormat.getTimeFormat(context).format(topic.started_at);
        }
        return null;
    }
}
