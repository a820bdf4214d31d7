/*
 * Holds fixed padding values for the trip-details cards in a companion object. Instances carry no
 * state, so equality depends only on the runtime class.
 */
package sydeto.java.src

open class TripDetailsConstants {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass comparison means a subclass instance never equals a base-class instance,
        // even though neither holds any fields.
        if (other?.javaClass != javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        // A constant hash is consistent with equals, because every instance of a class is equal to
        // every other.
        return 17
    }

    override fun toString(): String {
        return "TripDetailsConstants {}"
    }

    companion object {
        val SUMMARY_CARD_HORIZONTAL_PADDING: Float = 20.0f
        val SUMMARY_CARD_VERTICAL_PADDING: Float = 20.0f
        val TRIP_CARDS_HORIZONTAL_PADDING: Float = 16.0f
        val TIMEBAR_SUMMARY_CARD_HORIZONTAL_PADDING: Float = 4.0f
        val GO_CARD_PADDING: Float = 8.0f
    }
}
