package common

import com.calvalio.droid.R

/**
 * The view ids of layout royale_nearby_banner that RoyaleNearbyBanner looks up: the rounded frame,
 * the spinning rays, the shadowed icon, the title and the dismiss button.
 */
object ResourceIds {
    @JvmField val royaleBannerFrame = R.id.royaleBannerFrame
    @JvmField val raysView = R.id.raysView
    @JvmField val shadowImage = R.id.shadow_image
    @JvmField val bannerTitle = R.id.banner_title
    @JvmField val dismissBanner = R.id.dismissBanner
}
