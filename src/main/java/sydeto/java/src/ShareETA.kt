/*
 * Models the share-ETA screen: constructor fields fix the trip, styling, labels, buttons, map and
 * follower sections, while mutable body properties carry the header, rows, share text and
 * suggestions set afterwards. Only constructor fields take part in the generated equals and copy
 * and in the hashCode and toString below. Two instances that differ only in body properties
 * therefore compare equal, and copy() resets those properties to their defaults.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel

import java.util.ArrayList

data class ShareETA(val tripETA: TripETA?,
                    val backgroundStyle: BackgroundStyle,
                    val title: SmartLabel,
                    val subtitle: SmartLabel?,
                    val primaryButton: TextButton,
                    val secondaryButton: TextButton,
                    val infoButton: ImageButton?,
                    val mapContent: MapContent?,
                    val followerSections: ArrayList<ShareETAFollowerSection>,
                    val separatorColor: Colors?) {
    /** The sheet's header, its rows, the text to share and the share targets, as the engine fills them. */
    var headerSection: ShareETAFollowerSection? = null
    /**
     * Rows start as an empty list rather than null, so readers can iterate without a null check.
     */
    var items: ArrayList<ShareETAListItem> = ArrayList()
    var share: String? = null
    var suggestions: ArrayList<ImageViewModel> = ArrayList()

    /** When set, the system share sheet is used and no suggestion tiles are built. */
    var useShareSheet: Boolean = false

    /**
     * Uses the same ten fields the generated equals compares, so equal instances hash equally;
     * nullable fields add 0 when absent.
     */
    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + (tripETA?.hashCode() ?: 0)
        hashCode = hashCode * 31 + backgroundStyle.hashCode()
        hashCode = hashCode * 31 + title.hashCode()
        hashCode = hashCode * 31 + (subtitle?.hashCode() ?: 0)
        hashCode = hashCode * 31 + primaryButton.hashCode()
        hashCode = hashCode * 31 + secondaryButton.hashCode()
        hashCode = hashCode * 31 + (infoButton?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (mapContent?.hashCode() ?: 0)
        hashCode = hashCode * 31 + followerSections.hashCode()
        hashCode = hashCode * 31 + (separatorColor?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "ShareETA {tripETA=$tripETA,backgroundStyle=$backgroundStyle,title=$title,subtitle=$subtitle,primaryButton=$primaryButton,secondaryButton=$secondaryButton,infoButton=$infoButton,mapContent=$mapContent,followerSections=$followerSections,separatorColor=$separatorColor}"
    }
}
