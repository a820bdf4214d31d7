package com.calvalio.droid.royale.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPickerItem
import unnamed.AvatarEmojisAdapter
import unnamed.PickerListener

/**
 * The grid of emojis of the avatar picker, COLUMNS to a row, in AvatarEmojisAdapter's cells; its last rows stay clear
 * of the bottom spacing.
 */
class AvatarPickerEmojisView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    @JvmField
    val emojisAdapter = AvatarEmojisAdapter(this)

    init {
        clipToPadding = false
        layoutManager = GridLayoutManager(context, COLUMNS)
        adapter = emojisAdapter
    }

    fun setBottomSpacing(spacing: Int) {
        setPadding(paddingLeft, paddingTop, paddingRight, spacing)
    }

    /** The view's parts: the emoji list is the view itself. */
    class Binding(@JvmField val emojiList: RecyclerView)

    @JvmField
    val binding = Binding(this)

    /** Where the list is scrolled, as last applied, and the listener told of it. */
    @JvmField
    var scrollState = ScrollState.TOP

    var listener: PickerListener? = null

    /** True while an item's long press shows its emoji popup; a cancelled touch clears it. */
    @JvmField
    var longPressActive = false

    /** The popup of an item's variants that a long press shows, while it is up. */
    private var emojiPopup: PopupWindow? = null

    /**
     * Shows item's variants in a row over anchor, the cell at adapter position index (AvatarLongClickListener);
     * a tap on a variant or outside closes it, and closing it ends the long press.
     */
    fun showEmojiPopup(anchor: FrameLayout, item: AvatarPickerItem, index: Int) {
        emojiPopup?.dismiss()
        val row = LinearLayout(context)
        val popup = PopupWindow(row, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true)
        for (variant in item.variants) {
            row.addView(TextView(context).apply {
                text = variant.itemId
                setOnClickListener { popup.dismiss() }
            })
        }
        popup.setOnDismissListener {
            longPressActive = false
            emojiPopup = null
        }
        emojiPopup = popup
        popup.showAsDropDown(anchor, 0, -2 * anchor.height)
    }

    private var reportedScrollState: ScrollState? = null

    /** Tells the listener of the scroll state: when it changed since it was last told, or always if force. */
    fun applyScrollState(force: Boolean) {
        if (!force && reportedScrollState == scrollState) return
        reportedScrollState = scrollState
        listener?.onScrollStateChanged(scrollState)
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        scrollState = if (canScrollVertically(-1)) ScrollState.SCROLLED else ScrollState.TOP
        applyScrollState(false)
    }

    private companion object {
        const val COLUMNS = 6
    }
}
