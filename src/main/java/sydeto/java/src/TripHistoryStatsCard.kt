/*
 * Describes one selectable stats card, carrying its image, animated value, unit label, background,
 * tap action and accessibility data, and passes identifier and isSelected up to ScrollItem through
 * overriding properties. Its equals and hashCode cover all eight properties, so a card that
 * differs only in selection is a different value.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction

data class TripHistoryStatsCard(
    override val identifier: String,
    override val isSelected: Boolean,
    val floatingImage: FloatingImage,
    val statValue: AnimatedNumberLabel,
    val statUnit: Label,
    val background: Background,
    val tapAction: UserAction,
    val accessibility: Accessibility
) : ScrollItem(identifier, isSelected) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TripHistoryStatsCard
        if (identifier != other.identifier) return false
        if (isSelected != other.isSelected) return false
        if (floatingImage != other.floatingImage) return false
        if (statValue != other.statValue) return false
        if (statUnit != other.statUnit) return false
        if (background != other.background) return false
        if (tapAction != other.tapAction) return false
        if (accessibility != other.accessibility) return false
        return true
    }

    /**
     * Uses the same 17-and-31 scheme as the other models here; isSelected adds Boolean's standard
     * hash, 1231 for true and 1237 for false, so with an identifier hashing to 0 and isSelected
     * true the value after two steps is (17 * 31 + 0) * 31 + 1231 = 17568.
     */
    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + identifier.hashCode()
        hashCode = hashCode * 31 + isSelected.hashCode()
        hashCode = hashCode * 31 + floatingImage.hashCode()
        hashCode = hashCode * 31 + statValue.hashCode()
        hashCode = hashCode * 31 + statUnit.hashCode()
        hashCode = hashCode * 31 + background.hashCode()
        hashCode = hashCode * 31 + tapAction.hashCode()
        hashCode = hashCode * 31 + accessibility.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "TripHistoryStatsCard {identifier=$identifier,isSelected=$isSelected,floatingImage=$floatingImage" +
            ",statValue=$statValue,statUnit=$statUnit,background=$background,tapAction=$tapAction" +
            ",accessibility=$accessibility}"
    }
}
