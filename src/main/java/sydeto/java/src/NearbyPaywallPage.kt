/*
 * Holds the data for one paywall page: three properties go to the NearbyPage constructor, and
 * three more (the paywall page type and two colors) are kept here. The class and its own
 * properties are open. Because equals, hashCode and toString read the properties through their
 * getters, a subclass that overrides them is compared, hashed and printed by its overridden
 * values.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

open class NearbyPaywallPage(override val pageType: NearbyPageType,
        override val pageIndicatorImageName: String?,
        override val accessibility: Accessibility?,
        open val paywallPageType: NearbyPaywallPageType,
        open val foregroundColor: Colors,
        open val backgroundColor: Colors) : NearbyPage(pageType, pageIndicatorImageName, accessibility) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact same runtime class matches, so a subclass instance is never equal to a
        // plain NearbyPaywallPage, even with identical values.
        if (javaClass != other?.javaClass) return false
        other as NearbyPaywallPage
        if (pageType != other.pageType) return false
        if (pageIndicatorImageName != other.pageIndicatorImageName) return false
        if (accessibility != other.accessibility) return false
        if (paywallPageType != other.paywallPageType) return false
        if (foregroundColor != other.foregroundColor) return false
        if (backgroundColor != other.backgroundColor) return false
        return true
    }

    /**
     * Follows the same 17-and-31 scheme over the six properties that equals compares. A null
     * pageIndicatorImageName or accessibility adds 0.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + pageType.hashCode()
        result = 31 * result + (pageIndicatorImageName?.hashCode() ?: 0)
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + paywallPageType.hashCode()
        result = 31 * result + foregroundColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    /**
     * Null values print as the text null.
     */
    override fun toString(): String = "NearbyPaywallPage {" + "pageType=" + pageType + "," + "pageIndicatorImageName=" + pageIndicatorImageName + "," + "accessibility=" + accessibility + "," + "paywallPageType=" + paywallPageType + "," + "foregroundColor=" + foregroundColor + "," + "backgroundColor=" + backgroundColor + "}"
}
