/*
 * Describes one nearby page carrying optional info text and a required TextButton, with pageType,
 * pageIndicatorImageName and accessibility passed up to NearbyPage. equals, hashCode and toString
 * cover the same five properties in the same order. NearbySharingSystemCell's comparison of its
 * pages list relies on this equals.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.SmartString

import kotlin.jvm.internal.Intrinsics

data class NearbySharingSystemPage(
    override val pageType: NearbyPageType,
    override val pageIndicatorImageName: String?,
    override val accessibility: Accessibility?,
    val info: SmartString?,
    val button: TextButton
) : NearbyPage(pageType, pageIndicatorImageName, accessibility) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Exact class match only, so a NearbySimpleHeadsignDirectionPage or any other page type is
        // never equal even when the shared fields match.
        if (NearbySharingSystemPage::class.java != other?.javaClass) {
            return false
        }
        other as NearbySharingSystemPage
        if (this.pageType != other.pageType) {
            return false
        }
        if (!Intrinsics.areEqual(this.pageIndicatorImageName, other.pageIndicatorImageName)) {
            return false
        }
        if (!Intrinsics.areEqual(this.accessibility, other.accessibility)) {
            return false
        }
        if (!Intrinsics.areEqual(this.info, other.info)) {
            return false
        }
        return Intrinsics.areEqual(this.button, other.button)
    }

    override fun hashCode(): Int {
        // Uses the same 527-seeded, multiply-by-31 scheme as the cell; the three nullable fields
        // add 0 when null, while button is non-null and always hashed.
        var result = (this.pageType.hashCode() + 527) * 31
        result = (result + (this.pageIndicatorImageName?.hashCode() ?: 0)) * 31
        result = (result + (this.accessibility?.hashCode() ?: 0)) * 31
        result = (result + (this.info?.hashCode() ?: 0)) * 31
        return this.button.hashCode() + result
    }

    override fun toString(): String {
        return "NearbySharingSystemPage {pageType=" + this.pageType + ",pageIndicatorImageName=" + this.pageIndicatorImageName + ",accessibility=" + this.accessibility + ",info=" + this.info + ",button=" + this.button + "}"
    }
}
