package com.calvalio.droid.shared.model.cpp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A banner the native engine fills for the nearby list, trip details and the royale screens. The
 * action runs on a tap of the banner, closeAction on its close button; endAction and endContent
 * are what the layout shows at its end, if any.
 */
data class Banner(
    @JvmField val title: SmartString,
    @JvmField val subtitle: SmartString?,
    @JvmField val backgroundColor: Colors,
    @JvmField val textColor: Colors,
    @JvmField val shadowColor: Colors?,
    @JvmField val image: ImageViewModel?,
    @JvmField val accessoryImage: ImageViewModel?,
    @JvmField val action: UserAction?,
    @JvmField val closeAction: UserAction?,
    @JvmField val endAction: UserAction?,
    @JvmField val endContent: ImageViewModel?,
    @JvmField val layout: BannerLayout,
) {
    /**
     * The engine's handle of a GO ride's banner (0 for other banners); the engine sets it.
     * TransitRide.dismissBanner passes it back.
     */
    @JvmField
    var bannerRef: Long = 0L

    /**
     * The ride (a TransitRide) a GO banner belongs to: the riding view model sets it when the
     * engine reports the banner, and TransitRide.dismissBanner reads it. Not part of equality.
     */
    @JvmField
    val rideState: MutableState<Any?> = mutableStateOf(null)

    companion object {
        /**
         * The banner sent when there is none (an Rx stream cannot carry null): empty title, no
         * images or actions, transparent colors.
         */
        @JvmStatic
        fun getEmpty(): Banner = Banner(
            SmartString(""), null, Colors(0), Colors(0), null, null, null, null, null, null, null,
            BannerLayout.Default,
        )
    }
}
