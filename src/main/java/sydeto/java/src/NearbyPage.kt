/*
 * Base page that holds a page type, an optional indicator image name and optional accessibility
 * data, with hand-written equality, hashing and text output over those three fields.
 */
package sydeto.java.src

open class NearbyPage constructor(
        open val pageType: NearbyPageType,
        open val pageIndicatorImageName: String?,
        open val accessibility: Accessibility?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        // Because the classes must match exactly, a plain NearbyPage never equals a subclass
        // instance that shares these three values.
        if (javaClass != other?.javaClass) { return false }
        other as NearbyPage
        if (pageType != other.pageType) { return false }
        if (pageIndicatorImageName != other.pageIndicatorImageName) { return false }
        if (accessibility != other.accessibility) { return false }
        return true
    }
    override fun hashCode(): Int {
        // When both nullable fields are null they add 0, so the result is 961 * (527 + pageType
        // hash).
        val tempResult = 17 * 31 + pageType.hashCode()
        val tempResult1 = 31 * tempResult + pageIndicatorImageName.hashCode()
        val result = 31 * tempResult1 + accessibility.hashCode()
        return result
    }
    override fun toString(): String {
        return StringBuilder("NearbyPage")
        .append(" {")
        .append("pageType=").append(pageType)
        .append(",pageIndicatorImageName=").append(pageIndicatorImageName)
        .append(",accessibility=").append(accessibility)
        .append("}")
        .toString()
    }
}
