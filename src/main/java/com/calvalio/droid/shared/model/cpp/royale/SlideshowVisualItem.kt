/*
 * A slideshow entry in a visual layout that keeps an image name, title, body text and user action
 * on top of VisualItem's padding and anchor, and works out which interstitial upsell slide the
 * image name picks. Equality and hashing build on the superclass's, so two items match only when
 * both the VisualItem part and these fields agree.
 */
package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.UserAction

class SlideshowVisualItem(
    val imageName: String?,
    val title: String?,
    val textBody: String?,
    val userAction: UserAction,
    paddingTop: Float = 0F,
    paddingBottom: Float = 0F,
    anchor: String?
) : VisualItem(paddingTop, paddingBottom, anchor) {
    companion object {
        enum class InterstitialUpsellSlide {
            Nearby,
            Schedule,
            Avatar,
            Themes,
            Friends,
            Icons,
            Love
        }
    }

    /**
     * Any image name not listed, null included, falls back to Love; for example
     * "interstitial_upsell_icons" gives Icons, while null gives Love.
     */
    val interstitialUpsellSlide: InterstitialUpsellSlide = when (imageName) {
        "interstitial_upsell_nearby" -> InterstitialUpsellSlide.Nearby
        "interstitial_upsell_schedule" -> InterstitialUpsellSlide.Schedule
        "interstitial_upsell_avatar" -> InterstitialUpsellSlide.Avatar
        "interstitial_upsell_themes" -> InterstitialUpsellSlide.Themes
        "interstitial_upsell_friends" -> InterstitialUpsellSlide.Friends
        "interstitial_upsell_icons" -> InterstitialUpsellSlide.Icons
        else -> InterstitialUpsellSlide.Love
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        // The VisualItem part must also match under its own equals.
        if (!super.equals(other)) return false

        other as SlideshowVisualItem

        if (imageName != other.imageName) return false
        if (title != other.title) return false
        if (textBody != other.textBody) return false
        if (userAction != other.userAction) return false
        if (interstitialUpsellSlide != other.interstitialUpsellSlide) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the superclass hash and folds in, with the usual 31 multiplier, the same
        // fields that equals compares, so equal items hash alike.
        var result = super.hashCode()
        result = 31 * result + (imageName?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (textBody?.hashCode() ?: 0)
        result = 31 * result + userAction.hashCode()
        result = 31 * result + interstitialUpsellSlide.hashCode()
        return result
    }
}
