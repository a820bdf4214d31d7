/*
 * Handles a long press on an avatar picker cell. It marks the cell's view holder as long-pressed
 * and, when the item has variants, asks the picker view to show its variant popup anchored at the
 * cell.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.calvalio.droid.royale.views.AvatarPickerEmojisView;
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPickerItem;

public final class AvatarLongClickListener implements View.OnLongClickListener {
    public final AvatarPickerViewHolder holder;
    public final MultiRoleHolder anchor;

    public AvatarLongClickListener(AvatarPickerViewHolder ringViewHolder, MultiRoleHolder holder) {
        this.holder = ringViewHolder;
        this.anchor = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        AvatarPickerViewHolder holder = this.holder;
        final AvatarPickerItem item = holder.item;
        if (item != null) {
            holder.longPressed = true;
            NodeHost parentNode = holder.nodeHost;
            if (parentNode != null) {
                FrameLayout anchor = (FrameLayout) this.anchor.first;
                // Throws NullPointerException here if the anchor holder's first view is unset,
                // before any popup work is done.
                anchor.getClass();
                int index = holder.getAdapterPosition();
                // The popup of variants appears only for items that have some, anchored at the
                // holder's adapter position.
                if (item.getVariants().length != 0) {
                    AvatarPickerEmojisView emojisView = (AvatarPickerEmojisView) parentNode.target;
                    emojisView.longPressActive = true;
                    emojisView.showEmojiPopup(anchor, item, index);
                }
            }
        }

        // Always consumes the long press, even when the holder has no item, so the view does not
        // go on to treat it as a normal click.
        return true;
    }
}
