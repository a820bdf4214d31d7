/*
 * Describes a vertical list of trip history sections with its spacing, loading state and an
 * optional load-more action. It compares and hashes by value across all four fields, including the
 * inherited spacingAfter.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction
import java.util.ArrayList

data class TripHistorySummaryList(
    override val spacingAfter: Int,
    val sections: ArrayList<TripHistorySummaryListSection>,
    val loadingState: LoadingState,
    val loadMoreAction: UserAction?
) : VerticalLayoutSection(spacingAfter) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this@TripHistorySummaryList::class.java != other?.javaClass) return false

        other as TripHistorySummaryList

        if (this@TripHistorySummaryList.spacingAfter != other.spacingAfter) return false
        // ArrayList equality is element by element in order, so the same sections in a different
        // order make the lists unequal.
        if (this@TripHistorySummaryList.sections != other.sections) return false
        if (this@TripHistorySummaryList.loadingState != other.loadingState) return false
        if (this@TripHistorySummaryList.loadMoreAction != other.loadMoreAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 17
        // The Int is added directly rather than hashed: with spacingAfter 8 this step gives 31 *
        // 17 + 8 = 535. A null loadMoreAction below contributes 0.
        result = 31 * result + this@TripHistorySummaryList.spacingAfter
        result = 31 * result + this@TripHistorySummaryList.sections.hashCode()
        result = 31 * result + this@TripHistorySummaryList.loadingState.hashCode()
        result = 31 * result + (this@TripHistorySummaryList.loadMoreAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TripHistorySummaryList {" +
                "spacingAfter=$spacingAfter" +
                ",sections=$sections" +
                ",loadingState=$loadingState" +
                ",loadMoreAction=$loadMoreAction" +
                "}"
    }

}
