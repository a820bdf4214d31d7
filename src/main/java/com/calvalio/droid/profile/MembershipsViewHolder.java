/*
 * Shows a profile memberships section as route cells split between an active list and an other
 * list, and keeps that split up to date. bind builds one TransitRouteCell per item, tags it with
 * its array index as a sort position and registers this holder as its listener. When a cell's
 * active flag changes, onActiveChanged moves the cell to the other container at the slot its sort
 * position requires, re-runs updateVisibility and pushes the new flag to selectionSubject. The
 * header texts that updateVisibility uses come from otherOnlyTitle and otherSubtitle, which only a
 * non-empty bind sets.
 */
package com.calvalio.droid.profile;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.model.cpp.UserProfileSectionItem;
import com.calvalio.droid.shared.model.cpp.UserProfileSectionMemberships;
import com.calvalio.droid.shared.ui.TransitRouteCell;

import io.reactivex.subjects.c;

public class MembershipsViewHolder extends RecyclerView.ViewHolder implements TransitRouteCell.OnActiveChangeListener {
    @BindView(R.id.active_container) protected LinearLayout activeContainer;
    @BindView(R.id.other_container) protected LinearLayout otherContainer;
    @BindView(R.id.active_section_title) protected TextView activeTitle;
    @BindView(R.id.other_section_title) protected TextView otherSectionTitle;
    @BindView(R.id.separator) protected View separator;
    @BindView(R.id.other_separator) protected View otherSeparator;
    protected String otherOnlyTitle;
    protected String otherSubtitle;
    /**
     * Each toggle is sent to this field through onNext; the holder's creator supplies it.
     */
    private c<Boolean> selectionSubject;

    public MembershipsViewHolder(View itemView, c<Boolean> selectionSubject) {
        super(itemView);
        // Fills the @BindView fields from itemView before any of them is used.
        ButterKnife.bind(this, itemView);
        this.selectionSubject = selectionSubject;
    }

    public static MembershipsViewHolder create(ViewGroup parent, c<Boolean> selectionSubject) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.memberships_profile, parent, false);
        return new MembershipsViewHolder(view, selectionSubject);
    }

    public void bind(UserProfileSectionMemberships item, TransitActivity activity) {
        if (!isEmpty(item)) {
            this.otherOnlyTitle = item.otherOnlyTitle;
            this.otherSubtitle = item.otherTitle;
            activeTitle.setText(item.activeTitle);
            otherSectionTitle.setText(item.otherTitle);

            // Both containers are emptied first so that a recycled holder does not keep cells from
            // a previous item.
            activeContainer.removeAllViews();
            otherContainer.removeAllViews();
            for (int i = 0; i < item.items.length; i++) {
                UserProfileSectionItem e = item.items[i];
                TransitRouteCell cell = new TransitRouteCell(activeTitle.getContext());
                if (e.action == null) {
                    // The array index becomes the sort position, which getInsertIndex later uses
                    // to restore the original relative order of a moved cell. This holder becomes
                    // the listener so that toggles reach onActiveChanged.
                    cell
                        .setRouteColor(e.feed.getColor())
                        .setRouteTextColor(e.feed.getTextColor())
                        .setLogo(e.feed.getLogo(), e.feed.getName())
                        .setFeed(activity, e.feed)
                        .setOnActiveChangeListener(this)
                        .setSubtitle(e.subtitle)
                        .setStatus(e.status)
                        .setActive(e.active)
                        .setSortPosition(i)
                        .build();
                }

                // Initial placement follows the cell's active field as it stands after setup.
                if (cell.active) {
                    activeContainer.addView(cell);
                } else {
                    otherContainer.addView(cell);
                }
            }
        }
        // Runs even for an empty item, so that titles and separators match the container contents
        // after every bind.
        updateVisibility();
    }

    /**
     * Picks one of four layouts based on which containers have children. Only other: the active
     * block is hidden and the other title shows otherOnlyTitle in dark at content size, with its
     * separator. Only active: the other block is hidden. Both: everything is shown except
     * otherSeparator, and the other title switches to otherSubtitle in grey at subtitle size.
     * Neither: everything is hidden.
     */
    protected void updateVisibility() {
        if (activeContainer.getChildCount() == 0 && otherContainer.getChildCount() != 0) {
            activeContainer.setVisibility(View.GONE);
            activeTitle.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);

            otherSectionTitle.setVisibility(View.VISIBLE);
            otherContainer.setVisibility(View.VISIBLE);
            otherSeparator.setVisibility(View.VISIBLE);

            // Text, colour and size are set in the branch itself because a toggled or recycled
            // holder may arrive here with the other styling.
            otherSectionTitle.setText(otherOnlyTitle);
            otherSectionTitle.setTextColor(ContextCompat.getColor(otherContainer.getContext(), R.color.dark));
            otherSectionTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, otherSectionTitle.getResources().getDimension(R.dimen.five_o_content_text));
        } else if (otherContainer.getChildCount() == 0 && activeContainer.getChildCount() != 0) {
            activeContainer.setVisibility(View.VISIBLE);
            activeTitle.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);

            otherSectionTitle.setVisibility(View.GONE);
            otherContainer.setVisibility(View.GONE);
            otherSeparator.setVisibility(View.GONE);
        } else if (otherContainer.getChildCount() != 0 && activeContainer.getChildCount() != 0) {
            activeContainer.setVisibility(View.VISIBLE);
            activeTitle.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);

            otherSectionTitle.setVisibility(View.VISIBLE);
            otherContainer.setVisibility(View.VISIBLE);
            otherSeparator.setVisibility(View.GONE);

            otherSectionTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, otherSectionTitle.getResources().getDimension(R.dimen.five_o_subtitle_text));
            otherSectionTitle.setTextColor(ContextCompat.getColor(otherContainer.getContext(), R.color.grey));
            otherSectionTitle.setText(otherSubtitle);
        } else {
            activeContainer.setVisibility(View.GONE);
            activeTitle.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);

            otherSectionTitle.setVisibility(View.GONE);
            otherContainer.setVisibility(View.GONE);
            otherSeparator.setVisibility(View.GONE);
        }
    }

    private boolean isEmpty(UserProfileSectionMemberships item) {
        // Empty means null or zero items.
        return item == null || item.items.length <= 0;
    }

    @Override public void onActiveChanged(TransitRouteCell v, boolean active) {
        if (active) {
            // The cell is removed from its current parent first, because Android refuses to add a
            // View that already has a parent.
            otherContainer.removeView(v);
            int index = getInsertIndex(activeContainer, v);
            activeContainer.addView(v, index);
        } else {
            activeContainer.removeView(v);
            int index = getInsertIndex(otherContainer, v);
            otherContainer.addView(v, index);
        }
        // Runs after the move so that a container the move emptied, or a first cell added to it,
        // updates the headers.
        updateVisibility();
        selectionSubject.onNext(active);
    }

    // Index of the first cell with a higher sort position, or the end of the container.
    private int getInsertIndex(LinearLayout container, TransitRouteCell v) {
        int position = v.getSortPosition();
        int i = 0;
        // Children that are not cells are counted but never stop the loop. For example, with
        // positions 0, 2 and 5 and a moved cell at 3, the loop stops at i = 2, giving 0, 2, 3, 5;
        // a cell at 7 runs to the end and gets the child count.
        for (; i < container.getChildCount(); i++) {
            final View child = container.getChildAt(i);
            if (child instanceof TransitRouteCell) {
                if (((TransitRouteCell) child).getSortPosition() > position) break;
            }
        }
        return i;
    }
}
