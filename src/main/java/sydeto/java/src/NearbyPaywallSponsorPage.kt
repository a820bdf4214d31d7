/*
 * Holds the content of one sponsor paywall page and passes its six shared fields on to
 * NearbyPaywallPage. The six shared fields and eleven page-specific properties are all constructor
 * properties. equals, hashCode and toString are written out by hand, and each walks all seventeen
 * properties in the same order. Two pages are equal exactly when every property is equal. Each
 * hash is built only from those same properties, so it stays consistent with equals.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel

/**
 * The first six parameters override base members and are forwarded unchanged to the
 * NearbyPaywallPage constructor, in the same order as declared here.
 */
data class NearbyPaywallSponsorPage(
    override val pageType: NearbyPageType,
    override val pageIndicatorImageName: String?,
    override val accessibility: Accessibility?,
    override val paywallPageType: NearbyPaywallPageType,
    override val foregroundColor: Colors,
    override val backgroundColor: Colors,
    val spinningRaysColor: Colors,
    val announcementId: String?,
    val organizationCode: String?,
    val header: SmartLabel?,
    val title: Label,
    val subtitle: Label?,
    val royaleIcons: RoyaleIcons?,
    val crownImage: ImageViewModel?,
    val primaryButton: TextButton?,
    val secondaryButton: TextButton?,
    val dismissButton: ImageButton?
) : NearbyPaywallPage(
        pageType,
        pageIndicatorImageName,
        accessibility,
        paywallPageType,
        foregroundColor,
        backgroundColor
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using an is-check, so a different
        // NearbyPaywallPage subtype with the same shared fields is never equal. A null other
        // yields a null class here and returns false.
        if (NearbyPaywallSponsorPage::class.java != other?.javaClass) return false
        // The class check above guarantees this cast cannot fail.
        other as NearbyPaywallSponsorPage
        if (pageType != other.pageType) return false
        if (pageIndicatorImageName != other.pageIndicatorImageName) return false
        if (accessibility != other.accessibility) return false
        if (paywallPageType != other.paywallPageType) return false
        if (foregroundColor != other.foregroundColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (spinningRaysColor != other.spinningRaysColor) return false
        if (announcementId != other.announcementId) return false
        if (organizationCode != other.organizationCode) return false
        if (header != other.header) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (royaleIcons != other.royaleIcons) return false
        if (crownImage != other.crownImage) return false
        if (primaryButton != other.primaryButton) return false
        if (secondaryButton != other.secondaryButton) return false
        if (dismissButton != other.dismissButton) return false
        return true
    }

    /**
     * Int arithmetic wraps silently on overflow, so large field hashes never throw. For example,
     * after the first step the result is 31 * 17 + pageType.hashCode(), which is 527 plus that
     * hash.
     */
    override fun hashCode(): Int {
        // Seeded with 17, unlike the data class default
        var result = 17
        result = 31 * result + pageType.hashCode()
        // A null optional field contributes 0, so null and a value whose hash is 0 collide. Equal
        // pages still always hash alike.
        result = 31 * result + (pageIndicatorImageName?.hashCode() ?: 0)
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + paywallPageType.hashCode()
        result = 31 * result + foregroundColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + spinningRaysColor.hashCode()
        result = 31 * result + (announcementId?.hashCode() ?: 0)
        result = 31 * result + (organizationCode?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (royaleIcons?.hashCode() ?: 0)
        result = 31 * result + (crownImage?.hashCode() ?: 0)
        result = 31 * result + (primaryButton?.hashCode() ?: 0)
        result = 31 * result + (secondaryButton?.hashCode() ?: 0)
        result = 31 * result + (dismissButton?.hashCode() ?: 0)
        return result
    }

    /**
     * Produces the type name, then name=value pairs joined by commas with no spaces, closed by a
     * brace. Null properties print as the text null through the string templates.
     */
    override fun toString(): String {
        return "NearbyPaywallSponsorPage {pageType=$pageType" +
                ",pageIndicatorImageName=$pageIndicatorImageName" +
                ",accessibility=$accessibility" +
                ",paywallPageType=$paywallPageType" +
                ",foregroundColor=$foregroundColor" +
                ",backgroundColor=$backgroundColor" +
                ",spinningRaysColor=$spinningRaysColor" +
                ",announcementId=$announcementId" +
                ",organizationCode=$organizationCode" +
                ",header=$header" +
                ",title=$title" +
                ",subtitle=$subtitle" +
                ",royaleIcons=$royaleIcons" +
                ",crownImage=$crownImage" +
                ",primaryButton=$primaryButton" +
                ",secondaryButton=$secondaryButton" +
                ",dismissButton=$dismissButton" +
                "}"
    }
}
