/*
 * Describes a direction page for a stop with several headsigns. It adds a headsign, a no-departure
 * text and a list of schedule itineraries to the stop name, badges and page fields it passes up to
 * NearbyRouteDirectionPage. equals, hashCode and toString are written by hand over the same eight
 * fields in the same order, which keeps equal pages hashing alike.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import java.util.ArrayList

data class NearbyMultipleHeadsignDirectionPage(
        override val pageType: NearbyPageType,
        override val pageIndicatorImageName: String?,
        override val accessibility: Accessibility?,
        override val stopName: SmartString,
        override val serviceNameBadges: ArrayList<ImageViewModel>,
        val stopHeadsign: String?,
        val noDeparture: String?,
        val scheduleItineraries: ArrayList<NearbyScheduleItineraryItem>
) : NearbyRouteDirectionPage(pageType, pageIndicatorImageName, accessibility, stopName, serviceNameBadges) {
    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        // An exact class match means a page of another NearbyRouteDirectionPage subclass never
        // equals this one, even when the shared fields are the same.
        if (javaClass != other?.javaClass) { return false }
        other as NearbyMultipleHeadsignDirectionPage
        if (pageType != other.pageType) { return false }
        if (pageIndicatorImageName != other.pageIndicatorImageName) { return false }
        if (accessibility != other.accessibility) { return false }
        if (stopName != other.stopName) { return false }
        // ArrayList equality compares element by element and depends on order, so the same badges
        // in a different order make two pages unequal.
        if (serviceNameBadges != other.serviceNameBadges) { return false }
        if (stopHeadsign != other.stopHeadsign) { return false }
        if (noDeparture != other.noDeparture) { return false }
        if (scheduleItineraries != other.scheduleItineraries) { return false }
        return true
    }
    override fun hashCode(): Int {
        val tempResult = 17 * 31 + pageType.hashCode()
        val tempResult1 = 31 * tempResult + pageIndicatorImageName.hashCode()
        val tempResult2 = 31 * tempResult1 + accessibility.hashCode()
        val tempResult3 = 31 * tempResult2 + stopName.hashCode()
        // Both lists are mutable. If their contents change after a page is stored in a hashed
        // collection, its hash changes and the collection can no longer find the page.
        val tempResult4 = 31 * tempResult3 + serviceNameBadges.hashCode()
        val tempResult5 = 31 * tempResult4 + stopHeadsign.hashCode()
        val tempResult6 = 31 * tempResult5 + noDeparture.hashCode()
        val result = 31 * tempResult6 + scheduleItineraries.hashCode()
        return result
    }
    override fun toString(): String {
        return StringBuilder("NearbyMultipleHeadsignDirectionPage")
        .append(" {")
        .append("pageType=").append(pageType)
        .append(",pageIndicatorImageName=").append(pageIndicatorImageName)
        .append(",accessibility=").append(accessibility)
        .append(",stopName=").append(stopName)
        .append(",serviceNameBadges=").append(serviceNameBadges)
        .append(",stopHeadsign=").append(stopHeadsign)
        .append(",noDeparture=").append(noDeparture)
        .append(",scheduleItineraries=").append(scheduleItineraries)
        .append("}")
        .toString()
    }
}
