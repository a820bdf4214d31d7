/*
 * Pairs an end-of-ride card header's category and optional background color, which are passed on
 * to the EndOfRideCardHeader constructor, with a rank bar.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

data class RankBarEndOfRideCardHeader(
    override val category: EndOfRideCardHeaderCategory,
    override val backgroundColor: Colors?,
    val rankBar: RankBar
): EndOfRideCardHeader(category = category, backgroundColor = backgroundColor) {
    /**
     * Hashes the two inherited values before the rank bar, so the nested RankBar hash is mixed in
     * last.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + category.hashCode()
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + rankBar.hashCode()
        return result
    }

    override fun toString(): String =
        "RankBarEndOfRideCardHeader {category=$category,backgroundColor=$backgroundColor,rankBar=" +
            "$rankBar}"
}
