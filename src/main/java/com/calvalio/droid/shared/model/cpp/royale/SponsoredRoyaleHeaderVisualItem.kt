package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.RoyaleIcons

/**
 * The royale header of a sponsored sheet: its front, back and crown icons in colors.
 */
class SponsoredRoyaleHeaderVisualItem(
    paddingTop: Float = 0f,
    paddingBottom: Float = 0f,
    anchor: String?,
    @JvmField val icons: RoyaleIcons,
    @JvmField val colors: Colors
) : VisualItem(paddingTop, paddingBottom, anchor)
