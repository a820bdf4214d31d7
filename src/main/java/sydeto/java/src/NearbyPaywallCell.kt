/*
 * Holds the data for one paywall cell: twelve properties are handed unchanged to the
 * NearbyServiceCell constructor, and ten more are kept only here. The hand-written equals,
 * hashCode and toString are used instead of the ones a data class would generate. All three walk
 * the same twenty-two properties in declaration order, so a property added to the constructor must
 * also be added to each of them to take part in comparison, hashing and printing.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

import java.util.ArrayList

/**
 * Each shared property is declared override val, so reading it on this cell returns the value
 * passed here. The data class still generates copy(), which builds a new cell through this same
 * constructor.
 */
data class NearbyPaywallCell(override val cellType: NearbyServiceCellType,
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
        val spinningRaysColor: Colors,
        val slogan: SmartString?,
        val subtitle: String?,
        val sponsorLogo: ImageViewModel?,
        val accessibilityLabel: SmartString,
        val layoutType: NearbyPaywallLayoutType,
        val frontAppThemeIcon: AppThemeIcon?,
        val backAppThemeIcon: AppThemeIcon?,
        val button: TextButton?,
        val dismissButton: ImageButton?) : NearbyServiceCell(cellType, foregroundColor, backgroundColor, bottomGlossColor, isGlossy, currentPage, serviceId, pageIndicatorVisibility, pinnedImage, cellTopPadding, tapAction, pages) {

    /**
     * Two cells are equal only when every one of the twenty-two properties matches. The identity
     * and class tests run first, and the property checks stop at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so another kind of NearbyServiceCell is never
        // equal to a paywall cell even when the shared properties match. A null other also fails
        // here, because other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false
        other as NearbyPaywallCell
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
        // Pages are compared element by element in order, so the same pages in a different order
        // make the cells unequal.
        if (pages != other.pages) return false
        if (spinningRaysColor != other.spinningRaysColor) return false
        if (slogan != other.slogan) return false
        if (subtitle != other.subtitle) return false
        if (sponsorLogo != other.sponsorLogo) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        if (layoutType != other.layoutType) return false
        if (frontAppThemeIcon != other.frontAppThemeIcon) return false
        if (backAppThemeIcon != other.backAppThemeIcon) return false
        if (button != other.button) return false
        if (dismissButton != other.dismissButton) return false
        return true
    }

    /**
     * Uses the same properties as equals. Each step multiplies the running value by 31 and adds
     * the next hash, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        // With seed 17, the first step gives 17*31 + cellType.hashCode(), which is 527 plus that
        // hash.
        var result = 17
        result = 31 * result + cellType.hashCode()
        result = 31 * result + foregroundColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + bottomGlossColor.hashCode()
        result = 31 * result + isGlossy.hashCode()
        // The Int page number serves as its own hash and is added directly, so a currentPage of 2
        // adds 2.
        result = 31 * result + currentPage
        result = 31 * result + serviceId.hashCode()
        result = 31 * result + pageIndicatorVisibility.hashCode()
        // A null nullable property adds 0, so a null pinnedImage contributes the same as one whose
        // hash is 0.
        result = 31 * result + (pinnedImage?.hashCode() ?: 0)
        result = 31 * result + cellTopPadding.hashCode()
        result = 31 * result + (tapAction?.hashCode() ?: 0)
        // The list hash depends on its contents. Adding or removing pages after the cell has been
        // stored in a hash set or map therefore changes its hash.
        result = 31 * result + pages.hashCode()
        result = 31 * result + spinningRaysColor.hashCode()
        result = 31 * result + (slogan?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (sponsorLogo?.hashCode() ?: 0)
        result = 31 * result + accessibilityLabel.hashCode()
        result = 31 * result + layoutType.hashCode()
        result = 31 * result + (frontAppThemeIcon?.hashCode() ?: 0)
        result = 31 * result + (backAppThemeIcon?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (dismissButton?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property as name=value, comma-separated and in declaration order. Null values
     * appear as the text null.
     */
    override fun toString(): String = "NearbyPaywallCell {" + "cellType=" + cellType + "," + "foregroundColor=" + foregroundColor + "," + "backgroundColor=" + backgroundColor + "," + "bottomGlossColor=" + bottomGlossColor + "," + "isGlossy=" + isGlossy + "," + "currentPage=" + currentPage + "," + "serviceId=" + serviceId + "," + "pageIndicatorVisibility=" + pageIndicatorVisibility + "," + "pinnedImage=" + pinnedImage + "," + "cellTopPadding=" + cellTopPadding + "," + "tapAction=" + tapAction + "," + "pages=" + pages + "," + "spinningRaysColor=" + spinningRaysColor + "," + "slogan=" + slogan + "," + "subtitle=" + subtitle + "," + "sponsorLogo=" + sponsorLogo + "," + "accessibilityLabel=" + accessibilityLabel + "," + "layoutType=" + layoutType + "," + "frontAppThemeIcon=" + frontAppThemeIcon + "," + "backAppThemeIcon=" + backAppThemeIcon + "," + "button=" + button + "," + "dismissButton=" + dismissButton + "}"
}
