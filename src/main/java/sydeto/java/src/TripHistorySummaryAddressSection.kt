/*
 * Holds the origin and destination labels, their images and the two colors used for a trip history
 * summary's address area, and gives it value equality over all six fields. equals, hashCode and
 * toString each walk the fields in constructor order, so two sections that compare equal also hash
 * equal. A field added to the constructor must be added to all three methods to keep that rule.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel

data class TripHistorySummaryAddressSection(
    val originLabel: SmartLabel,
    val destinationLabel: SmartLabel,
    val originImage: ImageViewModel,
    val destinationImage: ImageViewModel,
    val lineBackgroundColor: Colors,
    val accessibilityTextColor: Colors
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check compares exact runtime classes, so a null other or an object of any other
        // class returns false before the cast below can throw.
        if (this@TripHistorySummaryAddressSection::class.java != other?.javaClass) return false

        other as TripHistorySummaryAddressSection

        if (this@TripHistorySummaryAddressSection.originLabel != other.originLabel) return false
        if (this@TripHistorySummaryAddressSection.destinationLabel != other.destinationLabel) return false
        if (this@TripHistorySummaryAddressSection.originImage != other.originImage) return false
        if (this@TripHistorySummaryAddressSection.destinationImage != other.destinationImage) return false
        if (this@TripHistorySummaryAddressSection.lineBackgroundColor != other.lineBackgroundColor) return false
        if (this@TripHistorySummaryAddressSection.accessibilityTextColor != other.accessibilityTextColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts at 17 and folds each field in as 31 * result + field hash. Int overflow wraps
        // silently, so large or negative results are expected.
        var result = 17
        result = 31 * result + this@TripHistorySummaryAddressSection.originLabel.hashCode()
        result = 31 * result + this@TripHistorySummaryAddressSection.destinationLabel.hashCode()
        result = 31 * result + this@TripHistorySummaryAddressSection.originImage.hashCode()
        result = 31 * result + this@TripHistorySummaryAddressSection.destinationImage.hashCode()
        result = 31 * result + this@TripHistorySummaryAddressSection.lineBackgroundColor.hashCode()
        result = 31 * result + this@TripHistorySummaryAddressSection.accessibilityTextColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "TripHistorySummaryAddressSection {" +
                "originLabel=$originLabel" +
                ",destinationLabel=$destinationLabel" +
                ",originImage=$originImage" +
                ",destinationImage=$destinationImage" +
                ",lineBackgroundColor=$lineBackgroundColor" +
                ",accessibilityTextColor=$accessibilityTextColor" +
                "}"
    }

}
