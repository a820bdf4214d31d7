/*
 * Pairs a Banner with an optional UserAction. The paddings default to 0 and, together with the
 * anchor, pass unchanged to VisualItem.
 */
package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.Banner
import com.calvalio.droid.shared.model.cpp.UserAction

class BannerVisualItem(
    paddingTop: Float = 0f,
    paddingBottom: Float = 0f,
    anchor: String?,
    @JvmField val banner: Banner,
    @JvmField val action: UserAction?
) : VisualItem(paddingTop, paddingBottom, anchor)
