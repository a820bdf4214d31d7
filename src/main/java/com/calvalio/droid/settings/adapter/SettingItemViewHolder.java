/*
 * Binds one setting row: HTML-formatted title, title description and subtitle, a check icon for
 * the item's check mode, an indent from its level, and an expand arrow when it has sub-items. The
 * constructor creates two click listeners. The check icon always emits the bound item to
 * itemClickSubject. A row click on an item with sub-items animates the arrow and emits the adapter
 * position to adapterPositionSubject; otherwise it emits the item like the check does. bind must
 * run before any click, since it hands the current item to both listeners.
 */
package com.calvalio.droid.settings.adapter;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.SettingItem;
import com.calvalio.droid.shared.util.DensityUtils;
import com.calvalio.droid.shared.util.HtmlTextUtils;
import com.calvalio.droid.shared.ui.listener.ActionListener;

import io.reactivex.subjects.c_2;

public class SettingItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.setting_title)
    protected TextView title;

    @BindView(R.id.setting_title_desc)
    protected TextView titleDesc;

    @BindView(R.id.setting_subtitle)
    protected TextView subtitle;

    @BindView(R.id.setting_check)
    protected ImageView check;

    @BindView(R.id.setting_more)
    protected ImageView settingMore;

    private ActionListener<SettingItem> checkClickListener;
    private ActionListener<SettingItem> rowClickListener;

    /**
     * The per-level indent in pixels, 20 dp converted once. For example, level 2 gives a left
     * margin of 2 × indentPx.
     */
    private int indentPx;

    public SettingItemViewHolder(View view, final c_2<Integer> adapterPositionSubject, final c_2<SettingItem> itemClickSubject) {
        super(view);
        ButterKnife.bind(this, view);

        indentPx = DensityUtils.dpToPx(20, view.getContext());

        checkClickListener = new ActionListener<SettingItem>() {
            @Override
            public void onClick(View view) {
                itemClickSubject.onNext(getItem());
            }
        };

        check.setOnClickListener(checkClickListener);

        rowClickListener = new ActionListener<SettingItem>() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it reflects where the holder currently
                // sits in the adapter, not where it was bound.
                final int adapterPosition = getAdapterPosition();
                if (getItem().getSubItems() != null && getItem().getSubItems().size() > 0) {
                    // The arrow image is set from the item's current expanded flag. This listener
                    // does not change that flag; it only emits the position.
                    settingMore.setImageResource(getItem().isExpanded() ? R.drawable.arrow_up : R.drawable.arrow_down);

                    // Rotates 180 degrees about the icon's centre: -180 when the item is expanded,
                    // +180 otherwise, over 300 ms. setFillAfter with setFillEnabled keeps the
                    // arrow at its end angle after the animation.
                    RotateAnimation rotateAnimation = new RotateAnimation(0, getItem().isExpanded() ? -180 : 180,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setDuration(300);
                    rotateAnimation.setFillAfter(true);
                    rotateAnimation.setFillEnabled(true);
                    settingMore.startAnimation(rotateAnimation);

                    adapterPositionSubject.onNext(adapterPosition);
                } else {
                    // Items without sub-items, or with an empty list, emit the item itself instead
                    // of a position.
                    itemClickSubject.onNext(getItem());
                }
            }
        };

        view.setOnClickListener(rowClickListener);
    }

    public void bind(SettingItem item) {
        HtmlTextUtils.setText(item.getTitle(), title);
        HtmlTextUtils.setText(item.getTitleDescription(), titleDesc);
        HtmlTextUtils.setText(item.getSubtitle(), subtitle);
        subtitle.setVisibility(TextUtils.isEmpty(item.getSubtitle()) ? View.GONE : View.VISIBLE);

        // Non-negative levels set the margin, so level 0 clears a recycled indent.
        if (item.getIndentLevel() >= 0) {
            // The cast assumes the row sits in a RecyclerView. The margin is rewritten on every
            // non-negative level, so a negative level leaves any margin from an earlier bind in
            // place.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.setMargins(indentPx * item.getIndentLevel(), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
            itemView.setLayoutParams(layoutParams);
        }

        int colorRes = R.color.setting_green;
        int fontColorRes = R.color.main_text_color;

        String contentDescription;

        final int icon;

        // Any mode other than Checked or SemiChecked falls to the disabled branch. That branch
        // also switches the tint and text colours to the disabled ones.
        if (item.getCheckMode() == SettingItem.CheckMode.Checked) {
            icon = R.drawable.checkbox_check;
            contentDescription = itemView.getContext().getString(R.string.enabled);
        } else if (item.getCheckMode() == SettingItem.CheckMode.SemiChecked) {
            icon = R.drawable.checkbox_partial;
            contentDescription = itemView.getContext().getString(R.string.partially_enabled);
        } else {
            icon = R.drawable.checkbox_disabled;
            contentDescription = itemView.getContext().getString(R.string.disabled);

            colorRes = R.color.disabledSettingsCheckBox;
            fontColorRes = R.color.disabledSettingText;
        }

        check.setImageResource(icon);
        // SRC_ATOP tints the drawable's visible pixels with the chosen colour while keeping its
        // shape.
        check.setColorFilter(ContextCompat.getColor(itemView.getContext(), colorRes), PorterDuff.Mode.SRC_ATOP);

        int fontColor = ContextCompat.getColor(itemView.getContext(), fontColorRes);
        title.setTextColor(fontColor);
        titleDesc.setTextColor(fontColor);
        subtitle.setTextColor(fontColor);

        // Both listeners get the new item on every bind, so clicks on a recycled holder report the
        // row now shown.
        checkClickListener.setItem(item);
        rowClickListener.setItem(item);

        // The raw strings, not the formatted views, build the spoken description, with the check
        // state appended.
        updateContentDescription(item.getTitle(), item.getTitleDescription(), item.getSubtitle(), contentDescription);

        // The arrow shows only for a non-empty sub-item list. Its direction follows the expanded
        // flag at bind time.
        if (item.getSubItems() != null && item.getSubItems().size() > 0) {
            settingMore.setVisibility(View.VISIBLE);
            settingMore.setImageResource(item.isExpanded() ? R.drawable.arrow_up : R.drawable.arrow_down);
        } else {
            settingMore.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the parts with single spaces: the title first, the description and subtitle only when
     * non-empty, and the state last. For example, title "Sync", an empty description, subtitle
     * "Daily" and state "enabled" give "Sync Daily enabled". The result is passed through
     * HtmlTextUtils.format before being set as the row's content description.
     */
    private void updateContentDescription(final String title, final String titleDesc, final String subtitle, final String state) {
        StringBuilder combinedDesc = new StringBuilder(title);

        if (!TextUtils.isEmpty(titleDesc)) {
            combinedDesc.append(" ").append(titleDesc);
        }

        if (!TextUtils.isEmpty(subtitle)) {
            combinedDesc.append(" ").append(subtitle);
        }

        combinedDesc.append(" ").append(state);

        itemView.setContentDescription(HtmlTextUtils.format(combinedDesc.toString(), itemView.getContext()));
    }
}
