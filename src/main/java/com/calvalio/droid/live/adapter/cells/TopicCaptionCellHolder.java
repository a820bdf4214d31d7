/*
 * Renders one caption row of a topic card. bindCaption sets the row's margins, background and
 * separator by its place in the card, and picks a text format and accent color from the caption
 * type and whether the current user wrote it. It flashes a tint for captions under five seconds
 * old and shows the delete control only to the caption's author. The delete listener is created
 * once and retargeted to the bound topic on each bind.
 */
package com.calvalio.droid.live.adapter.cells;

import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.adapter.cells.CellClickListener;
import com.calvalio.droid.shared.events.topic.TopicVoteEvent;
import com.calvalio.droid.shared.model.Message;
import com.calvalio.droid.shared.model.Topic;
import com.calvalio.droid.shared.ui.RelativeTimeTextView;
import com.calvalio.droid.shared.util.ColorAnimUtil;
import com.calvalio.droid.shared.util.ColorUtil;
import com.calvalio.droid.shared.util.DensityUtil;

import org.greenrobot.eventbus.EventBus;

public class TopicCaptionCellHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cell_background)
    View background;
    @BindView(R.id.text)
    RelativeTimeTextView text;
    @BindView(R.id.delete)
    View delete;
    @BindView(R.id.separator)
    View separator;
    /**
     * Created once per holder and reused across binds; setItem at the end of bindCaption points it
     * at the current topic.
     */
    private CellClickListener<Topic> deleteListener;
    /**
     * Kept between binds, so a new animator is built only when the flash color changes.
     */
    private ValueAnimator backgroundAnimator;
    private int backgroundColor;
    /**
     * Refreshed on every bind from topic.hasVotedUp and read at click time by the delete listener.
     */
    private boolean votedUp;

    public TopicCaptionCellHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        deleteListener = new CellClickListener<Topic>() {
            @Override
            public void onClick(View v) {
                // The click builds a TopicVoteEvent from the topic set by the latest bindCaption
                // and the votedUp value from that same bind.
                EventBus.a().d(new TopicVoteEvent(getItem(), votedUp));
            }
        };
        delete.setOnClickListener(this.deleteListener);
    }

    public void bindCaption(String userId, Topic topic, Message caption, int position) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.background.getLayoutParams();
        votedUp = topic.hasVotedUp(userId);

        // position is a Gravity value: CENTER (single card), TOP, BOTTOM, or anything else for a middle row
        switch (position) {
            case 17:
                params.topMargin = DensityUtil.dpToPx(5, this.itemView.getContext());
                params.bottomMargin = DensityUtil.dpToPx(10, this.itemView.getContext());
                this.background.setBackgroundResource(R.drawable.card_background);
                this.separator.setVisibility(View.GONE);
                break;
            case 48:
                params.topMargin = DensityUtil.dpToPx(5, this.itemView.getContext());
                params.bottomMargin = 0;
                this.background.setBackgroundResource(R.drawable.card_background_top);
                this.separator.setVisibility(View.VISIBLE);
                break;
            case 80:
                params.topMargin = 0;
                params.bottomMargin = DensityUtil.dpToPx(10, this.itemView.getContext());
                this.background.setBackgroundResource(R.drawable.card_background_bottom);
                this.separator.setVisibility(View.GONE);
                break;
            default:
                params.topMargin = 0;
                params.bottomMargin = 0;
                // Middle rows get a plain background of color value -1 and no margins, so they sit
                // flush between the top and bottom rows.
                this.background.setBackgroundColor(-1);
                this.separator.setVisibility(View.VISIBLE);
                break;
        }
        text.setTime(caption.getCreatedAt());
        // Green is the default accent, and only caption type 2 switches to the negative color. Any
        // type other than 0, 1 or 2 leaves the format and prefix from an earlier bind.
        int color = ContextCompat.getColor(itemView.getContext(), R.color.tonic_green);
        switch (caption.caption_type) {
            case 0:
                // A null userId counts as another user, so the author's display name becomes the
                // prefix; the user's own captions use the "you" format with no prefix.
                if (userId == null || !userId.equals(caption.user.id)) {
                    text.setStringFormat(R.string.user_mark_resolved_time);
                    text.setPrefix(caption.user.display_name);
                } else {
                    text.setStringFormat(R.string.you_mark_resolved_time);
                    text.setPrefix(null);
                }
                break;
            case 1:
                if (userId == null || !userId.equals(caption.user.id)) {
                    text.setStringFormat(R.string.user_mark_useful_time);
                    text.setPrefix(caption.user.display_name);
                } else {
                    text.setStringFormat(R.string.you_mark_useful_time);
                    text.setPrefix(null);
                }
                break;
            case 2:
                color = ContextCompat.getColor(itemView.getContext(), R.color.negative);
                if (userId == null || !userId.equals(caption.user.id)) {
                    text.setStringFormat(R.string.user_mark_not_useful_time);
                    text.setPrefix(caption.user.display_name);
                } else {
                    text.setStringFormat(R.string.you_mark_not_useful_time);
                    text.setPrefix(null);
                }
                break;
        }

        // ColorUtil.blend mixes the accent with color value -1 at 0.05. The result is both the
        // flash's start color and the cache key compared with backgroundColor.
        int flashColor = ColorUtil.blend(color, -1, 0.05f);
        // When an animator exists and the color matches the previous bind, this block is skipped,
        // so neither the age check nor the reset runs again.
        if (backgroundAnimator == null || backgroundColor != flashColor) {
            backgroundAnimator = ColorAnimUtil.createColorAnimator(background, flashColor, -1);
            backgroundColor = flashColor;
            // Only flash captions created within the last five seconds
            if (System.currentTimeMillis() - caption.getCreatedAt() < 5000) {
                if (!backgroundAnimator.isStarted()) {
                    backgroundAnimator.start();
                }
            } else {
                background.getBackground().setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
                backgroundAnimator.cancel();
            }
        }
        if (userId != null && userId.equals(caption.user.id)) {
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }
        deleteListener.setItem(topic);
    }
}
