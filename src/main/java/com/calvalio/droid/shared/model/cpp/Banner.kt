package com.calvalio.droid.shared.model.cpp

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
)
