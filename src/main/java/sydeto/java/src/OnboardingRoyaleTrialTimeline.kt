package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

/**
 * The onboarding's Royale trial timeline: its image with the Royale price button, its title, the
 * timeline's steps, and the continue and maybe-later buttons.
 */
data class OnboardingRoyaleTrialTimeline(
    val image: ImageViewModel,
    val royalePriceButton: TextButton,
    val title: SmartLabel,
    val steps: ArrayList<TrialTimelineStep>,
    val continueButton: TextButton,
    val maybeLaterButton: TextButton,
)
