/*
 * Holds one route-direction page showing a headsign, an alert visibility and a schedule item, with
 * the page and stop fields passed up to NearbyRouteDirectionPage. equals, hashCode and toString
 * all cover the eight constructor properties in constructor order, so adding a property means
 * updating all three to keep equal pages hashing alike.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString

import java.util.ArrayList

import kotlin.jvm.internal.Intrinsics

/**
 * The first five properties override NearbyRouteDirectionPage members and are also passed to its
 * constructor; headsign, alertOnServiceNameVisibility and scheduleItemView exist only here.
 */
data class NearbySimpleHeadsignDirectionPage(
    override val pageType: NearbyPageType,
    override val pageIndicatorImageName: String?,
    override val accessibility: Accessibility?,
    override val stopName: SmartString,
    override val serviceNameBadges: ArrayList<ImageViewModel>,
    val headsign: SmartString,
    val alertOnServiceNameVisibility: VisibilityState,
    val scheduleItemView: NearbyScheduleItemView
) : NearbyRouteDirectionPage(pageType, pageIndicatorImageName, accessibility, stopName, serviceNameBadges) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only another instance of exactly this class can be equal; null and
        // NearbySharingSystemPage instances return false here.
        if (NearbySimpleHeadsignDirectionPage::class.java != other?.javaClass) {
            return false
        }
        other as NearbySimpleHeadsignDirectionPage
        if (this.pageType != other.pageType) {
            return false
        }
        if (!Intrinsics.areEqual(this.pageIndicatorImageName, other.pageIndicatorImageName)) {
            return false
        }
        if (!Intrinsics.areEqual(this.accessibility, other.accessibility)) {
            return false
        }
        if (!Intrinsics.areEqual(this.stopName, other.stopName)) {
            return false
        }
        // serviceNameBadges compares element by element in order, so the same badges reordered
        // make the pages unequal.
        if (!Intrinsics.areEqual(this.serviceNameBadges, other.serviceNameBadges)) {
            return false
        }
        if (!Intrinsics.areEqual(this.headsign, other.headsign)) {
            return false
        }
        if (this.alertOnServiceNameVisibility != other.alertOnServiceNameVisibility) {
            return false
        }
        return Intrinsics.areEqual(this.scheduleItemView, other.scheduleItemView)
    }

    override fun hashCode(): Int {
        // Only pageIndicatorImageName and accessibility may be null and add 0, while every later
        // field is non-null and hashed directly; with a pageType hash of 1 this first step gives
        // 528 * 31 = 16368.
        var result = (this.pageType.hashCode() + 527) * 31
        result = (result + (this.pageIndicatorImageName?.hashCode() ?: 0)) * 31
        result = (result + (this.accessibility?.hashCode() ?: 0)) * 31
        result = (this.stopName.hashCode() + result) * 31
        // The badge hash follows the list's current contents, so mutating the list while the page
        // is a hash key changes its hash.
        result = (this.serviceNameBadges.hashCode() + result) * 31
        result = (this.headsign.hashCode() + result) * 31
        result = (this.alertOnServiceNameVisibility.hashCode() + result) * 31
        return this.scheduleItemView.hashCode() + result
    }

    override fun toString(): String {
        // Nullable fields print as null, and nested values such as scheduleItemView use their own
        // toString.
        return "NearbySimpleHeadsignDirectionPage {pageType=" + this.pageType + ",pageIndicatorImageName=" + this.pageIndicatorImageName + ",accessibility=" + this.accessibility + ",stopName=" + this.stopName + ",serviceNameBadges=" + this.serviceNameBadges + ",headsign=" + this.headsign + ",alertOnServiceNameVisibility=" + this.alertOnServiceNameVisibility + ",scheduleItemView=" + this.scheduleItemView + "}"
    }
}
