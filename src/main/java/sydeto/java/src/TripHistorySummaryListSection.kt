/*
 * Models one titled group of trip history entries with its id, an optional placeholder color and
 * its own loading state. It gives the group value equality, hashing and a readable string over all
 * five fields.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import java.util.ArrayList

data class TripHistorySummaryListSection(
    val sectionId: String,
    val title: SmartLabel,
    val entries: ArrayList<TripHistorySummary>,
    val placeholderColor: Colors?,
    val loadingState: LoadingState
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this@TripHistorySummaryListSection::class.java != other?.javaClass) return false

        other as TripHistorySummaryListSection

        if (this@TripHistorySummaryListSection.sectionId != other.sectionId) return false
        if (this@TripHistorySummaryListSection.title != other.title) return false
        // Entries are compared in order and element by element, so each TripHistorySummary's own
        // equals decides the result.
        if (this@TripHistorySummaryListSection.entries != other.entries) return false
        if (this@TripHistorySummaryListSection.placeholderColor != other.placeholderColor) return false
        if (this@TripHistorySummaryListSection.loadingState != other.loadingState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + this@TripHistorySummaryListSection.sectionId.hashCode()
        result = 31 * result + this@TripHistorySummaryListSection.title.hashCode()
        // The list hash depends on its current contents. Adding or removing entries after the
        // section is stored in a hash-based collection changes this value and can hide it from
        // lookups.
        result = 31 * result + this@TripHistorySummaryListSection.entries.hashCode()
        result = 31 * result + (this@TripHistorySummaryListSection.placeholderColor?.hashCode() ?: 0)
        result = 31 * result + this@TripHistorySummaryListSection.loadingState.hashCode()
        return result
    }

    override fun toString(): String {
        return "TripHistorySummaryListSection {" +
                "sectionId=$sectionId" +
                ",title=$title" +
                ",entries=$entries" +
                ",placeholderColor=$placeholderColor" +
                ",loadingState=$loadingState" +
                "}"
    }

}
