/*
 * Holds stats cards for a row with padding and item spacing, passes spacingAfter to
 * VerticalLayoutSection and records the selected TripHistoryStatType.
 */
package sydeto.java.src

import java.util.ArrayList

data class TripHistoryStatsCardsRow(
    override val spacingAfter: Int,
    val cards: ArrayList<TripHistoryStatsCard>,
    val horizontalPadding: Int,
    val itemSpacing: Int,
    val selectedStatType: TripHistoryStatType
) : VerticalLayoutSection(spacingAfter) {
    /**
     * ArrayList equality matches cards pairwise in order via TripHistoryStatsCard.equals, so the
     * same cards in another order make the rows unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TripHistoryStatsCardsRow
        if (spacingAfter != other.spacingAfter) return false
        if (cards != other.cards) return false
        if (horizontalPadding != other.horizontalPadding) return false
        if (itemSpacing != other.itemSpacing) return false
        return selectedStatType == other.selectedStatType
    }

    override fun hashCode(): Int {
        var hashCode = 17
        // Int properties add their own value as their hash; cards must stay unchanged while a row
        // sits in a hashed collection, since the list hash tracks its current contents.
        hashCode = hashCode * 31 + spacingAfter
        hashCode = hashCode * 31 + cards.hashCode()
        hashCode = hashCode * 31 + horizontalPadding
        hashCode = hashCode * 31 + itemSpacing
        hashCode = hashCode * 31 + selectedStatType.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "TripHistoryStatsCardsRow {spacingAfter=$spacingAfter,cards=$cards" +
            ",horizontalPadding=$horizontalPadding,itemSpacing=$itemSpacing,selectedStatType=$selectedStatType}"
    }
}
