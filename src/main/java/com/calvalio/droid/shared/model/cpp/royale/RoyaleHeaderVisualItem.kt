package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.Colors

/**
 * The royale header: a logo over spinning rays of raysColor.
 */
class RoyaleHeaderVisualItem(
    paddingTop: Float = 0f,
    paddingBottom: Float = 0f,
    anchor: String?,
    @JvmField val logoName: String,
    @JvmField val raysColor: Colors,
    @JvmField val contentDescription: String
) : VisualItem(paddingTop, paddingBottom, anchor)
