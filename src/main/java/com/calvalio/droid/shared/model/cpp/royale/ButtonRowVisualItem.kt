package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.TextButton

/**
 * A row of buttons; its paddings are the row's top and bottom margins.
 */
class ButtonRowVisualItem(
    paddingTop: Float = 0f,
    paddingBottom: Float = 0f,
    anchor: String?,
    @JvmField val buttons: Array<TextButton>
) : VisualItem(paddingTop, paddingBottom, anchor) {
    @JvmField val topMargin: Float = paddingTop
    @JvmField val bottomMargin: Float = paddingBottom
}
