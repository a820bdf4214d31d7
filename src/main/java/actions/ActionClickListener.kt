package actions

import android.view.View
import com.calvalio.droid.onboarding.OnboardingScreen
import com.calvalio.droid.shared.model.cpp.onboarding.Onboarding
import com.calvalio.droid.shared.model.cpp.royale.ButtonVisualItem

/**
 * A view's click listener; [kind] picks what a click does with [model] on [target]. Kind 9 (the
 * onboarding screen's) performs the model's continue button action through the screen's view model.
 */
class ActionClickListener(@JvmField val kind: Int, @JvmField val model: Any?, @JvmField val target: Any?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val action = ((model as Onboarding).continueButton as ButtonVisualItem).textButton.tapAction ?: return
        (target as OnboardingScreen).requireViewModel().performAction(action, true)
    }
}
