/*
 * Holds the display state of one nearby-service cell that also carries a ServiceName, passing
 * every shared property up to NearbyServiceCell and defining value equality by hand. equals,
 * hashCode and toString each walk the same thirteen properties in constructor order. A new
 * property therefore has to be added to all three together, so that equal cells keep hashing
 * alike. Equality of the pages list defers to each page's own equals, such as
 * NearbySharingSystemPage.equals.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.model.cpp.UserAction

import java.util.ArrayList

import kotlin.jvm.internal.Intrinsics

/**
 * Every property except serviceName both overrides a NearbyServiceCell member and is handed to its
 * constructor; serviceName exists only on this class.
 */
data class NearbySharingSystemCell(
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
    val serviceName: ServiceName
) : NearbyServiceCell(cellType, foregroundColor, backgroundColor, bottomGlossColor, isGlossy, currentPage, serviceId, pageIndicatorVisibility, pinnedImage, cellTopPadding, tapAction, pages) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same runtime class, so any other NearbyServiceCell type or a subclass
        // is never equal; a null other yields null here and also returns false.
        if (NearbySharingSystemCell::class.java != other?.javaClass) {
            return false
        }
        other as NearbySharingSystemCell
        // Fields are checked in constructor order and the first mismatch returns false; cellType,
        // isGlossy, currentPage, pageIndicatorVisibility and cellTopPadding use !=, the rest use
        // Intrinsics.areEqual, which is null-safe, so two null pinnedImage or tapAction values
        // match.
        if (this.cellType != other.cellType) {
            return false
        }
        if (!Intrinsics.areEqual(this.foregroundColor, other.foregroundColor)) {
            return false
        }
        if (!Intrinsics.areEqual(this.backgroundColor, other.backgroundColor)) {
            return false
        }
        if (!Intrinsics.areEqual(this.bottomGlossColor, other.bottomGlossColor)) {
            return false
        }
        if (this.isGlossy != other.isGlossy) {
            return false
        }
        if (this.currentPage != other.currentPage) {
            return false
        }
        if (!Intrinsics.areEqual(this.serviceId, other.serviceId)) {
            return false
        }
        if (this.pageIndicatorVisibility != other.pageIndicatorVisibility) {
            return false
        }
        if (!Intrinsics.areEqual(this.pinnedImage, other.pinnedImage)) {
            return false
        }
        if (this.cellTopPadding != other.cellTopPadding) {
            return false
        }
        if (!Intrinsics.areEqual(this.tapAction, other.tapAction)) {
            return false
        }
        // pages compares as lists, meaning same size and element-wise equals in order, so the same
        // pages in a different order make the cells unequal.
        if (!Intrinsics.areEqual(this.pages, other.pages)) {
            return false
        }
        return if (!Intrinsics.areEqual(this.serviceName, other.serviceName)) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        // Each step adds the next field's hash to the running total and multiplies by 31, starting
        // from 527, with Int overflow wrapping silently; for example a cellType hash of 0 gives
        // 527 * 31 = 16337 after this first step.
        var result = (this.cellType.hashCode() + 527) * 31
        result = (this.foregroundColor.hashCode() + result) * 31
        result = (this.backgroundColor.hashCode() + result) * 31
        result = (this.bottomGlossColor.hashCode() + result) * 31
        // Boolean.hashCode gives 1231 for true and 1237 for false, so isGlossy always shifts the
        // total.
        result = (this.isGlossy.hashCode() + result) * 31
        // currentPage enters as its own Int value rather than through a hash call.
        result = (this.currentPage + result) * 31
        result = (this.serviceId.hashCode() + result) * 31
        result = (this.pageIndicatorVisibility.hashCode() + result) * 31
        // A null pinnedImage here, or a null tapAction below, contributes 0, consistent with
        // equals treating two nulls as equal.
        result = (result + (this.pinnedImage?.hashCode() ?: 0)) * 31
        result = (this.cellTopPadding.hashCode() + result) * 31
        result = (result + (this.tapAction?.hashCode() ?: 0)) * 31
        // The list hash is computed from its current elements, so mutating pages after the cell is
        // stored in a hash-based collection changes this value.
        result = (this.pages.hashCode() + result) * 31
        return this.serviceName.hashCode() + result
    }

    override fun toString(): String {
        // Each value is rendered through its own toString, so null fields print as null and pages
        // shows every page in that page's own format.
        return "NearbySharingSystemCell {cellType=" + this.cellType + ",foregroundColor=" + this.foregroundColor + ",backgroundColor=" + this.backgroundColor + ",bottomGlossColor=" + this.bottomGlossColor + ",isGlossy=" + this.isGlossy + ",currentPage=" + this.currentPage + ",serviceId=" + this.serviceId + ",pageIndicatorVisibility=" + this.pageIndicatorVisibility + ",pinnedImage=" + this.pinnedImage + ",cellTopPadding=" + this.cellTopPadding + ",tapAction=" + this.tapAction + ",pages=" + this.pages + ",serviceName=" + this.serviceName + "}"
    }
}
