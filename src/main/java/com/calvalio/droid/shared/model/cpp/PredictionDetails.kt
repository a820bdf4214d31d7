package com.calvalio.droid.shared.model.cpp

/**
 * The prediction details sheet's model, as the engine sends it: the route's badge, the texts that
 * explain a prediction, the two stops it runs between, and the "learn more" button.
 */
data class PredictionDetails(
    val routeBadge: ServiceName,
    val title: String,
    val subtitle: String,
    val detail: String,
    val footer: String,
    val note: String,
    val stops: Stops,
    val learnMore: LearnMore,
    val accessibilityLabel: String,
) {
    /** The stops the prediction runs between, in riding order. */
    class Stops(val items: Array<Stop>) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            // Compared by content, as the engine sends a new array with each model.
            return items.contentEquals((other as Stops).items)
        }

        override fun hashCode(): Int = items.contentHashCode()
    }

    data class Stop(val name: String)

    /** The button that opens the page about predictions; without an action it does nothing. */
    data class LearnMore(
        val title: String,
        val backgroundColor: Colors,
        val textColor: Colors,
        val accessibilityLabel: String,
        val action: UserAction?,
    )
}
