/*
 * A VisualItem with no data of its own beyond its paddings and anchor.
 */
package com.calvalio.droid.shared.model.cpp.royale

class SeparatorVisualItem(
    paddingTop: Float = 0f,
    paddingBottom: Float = 0f,
    anchor: String?
) : VisualItem(paddingTop, paddingBottom, anchor)
