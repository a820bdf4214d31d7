/*
 * Shows one topic comment as a recycled list row. The constructor binds the views, wires the vote
 * button and the row tap, and builds one highlight animator from the service color. bind then
 * fills the row for a given message and slot, and hands each listener that message through
 * setItem. A tap on the row builds an ItemVoteEvent with false right away. The vote button first
 * plays a pop animation and builds an ItemVoteEvent with true only when that animation ends.
 */
package com.calvalio.droid.adapter.cells.live;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.adapter.cells.ItemClickListener;
import com.calvalio.droid.events.BusEvents;
import com.calvalio.droid.model.Message;
import com.calvalio.droid.model.Topic;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.NearbyService;
import com.calvalio.droid.ui.AvatarView;
import com.calvalio.droid.ui.RelativeTimeTextView;
import com.calvalio.droid.util.AvatarUtils;
import com.calvalio.droid.util.DensityUtils;
import com.calvalio.droid.util.HighlightUtils;
import com.calvalio.droid.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class TopicCommentCellHolder extends RecyclerView.ViewHolder {

	/**
	 * Card body whose margins, drawable and color filter change with the row's slot and with the
	 * highlight.
	 */
	@BindView(R.id.cell_background) View background;

	@BindView(R.id.report) TextView report;

	@BindView(R.id.votes) View votes;
	@BindView(R.id.vote_up) ImageButton voteUp;
	@BindView(R.id.votes_count) TextView votesCount;

	@BindView(R.id.avatar) AvatarView avatar;
	@BindView(R.id.username) TextView username;
	@BindView(R.id.time) RelativeTimeTextView time;
	@BindView(R.id.content) TextView content;
	@BindView(R.id.separator) View separator;

	/**
	 * Each listener is created once per holder and given the current message at the end of each
	 * bind, so a recycled row acts on the message it now shows.
	 */
	private ItemClickListener<Message> cellClickListener;
	private ItemClickListener<Message> voteUpListener;

	/**
	 * One animator per holder, built in the constructor. bind starts it for fresh messages and
	 * cancels it for older ones.
	 */
	private ValueAnimator highlightAnimator;

	/**
	 * bind and bindUsername both use it: its path color tints a voted-up button, and a NearbyRoute
	 * adds location wording to the user name.
	 */
	private NearbyService service;

	public TopicCommentCellHolder(View itemView, final NearbyService service) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		this.service = service;

		voteUpListener = new ItemClickListener<Message>() {
			@Override
			public void onClick(View v) {
				playVoteAnimation(getItem());
			}
		};

		cellClickListener = new ItemClickListener<Message>() {
			@Override
			public void onClick(View view) {
				EventBus.a().d(new BusEvents.ItemVoteEvent(getItem(), false));
			}
		};

		voteUp.setOnClickListener(voteUpListener);
		itemView.setOnClickListener(cellClickListener);

		// Blends the service color with white at a factor of 0.95, and passes the result with
		// white to createHighlightAnimator for the card body.
		int darkerColor = AvatarUtils.blendColor(service.getColor(), Color.WHITE, 0.95f);
		highlightAnimator = HighlightUtils.createHighlightAnimator(background, darkerColor, Color.WHITE);
	}

	/**
	 * position is matched against Gravity constants to choose the card shape. For example, TOP
	 * gives a 5dp top margin, no bottom margin, the top drawable and a visible separator. CENTER
	 * gives 5dp and 10dp with the full card, BOTTOM gives 0 and 10dp, and any other value gives no
	 * margins on plain white.
	 */
	public void bind(String userId, Topic topic, Message message, int position) {
		// Every branch sets both margins and the separator visibility, so nothing from a recycled
		// row's earlier slot survives.
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) background.getLayoutParams();
		switch (position) {
			case Gravity.TOP:
				params.topMargin = DensityUtils.dpToPx(5, itemView.getContext());
				params.bottomMargin = 0;
				background.setBackgroundResource(R.drawable.card_background_top);
				separator.setVisibility(View.VISIBLE);
				break;
			case Gravity.CENTER:
				params.topMargin = DensityUtils.dpToPx(5, itemView.getContext());
				params.bottomMargin = DensityUtils.dpToPx(10, itemView.getContext());
				background.setBackgroundResource(R.drawable.card_background);
				separator.setVisibility(View.GONE);
				break;
			case Gravity.BOTTOM:
				params.topMargin = 0;
				params.bottomMargin = DensityUtils.dpToPx(10, itemView.getContext());
				background.setBackgroundResource(R.drawable.card_background_bottom);
				separator.setVisibility(View.GONE);
				break;
			// Any value other than the three Gravity constants, zero for example, gets a flat
			// white color instead of a card drawable.
			default:
				params.topMargin = 0;
				params.bottomMargin = 0;
				background.setBackgroundColor(Color.WHITE);
				separator.setVisibility(View.VISIBLE);
		}

		// textColor starts as the neutral detail color and is reused below. A reported comment
		// overwrites it with dark red before it colors the report text.
		int textColor = ContextCompat.getColor(itemView.getContext(), R.color.topic_text_details_color);
		int upVoteColor = service.getPathColor();
		// A message this user voted up tints both the button and the count with the path color.
		// Any other message gets the neutral color in both.
		voteUp.setColorFilter(message.hasVotedUp(userId) ? upVoteColor : textColor, PorterDuff.Mode.SRC_ATOP);
		votesCount.setTextColor(message.hasVotedUp(userId) ? upVoteColor : textColor);

		// Highlight messages created within the last five seconds
		if (System.currentTimeMillis() - message.getCreatedAt() < 5000) {
			// Skipping start while the animator runs keeps a rebind within the five seconds from
			// restarting the flash.
			if (!highlightAnimator.isStarted()) {
				highlightAnimator.start();
			}
		} else {
			// Older messages get a white filter on the background drawable and the animator is
			// cancelled, so a recycled row drops any running highlight.
			background.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
			highlightAnimator.cancel();
		}

		// With no user, the name is cleared and the avatar hidden, so a recycled row shows no
		// earlier message's.
		if (message.user != null) {
			bindUsername(message);

			avatar.setVisibility(View.VISIBLE);
			avatar
				.loadAvatar(AvatarUtils.getAvatarUrl(message.user.id))
				.loadBadge(AvatarUtils.getBadgeUrl(message.user.badge));
		} else {
			username.setText("");
			avatar.setVisibility(View.INVISIBLE);
		}

		time.setTime(message.getCreatedAt());

		float reportAlpha;

		// Default topics mark a comment only when this user voted it down. Any other display type
		// always shows the topic-level report. vote_type 1, 2 and 3 (display_type for the
		// report) choose the report text, and any other value leaves the text from the last bind.
		if (message.display_type == Topic.DisplayType.Default.ordinal()) {
			if (message.hasVotedDown(userId)) {
				report.setVisibility(View.VISIBLE);

				// getVote is reached only after hasVotedDown has returned true for this user.
				switch (message.getVote(userId).vote_type) {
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

				// A downvoted comment colors the report text dark red and fades the body to half
				// opacity.
				textColor = ContextCompat.getColor(itemView.getContext(), R.color.topic_dark_red);
				reportAlpha = 0.5f;
			} else {
				report.setVisibility(View.GONE);
				// Full opacity is set here as well, since an earlier bind of this recycled row may
				// have faded it.
				reportAlpha = 1;
			}
		} else {
			report.setVisibility(View.VISIBLE);

			switch (message.display_type) {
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

			textColor = ContextCompat.getColor(itemView.getContext(), R.color.topic_dark_red);
			reportAlpha = 0.5f;
		}

		report.setTextColor(textColor);
		// The chosen alpha goes to the avatar, content, name and votes. The report line itself is
		// not faded.
		avatar.setAlpha(reportAlpha);
		content.setAlpha(reportAlpha);
		username.setAlpha(reportAlpha);
		votes.setAlpha(reportAlpha);

		content.setText(message.content);
		votesCount.setText(String.valueOf(message.getScore()));

		// The listeners get the message last, after all views are filled.
		voteUpListener.setItem(message);
		cellClickListener.setItem(message);
	}

	/**
	 * A null display name counts as empty. For a NearbyRoute service, the name goes into
	 * near-location wording when the message has a location and far-away wording when it has none.
	 * Any other service shows the bare name.
	 */
	private void bindUsername(Message message) {
		String user_name = message.user.display_name;
		if (user_name == null) user_name = "";

		String text = user_name;
		if (service instanceof NearbyRoute && !StringUtils.isEmpty(message.location)) {
			text = itemView.getContext().getString(R.string.by_user_near_location, user_name, message.location);
		} else if (service instanceof NearbyRoute) {
			text = itemView.getContext().getString(R.string.by_user_far_away, user_name);
		}

		// Only the user name itself is bold
		Spannable c = new SpannableString(text);
		// The bold span runs from 0 to the name's length, so it covers the name only if both
		// format strings put the name first. An empty name gives a zero-length span.
		c.setSpan(new StyleSpan(Typeface.BOLD), 0, user_name.length(), 0);
		username.setText(c);
	}

	/**
	 * Loads pop_animation onto the vote button with an accelerate-decelerate curve. The vote event
	 * is built only in onAnimationEnd, using the message captured when the button was clicked.
	 */
	private void playVoteAnimation(final Message message) {
		Animation.AnimationListener listener = new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}

			@Override
			public void onAnimationEnd(Animation animation) {
				EventBus.a().d(new BusEvents.ItemVoteEvent(message, true));
			}

			@Override
			public void onAnimationRepeat(Animation animation) {}
		};

		Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.pop_animation);
		animation.setInterpolator(new AccelerateDecelerateInterpolator());
		animation.setAnimationListener(listener);
		voteUp.startAnimation(animation);
	}
}
