/*
 * Shows a row that says who marked a topic resolved and how long ago. Depending on gravity, the
 * row is drawn as a whole card or as the top, bottom or middle piece of one. The constructor binds
 * the views and builds one reusable delete listener and one highlight animator. bind then fills
 * the row and points the listener at the current topic. The delete control is visible only to the
 * caption's author; it opens a yes/no dialog, and yes posts a ResolveTopicEvent on the default
 * EventBus.
 */
package com.calvalio.droid.adapter.cells.live;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.adapter.cells.ItemClickListener;
import com.calvalio.droid.events.BusEvents;
import com.calvalio.droid.dialog.DialogBuilder;
import com.calvalio.droid.model.Message;
import com.calvalio.droid.model.Topic;
import com.calvalio.droid.model.cpp.NearbyService;
import com.calvalio.droid.ui.RelativeTimeTextView;
import com.calvalio.droid.util.AvatarUtils;
import com.calvalio.droid.util.DensityUtils;
import com.calvalio.droid.util.HighlightUtils;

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

    private ItemClickListener<Topic> deleteListener;
    /**
     * Animates the card background between a pale tint of the resolved color and white. bind
     * starts it for fresh captions and cancels it for older ones.
     */
    private ValueAnimator backgroundAnimator;

    public TopicCaptionCellHolder(final View itemView, final NearbyService service) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        // The listener is created once per holder and retargeted in bind through setItem. The yes
        // button acts on the topic the row showed when the dialog opened.
        deleteListener = new ItemClickListener<Topic>() {
            @Override
            public void onClick(View v) {
                final Topic confirmedTopic = getItem();
                AlertDialog dialog =
                        DialogBuilder.create(itemView.getContext(), R.style.DialogStyle)
                                .setTitle(R.string.transit_live_unmark_resolved)
                                .setMessage(R.string.transit_live_unmark_resolved_description)
                                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The topic was read when the dialog opened, not when yes
                                        // is pressed.
                                        EventBus.getDefault().post(new BusEvents.ResolveTopicEvent(confirmedTopic));
                                    }
                                })
                                .setNegativeButton(R.string.no, null)
                                .show();

                // The buttons are recolored only after show(), because an AlertDialog's buttons do
                // not exist before the dialog is shown. No takes the secondary text color and yes
                // takes the service's path color.
                if (dialog != null) {
                    int secondaryTextColor = ContextCompat.getColor(itemView.getContext(), R.color.secondary_text_color);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(secondaryTextColor);
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(service.getPathColor());
                }
            }
        };
        delete.setOnClickListener(deleteListener);

        // The highlight color mixes the resolved color with white at ratio 0.95 through
        // AvatarUtils.blendColors.
        int targetColor = AvatarUtils.blendColors(ContextCompat.getColor(itemView.getContext(), R.color.topic_resolved_color), Color.WHITE, 0.95f);
        backgroundAnimator = HighlightUtils.createAnimator(background, targetColor, Color.WHITE);
    }

    /**
     * gravity picks the card shape. CENTER is a standalone card with 5dp above and 10dp below. TOP
     * opens a card and shows the separator; BOTTOM closes one with 10dp below. Any other value
     * gives a plain white middle row with zero margins and a separator. A null user always gets
     * the third-person wording and no delete control.
     */
    public void bind(final String user, Topic topic, Message caption, int gravity) {
        // The margins are edited in place on the existing params. Every branch sets both margins,
        // so values from an earlier bind of a recycled holder never carry over.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) background.getLayoutParams();
        switch (gravity) {
            case Gravity.CENTER:
                lp.topMargin = DensityUtils.dpToPx(5, itemView.getContext());
                lp.bottomMargin = DensityUtils.dpToPx(10, itemView.getContext());

                background.setBackgroundResource(R.drawable.card_background);
                separator.setVisibility(View.GONE);
                break;
            case Gravity.TOP:
                lp.topMargin = DensityUtils.dpToPx(5, itemView.getContext());
                lp.bottomMargin = 0;

                background.setBackgroundResource(R.drawable.card_background_top);
                separator.setVisibility(View.VISIBLE);
                break;
            case Gravity.BOTTOM:
                lp.topMargin = 0;
                lp.bottomMargin = DensityUtils.dpToPx(10, itemView.getContext());

                background.setBackgroundResource(R.drawable.card_background_bottom);
                separator.setVisibility(View.GONE);
                break;
            default:
                lp.topMargin = 0;
                lp.bottomMargin = 0;

                background.setBackgroundColor(Color.WHITE);
                separator.setVisibility(View.VISIBLE);
                break;
        }

        text.setTime(caption.getCreatedAt());
        // When the caption's author id equals user, the row uses the "you" wording with no prefix.
        // Otherwise the author's display name is the prefix of the other wording.
        if (user != null && user.equals(caption.user.id)) {
            text.setStringFormat(R.string.you_mark_resolved_time);
            text.setPrefix(null);
        } else {
            text.setStringFormat(R.string.user_mark_resolved_time);
            text.setPrefix(caption.user.display_name);
        }

        // Highlight captions created within the last five seconds
        if (System.currentTimeMillis() - caption.getCreatedAt() < 5000) {
            // The isStarted check keeps a rebind during the fade from restarting it. Example: a
            // caption created 2000 ms ago passes the 5000 ms test and starts the animator once; a
            // rebind at 3000 ms leaves it running.
            if (!backgroundAnimator.isStarted()) {
                backgroundAnimator.start();
            }
        } else {
            // Older captions get a white filter over the background drawable, and any running fade
            // stops. This keeps a recycled holder from continuing the previous row's highlight.
            background.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            backgroundAnimator.cancel();
        }

        // The same author test as the wording above decides who may un-resolve.
        if (user != null && user.equals(caption.user.id)) {
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }

        // The listener is retargeted last, so the dialog opened from delete reads the topic bound
        // here.
        deleteListener.setItem(topic);
    }
}
