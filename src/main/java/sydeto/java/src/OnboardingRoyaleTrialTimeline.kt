package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

/**
 * The onboarding page that offers the subscription's free trial: an image, the price button, a
 * title over the trial's timeline of steps, and the buttons that continue or put it off.
 */
data class OnboardingRoyaleTrialTimeline(
    val image: ImageViewModel?,
    val royalePriceButton: TextButton?,
    val title: SmartLabel,
    val steps: ArrayList<TrialTimelineStep>,
    val continueButton: TextButton,
    val maybeLaterButton: TextButton,
)
