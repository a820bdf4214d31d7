/*
 * Holds one TextButton. The paddings default to 0 and pass with the anchor to VisualItem.
 */
package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.TextButton

class ButtonVisualItem(
    paddingTop: Float = 0f,
    paddingBottom: Float = 0f,
    anchor: String?,
    val textButton: TextButton
) : VisualItem(paddingTop, paddingBottom, anchor)
