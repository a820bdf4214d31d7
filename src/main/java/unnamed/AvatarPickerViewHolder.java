/*
 * Backs one row of the avatar picker list with a MultiRoleHolder, whose first view must be the
 * FrameLayout row and whose fourth view must be an ImageView. The constructor puts touch, click
 * and long-click handlers on that row, and each handler gets this view holder. As a ColorListener,
 * it shows or hides the fourth view when the enabled state changes and tints that view when colors
 * change.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPickerItem;

public final class AvatarPickerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements ColorListener {
    public AvatarPickerItem item;
    public NodeHost nodeHost;
    /** Set by a long press on an item that has one (AvatarLongClickListener); a cancelled touch reads it. */
    public boolean longPressed;
    public final MultiRoleHolder holder;

    public AvatarPickerViewHolder(final MultiRoleHolder holder) {
        // The superclass gets holder.first as the item view, so the first view must be a
        // FrameLayout or the cast throws before any listener is set.
        super((FrameLayout) holder.first);
        this.holder = holder;
        final View view = (FrameLayout) holder.first;
        view.setOnTouchListener(new TouchFeedbackListener(this, (byte) 0));
        view.setOnClickListener(new ClickHandler(this, holder, (byte) 3));
        view.setOnLongClickListener(new AvatarLongClickListener(this, holder));
    }

    @Override
    public final void onEnabledChanged(final boolean b) {
        final MultiRoleHolder holder = this.holder;
        // true shows the fourth view with a reveal; false sets it INVISIBLE, not GONE, so it
        // keeps its layout space.
        if (b) {
            ((ImageView) holder.fourth).setVisibility(View.VISIBLE);
            final ImageView imageView = (ImageView) holder.fourth;
            // The reveal starts at (height/2, height/2) with radius 0 and grows to a radius equal
            // to the width. For a 48 by 48 view that is centre (24, 24) and end radius 48, more
            // than the roughly 34 pixels to each corner, so the whole view ends up visible.
            ViewAnimationUtils.createCircularReveal(imageView, imageView.getHeight() / 2, imageView.getHeight() / 2, 0.0f, imageView.getWidth()).start();
            return;
        }
        ((ImageView) holder.fourth).setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onColorsChanged(final Colors colors) {
        // A null Colors keeps whatever filter the fourth view already has.
        if (colors != null) {
            final MultiRoleHolder holder = this.holder;
            // SRC_IN keeps the image's alpha but replaces its colour with the one Colors resolves
            // for the row's context, so the fourth view becomes a solid tint of that colour.
            final Context context = ((FrameLayout) holder.first).getContext();
            context.getClass();
            ((ImageView) holder.fourth).setColorFilter(new PorterDuffColorFilter(colors.get(context), PorterDuff.Mode.SRC_IN));
        }
    }
}
