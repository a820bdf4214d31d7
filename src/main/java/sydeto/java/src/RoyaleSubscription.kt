package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

/**
 * The Royale subscription screen: its background gradient, the avatar and logos, the features
 * table, the optional trial timeline and restore section, and the buttons.
 */
data class RoyaleSubscription(
    val backgroundGradient: List<GradientColorStop>,
    val royaleAvatar: RoyaleAvatar?,
    val transitImage: ImageViewModel?,
    val royaleImage: ImageViewModel?,
    val featuresTable: RoyaleSubscriptionFeaturesTable,
    val trialTimeline: RoyaleSubscriptionTrialTimeline?,
    val restoreSection: RoyaleSubscriptionRestoreSection?,
    val mainButton: TextButton,
    val viewAllPlansButton: TextButton,
)
