/*
 * Holds one onboarding trial timeline step: an icon with a title and body label.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

data class OnboardingTrialTimelineStep(
    val icon: ImageViewModel,
    val title: Label,
    val body: Label
) {
    /**
     * Starts at 17 and folds in each field as hash*31+field, in declaration order.
     */
    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + icon.hashCode()
        hashCode = hashCode * 31 + title.hashCode()
        hashCode = hashCode * 31 + body.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "OnboardingTrialTimelineStep {icon=$icon,title=$title,body=$body}"
    }
}
