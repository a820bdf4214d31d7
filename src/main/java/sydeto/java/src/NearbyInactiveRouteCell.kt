/*
 * Represents a nearby service cell in its inactive-route form. It takes every property of the
 * NearbyServiceCell base and passes them straight through to the base constructor, then adds a
 * text string and a loading state. The hand-written equals, hashCode and toString cover all
 * fourteen properties, the twelve inherited ones first and then the two own ones, without calling
 * the base class's versions.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

data class NearbyInactiveRouteCell(
    override val cellType: NearbyServiceCellType,
    override val foregroundColor: Colors,
    override val backgroundColor: Colors,
    override val bottomGlossColor: Colors,
    override val isGlossy: Boolean,
    override val currentPage: Int,
    override val serviceId: String,
    override val pageIndicatorVisibility: VisibilityState,
    override val pinnedImage: ImageViewModel?,
    override val cellTopPadding: Float,
    override val tapAction: UserAction?,
    override val pages: ArrayList<NearbyPage>,

    val text: String,
    val loadingState: LoadingState

) : NearbyServiceCell(
    cellType, foregroundColor, backgroundColor, bottomGlossColor, isGlossy, currentPage, serviceId,
    pageIndicatorVisibility, pinnedImage, cellTopPadding, tapAction, pages
    ) {

    /**
     * The exact-class check means this cell never equals a base-class or sibling-cell instance,
     * even when the shared properties are identical; pages is compared element by element, in
     * order, using each element's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NearbyInactiveRouteCell
        if (cellType != other.cellType) return false
        if (foregroundColor != other.foregroundColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (bottomGlossColor != other.bottomGlossColor) return false
        if (isGlossy != other.isGlossy) return false
        if (currentPage != other.currentPage) return false
        if (serviceId != other.serviceId) return false
        if (pageIndicatorVisibility != other.pageIndicatorVisibility) return false
        if (pinnedImage != other.pinnedImage) return false
        if (cellTopPadding != other.cellTopPadding) return false
        if (tapAction != other.tapAction) return false
        if (pages != other.pages) return false
        if (text != other.text) return false
        if (loadingState != other.loadingState) return false
        return true
    }

    override fun hashCode(): Int {
        // Seeded with 17, then combined with 31 per field.
        var result = 17
        result = 31 * result + cellType.hashCode()
        result = 31 * result + foregroundColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + bottomGlossColor.hashCode()
        // isGlossy contributes Boolean's fixed hash, 1231 for true and 1237 for false.
        result = 31 * result + isGlossy.hashCode()
        // An Int is its own hash, so currentPage is added directly; with result 100 before this
        // step and currentPage 2, this gives 31 * 100 + 2 = 3102.
        result = 31 * result + currentPage
        result = 31 * result + serviceId.hashCode()
        result = 31 * result + pageIndicatorVisibility.hashCode()
        result = 31 * result + (pinnedImage?.hashCode() ?: 0)
        result = 31 * result + cellTopPadding.hashCode()
        result = 31 * result + (tapAction?.hashCode() ?: 0)
        // The list hash depends on every element in order, so changing pages after the cell is
        // placed in a hash-based collection changes its hash and can leave it unfindable there.
        result = 31 * result + pages.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + loadingState.hashCode()
        return result
    }

    /**
     * Prints the own properties after the inherited ones, separated by commas with no spaces, and
     * shows null values as null.
     */
    override fun toString(): String =
    "NearbyInactiveRouteCell {" +
            "cellType=" + cellType + "," +
            "foregroundColor=" + foregroundColor + "," +
            "backgroundColor=" + backgroundColor + "," +
            "bottomGlossColor=" + bottomGlossColor + "," +
            "isGlossy=" + isGlossy + "," +
            "currentPage=" + currentPage + "," +
            "serviceId=" + serviceId + "," +
            "pageIndicatorVisibility=" + pageIndicatorVisibility + "," +
            "pinnedImage=" + pinnedImage + "," +
            "cellTopPadding=" + cellTopPadding + "," +
            "tapAction=" + tapAction + "," +
            "pages=" + pages + "," +
            "text=" + text + "," +
            "loadingState=" + loadingState +
            "}"
}
