/*
 * Describes a map card in a trip history summary. It passes the eight Component fields straight to
 * the base constructor and adds map content, a stats row, and an optional gradient color, address
 * section and error. equals, hashCode and toString all cover the inherited and own fields in the
 * same order, so a change to one field changes both equality and hash together. Nullable fields
 * may be left null without breaking any of the three methods.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

data class TripHistorySummaryMapComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    val mapContent: MapContent,
    val statsRow: TripHistoryMapSummaryStatsRow,
    val gradientColor: Colors?,
    val addressSection: TripHistorySummaryAddressSection?,
    val error: TripHistorySummaryMapError?
) : Component(
    uid,
    componentType,
    relativeWidth,
    maxWidth,
    isLoading,
    isVisible,
    shadowElevation,
    accessibility
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object whose runtime class is exactly this one can be equal. A plain Component
        // with the same base fields returns false here.
        if (this@TripHistorySummaryMapComponent::class.java != other?.javaClass) return false

        other as TripHistorySummaryMapComponent

        if (this@TripHistorySummaryMapComponent.uid != other.uid) return false
        if (this@TripHistorySummaryMapComponent.componentType != other.componentType) return false
        if (this@TripHistorySummaryMapComponent.relativeWidth != other.relativeWidth) return false
        // maxWidth is a nullable Int, so == treats two nulls as equal and a null against a number
        // as unequal.
        if (this@TripHistorySummaryMapComponent.maxWidth != other.maxWidth) return false
        if (this@TripHistorySummaryMapComponent.isLoading != other.isLoading) return false
        if (this@TripHistorySummaryMapComponent.isVisible != other.isVisible) return false
        if (this@TripHistorySummaryMapComponent.shadowElevation != other.shadowElevation) return false
        if (this@TripHistorySummaryMapComponent.accessibility != other.accessibility) return false
        if (this@TripHistorySummaryMapComponent.mapContent != other.mapContent) return false
        if (this@TripHistorySummaryMapComponent.statsRow != other.statsRow) return false
        if (this@TripHistorySummaryMapComponent.gradientColor != other.gradientColor) return false
        if (this@TripHistorySummaryMapComponent.addressSection != other.addressSection) return false
        if (this@TripHistorySummaryMapComponent.error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + this@TripHistorySummaryMapComponent.uid.hashCode()
        result = 31 * result + this@TripHistorySummaryMapComponent.componentType.hashCode()
        result = 31 * result + this@TripHistorySummaryMapComponent.relativeWidth.hashCode()
        // A null maxWidth adds 0, the same as a maxWidth of 0. Those two components differ in
        // equals but share this step of the hash.
        result = 31 * result + (this@TripHistorySummaryMapComponent.maxWidth ?: 0)
        // Booleans hash to 1231 for true and 1237 for false on the JVM, so isLoading and isVisible
        // each add one of those two values after the multiply.
        result = 31 * result + this@TripHistorySummaryMapComponent.isLoading.hashCode()
        result = 31 * result + this@TripHistorySummaryMapComponent.isVisible.hashCode()
        result = 31 * result + this@TripHistorySummaryMapComponent.shadowElevation
        result = 31 * result + (this@TripHistorySummaryMapComponent.accessibility?.hashCode() ?: 0)
        result = 31 * result + this@TripHistorySummaryMapComponent.mapContent.hashCode()
        result = 31 * result + this@TripHistorySummaryMapComponent.statsRow.hashCode()
        result = 31 * result + (this@TripHistorySummaryMapComponent.gradientColor?.hashCode() ?: 0)
        result = 31 * result + (this@TripHistorySummaryMapComponent.addressSection?.hashCode() ?: 0)
        // error is the last field folded in. A null error adds 0, so the result is then 31 times
        // the hash built so far.
        result = 31 * result + (this@TripHistorySummaryMapComponent.error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TripHistorySummaryMapComponent {" +
                "uid=$uid" +
                ",componentType=$componentType" +
                ",relativeWidth=$relativeWidth" +
                ",maxWidth=$maxWidth" +
                ",isLoading=$isLoading" +
                ",isVisible=$isVisible" +
                ",shadowElevation=$shadowElevation" +
                ",accessibility=$accessibility" +
                ",mapContent=$mapContent" +
                ",statsRow=$statsRow" +
                ",gradientColor=$gradientColor" +
                ",addressSection=$addressSection" +
                ",error=$error" +
                "}"
    }

}
