package sydeto.java.src

/** The trial timeline of the subscription screen: a title over its steps. */
data class RoyaleSubscriptionTrialTimeline(
    val title: Label,
    val steps: ArrayList<TrialTimelineStep>?,
)
