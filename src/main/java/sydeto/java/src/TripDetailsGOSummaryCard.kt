/*
 * Holds a summary card's title, instructions card and optional elevation graph and timebar, with
 * hand-written equality, hashing and text output that all cover these four fields.
 */
package sydeto.java.src

data class TripDetailsGOSummaryCard(val title: Label,
                                    val instructionsCard: TripDetailsInstructionsCard,
                                    val elevationGraph: PathElevationGraph?,
                                    val timebar: TripDetailsTimebar?) {

    // Equality requires the exact same class, not a subclass
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null class, so this check also returns false for null.
        if (javaClass != other?.javaClass) return false
        other as TripDetailsGOSummaryCard
        if (title != other.title) return false
        if (instructionsCard != other.instructionsCard) return false
        if (elevationGraph != other.elevationGraph) return false
        if (timebar != other.timebar) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field folds in as result*31+hash; a null optional field adds 0.
        var result = 17
        result = result * 31 + title.hashCode()
        result = result * 31 + instructionsCard.hashCode()
        result = result * 31 + (elevationGraph?.hashCode() ?: 0)
        result = result * 31 + (timebar?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // String concatenation prints null optional fields as "null".
        return "TripDetailsGOSummaryCard {title=" + title + ",instructionsCard=" + instructionsCard +
                ",elevationGraph=" + elevationGraph + ",timebar=" + timebar + "}"
    }
}
