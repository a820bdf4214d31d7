/*
 * Describes a sheet with header images, a required title, optional subtitle, sponsored message and
 * two buttons, and a background style. Although it is a data class, it supplies its own equals,
 * hashCode and toString, which replace the generated ones, while copy and the componentN functions
 * stay generated. The hand-written versions cover all seven properties, so a copy with unchanged
 * values equals the original.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString

data class FaresSheet(
    val headerImages: ArrayList<ImageViewModel>,
    val title: SmartString,
    val subtitle: SmartString?,
    val sponsoredMessage: FaresSheetSponsoredMessage?,
    val openWalletButton: ImageTextImageButton?,
    val fareInfoButton: TextButton?,
    val backgroundStyle: BackgroundStyle,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FaresSheet
        // ArrayList equality compares elements pairwise in order, so the same images in a
        // different order make the sheets unequal.
        if (headerImages != other.headerImages) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (sponsoredMessage != other.sponsoredMessage) return false
        if (openWalletButton != other.openWalletButton) return false
        if (fareInfoButton != other.fareInfoButton) return false
        if (backgroundStyle != other.backgroundStyle) return false
        return true
    }

    override fun hashCode(): Int {
        var prime = 31
        var result = 17
        // The list's hash depends on its current elements, so changing the list after a sheet is
        // stored in a hash-based collection changes the sheet's hash.
        result = prime * result + headerImages.hashCode()
        result = prime * result + title.hashCode()
        result = prime * result + (subtitle?.hashCode() ?: 0)
        result = prime * result + (sponsoredMessage?.hashCode() ?: 0)
        result = prime * result + (openWalletButton?.hashCode() ?: 0)
        result = prime * result + (fareInfoButton?.hashCode() ?: 0)
        result = prime * result + backgroundStyle.hashCode()
        return result
    }

    override fun toString(): String {
        return "FaresSheet {headerImages=$headerImages" +
                ",title=$title" +
                ",subtitle=$subtitle" +
                ",sponsoredMessage=$sponsoredMessage" +
                ",openWalletButton=$openWalletButton" +
                ",fareInfoButton=$fareInfoButton" +
                ",backgroundStyle=$backgroundStyle}"
    }
}
