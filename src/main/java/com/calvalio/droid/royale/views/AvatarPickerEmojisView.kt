package com.calvalio.droid.royale.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** The grid of emojis of the avatar picker; its last rows stay clear of the bottom spacing. */
class AvatarPickerEmojisView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    init {
        clipToPadding = false
    }

    fun setBottomSpacing(spacing: Int) {
        setPadding(paddingLeft, paddingTop, paddingRight, spacing)
    }
}
