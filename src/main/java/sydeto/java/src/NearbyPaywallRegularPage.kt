/*
 * A data class holding one regular paywall page: the six shared page properties are passed up to
 * NearbyPaywallPage, while the spinning-rays color, slogan, subtitle, sponsor logo, layout type,
 * two app theme icons and an optional button are held only here. Hand-written equals, hashCode and
 * toString replace the generated data-class versions, and each one walks the same fourteen
 * properties in the same order.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString

/**
 * The properties marked override re-declare the base values, and the same values are also handed
 * to the base constructor, so both copies always match.
 */
data class NearbyPaywallRegularPage(
    override val pageType: NearbyPageType,
    override val pageIndicatorImageName: String?,
    override val accessibility: Accessibility?,
    override val paywallPageType: NearbyPaywallPageType,
    override val foregroundColor: Colors,
    override val backgroundColor: Colors,
    val spinningRaysColor: Colors,
    val slogan: SmartString?,
    val subtitle: String?,
    val sponsorLogo: ImageViewModel?,
    val layoutType: NearbyPaywallLayoutType,
    val frontAppThemeIcon: AppThemeIcon?,
    val backAppThemeIcon: AppThemeIcon?,
    val button: TextButton?,
): NearbyPaywallPage(
    pageType,
    pageIndicatorImageName,
    accessibility,
    paywallPageType,
    foregroundColor,
    backgroundColor,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // When other is null, other?.javaClass is null, so the check returns false. It also
        // rejects any class other than exactly NearbyPaywallRegularPage, even one extending
        // NearbyPaywallPage with equal shared fields.
        if (NearbyPaywallRegularPage::class.java != other?.javaClass) {
            return false
        }
        // This cast cannot fail because the class check above has already passed.
        other as NearbyPaywallRegularPage
        // Each != calls equals and counts two nulls as equal. The first differing property ends
        // the comparison.
        if (pageType != other.pageType) {
            return false
        }
        if (pageIndicatorImageName != other.pageIndicatorImageName) {
            return false
        }
        if (accessibility != other.accessibility) {
            return false
        }
        if (paywallPageType != other.paywallPageType) {
            return false
        }
        if (foregroundColor != other.foregroundColor) {
            return false
        }
        if (backgroundColor != other.backgroundColor) {
            return false
        }
        if (spinningRaysColor != other.spinningRaysColor) {
            return false
        }
        if (slogan != other.slogan) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        if (sponsorLogo != other.sponsorLogo) {
            return false
        }
        if (layoutType != other.layoutType) {
            return false
        }
        if (frontAppThemeIcon != other.frontAppThemeIcon) {
            return false
        }
        if (backAppThemeIcon != other.backAppThemeIcon) {
            return false
        }
        if (button != other.button) {
            return false
        }
        return true
    }

    // Seeded with 17 (17 * 31 = 527); every field but the last is followed by a multiply by 31
    override fun hashCode(): Int {
        // A null property adds 0, so null and a value hashing to 0 give the same result. If every
        // property hashes to 0, the seed alone is multiplied by 31 thirteen times and wraps on Int
        // overflow.
        var result = (pageType.hashCode() + 527) * 31
        result = (result + (pageIndicatorImageName?.hashCode() ?: 0)) * 31
        result = (result + (accessibility?.hashCode() ?: 0)) * 31
        result = (paywallPageType.hashCode() + result) * 31
        result = (foregroundColor.hashCode() + result) * 31
        result = (backgroundColor.hashCode() + result) * 31
        result = (spinningRaysColor.hashCode() + result) * 31
        result = (result + (slogan?.hashCode() ?: 0)) * 31
        result = (result + (subtitle?.hashCode() ?: 0)) * 31
        result = (result + (sponsorLogo?.hashCode() ?: 0)) * 31
        result = (layoutType.hashCode() + result) * 31
        result = (result + (frontAppThemeIcon?.hashCode() ?: 0)) * 31
        result = (result + (backAppThemeIcon?.hashCode() ?: 0)) * 31
        // The last property is added without a multiply, matching the seeding comment.
        return result + (button?.hashCode() ?: 0)
    }

    /**
     * Properties are joined by commas with no spaces, and null properties print as null.
     */
    override fun toString(): String {
        return "NearbyPaywallRegularPage {pageType=$pageType" +
            ",pageIndicatorImageName=$pageIndicatorImageName" +
            ",accessibility=$accessibility" +
            ",paywallPageType=$paywallPageType" +
            ",foregroundColor=$foregroundColor" +
            ",backgroundColor=$backgroundColor" +
            ",spinningRaysColor=$spinningRaysColor" +
            ",slogan=$slogan" +
            ",subtitle=$subtitle" +
            ",sponsorLogo=$sponsorLogo" +
            ",layoutType=$layoutType" +
            ",frontAppThemeIcon=$frontAppThemeIcon" +
            ",backAppThemeIcon=$backAppThemeIcon" +
            ",button=$button}"
    }
}
