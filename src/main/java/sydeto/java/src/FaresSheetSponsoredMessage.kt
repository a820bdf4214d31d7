/*
 * Holds a sponsored block's background style, disclaimer, body, more-info button and one or two
 * sponsor images. Equality, hashing and a string form are written by hand over all six properties
 * and replace the data class's generated ones. Only the secondary sponsor image is nullable, so it
 * is the only property whose hash falls back to 0 and whose string can show null.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString

data class FaresSheetSponsoredMessage(
    val backgroundStyle: BackgroundStyle,
    val disclaimer: SmartString,
    val primarySponsorImage: ImageViewModel,
    val secondarySponsorImage: ImageViewModel?,
    val body: SmartString,
    val moreInfoButton: TextButton,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FaresSheetSponsoredMessage
        if (backgroundStyle != other.backgroundStyle) return false
        if (disclaimer != other.disclaimer) return false
        if (primarySponsorImage != other.primarySponsorImage) return false
        // Two messages with no secondary image are equal on this property.
        if (secondarySponsorImage != other.secondarySponsorImage) return false
        if (body != other.body) return false
        if (moreInfoButton != other.moreInfoButton) return false
        return true
    }

    override fun hashCode(): Int {
        var prime = 31
        var result = 17
        // With a background-style hash of 2, the first step yields 31 * 17 + 2 = 529.
        result = prime * result + backgroundStyle.hashCode()
        result = prime * result + disclaimer.hashCode()
        result = prime * result + primarySponsorImage.hashCode()
        result = prime * result + (secondarySponsorImage?.hashCode() ?: 0)
        result = prime * result + body.hashCode()
        result = prime * result + moreInfoButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "FaresSheetSponsoredMessage {backgroundStyle=$backgroundStyle" +
                ",disclaimer=$disclaimer" +
                ",primarySponsorImage=$primarySponsorImage" +
                ",secondarySponsorImage=$secondarySponsorImage" +
                ",body=$body" +
                ",moreInfoButton=$moreInfoButton}"
    }
}
