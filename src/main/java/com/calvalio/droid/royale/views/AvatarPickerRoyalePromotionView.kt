package com.calvalio.droid.royale.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The Royale promotion under the avatar picker. Its actions go to actionListener, which the picker
 * sets. Compact, it is compactHeightReduction pixels shorter, to leave the picker's content room.
 */
class AvatarPickerRoyalePromotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    @JvmField
    var actionListener: Any? = null

    @JvmField
    var compact = false

    val compactHeightReduction = 0

    fun setCompact(compact: Boolean) {
        this.compact = compact
    }
}
