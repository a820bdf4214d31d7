package com.calvalio.droid.share_bottom_sheet.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The preview of what is shared, at the top of the share sheet. */
class ShareSheetPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    companion object {
        /** The state a preview starts in, before any content was bound. */
        const val INITIAL_STATE = 0
    }
}
