package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.royale.views.AvatarPickerEmojisView
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPickerEmojis
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPickerItem
import com.calvalio.droid.shared.ui.EmojiView

/**
 * The avatar picker's emoji grid (AvatarPickerEmojisView): an AvatarPickerViewHolder cell for each item of the
 * module's emojis. A cell is a frame (the holder's first view) holding its ring image (fourth), shown only while the
 * cell is enabled, under an EmojiView (second) that shows the item: its emoji, or for a local image the drawable it
 * names.
 */
class AvatarEmojisAdapter(private val emojisView: AvatarPickerEmojisView) : RecyclerView.Adapter<AvatarPickerViewHolder>() {
    private var items: List<AvatarPickerItem> = emptyList()

    fun submit(emojis: AvatarPickerEmojis?) {
        items = emojis?.items?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarPickerViewHolder {
        val cell = FrameLayout(parent.context)
        val ring = ImageView(parent.context)
        ring.visibility = View.INVISIBLE
        val emoji = EmojiView(parent.context)
        cell.addView(ring, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        cell.addView(emoji, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val holder = AvatarPickerViewHolder(MultiRoleHolder(cell, emoji, null, ring, CELL))
        holder.nodeHost = NodeHost(emojisView)
        return holder
    }

    override fun onBindViewHolder(holder: AvatarPickerViewHolder, position: Int) {
        val item = items[position]
        holder.item = item
        val emoji = holder.holder.second as EmojiView
        if (item.type == AvatarPickerItem.Type.EMOJI) {
            emoji.setEmoji(item.itemId)
            emoji.binding.icon.setImageDrawable(null)
        } else {
            emoji.setEmoji(null)
            emoji.binding.icon.setImageDrawable(DrawableUtils2.getDrawableByName(emoji.context, item.itemId, false))
        }
    }

    private companion object {
        /** The MultiRoleHolder kind of a cell's views. */
        const val CELL: Byte = 29
    }
}
