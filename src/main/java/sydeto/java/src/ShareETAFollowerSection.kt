/*
 * Groups share-ETA list rows under an optional title.
 */
package sydeto.java.src

import java.util.ArrayList

data class ShareETAFollowerSection(val title: SmartLabel?, val entries: ArrayList<ShareETAListItem>) {
    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + (title?.hashCode() ?: 0)
        // List hashing follows element order, so reordered entries hash differently; a null title
        // adds 0.
        hashCode = hashCode * 31 + entries.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "ShareETAFollowerSection {title=$title,entries=$entries}"
    }
}
