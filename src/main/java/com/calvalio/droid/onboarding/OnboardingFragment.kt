/*
 * Hosts the onboarding screen as a Compose fragment whose base class supplies the view model;
 * Content casts it to Onboarding and renders it through composeOnboarding. Rendering records the
 * dismiss action for the two Royale layouts, and back presses then go to showCallback with it
 * instead of closing the screen. The animating flag decides whether the view model's state holder
 * is collected, so screenState reaches OnboardingCompose as null until the flag is true.
 * locationViewModel is only assigned in onAttach, so it must not be read before attach.
 */
package com.calvalio.droid.onboarding

import android.content.Context
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import com.calvalio.droid.R
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.screen.cancelViper
import com.calvalio.droid.shared.view_model.TransitLocationViewModel
import sydeto.java.src.Onboarding
import sydeto.java.src.OnboardingLayout
import unnamed.DismissCallback
import unnamed.OnboardingViewModel
import unnamed.TransitTheme
import unnamed.isDarkTheme

class OnboardingFragment : ViperFragment(OnboardingViewModel::class.java) {
    lateinit var locationViewModel: TransitLocationViewModel
    /**
     * Stays null for every layout except Royale and RoyaleTrialTimeline.
     */
    var dismissAction: UserAction? = null
    /**
     * Compose state, so changing it recomposes the screen and may start collection of the state
     * holder.
     */
    val animating = mutableStateOf(false)

    val dismissCallback = DismissCallback(this)

    @Composable
    override fun Content(viewModel: Any?) = composeOnboarding(viewModel as Onboarding?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        locationViewModel = TransitApp.appComponent.locationViewModelProvider.get()
    }

    /**
     * A zero-distance translation lasts the configured duration without moving the view; transit,
     * enter and nextAnim are ignored.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        val animation = TranslateAnimation(0f, 0f, 0f, 0f).apply {
            duration = resources.getInteger(R.integer.screen_animation_duration).toLong()
        }
        return animation
    }

    /**
     * A recorded dismiss action consumes the press and returns true; otherwise the screen is
     * cancelled and false is returned.
     */
    override fun handleBackPress(): Boolean {
        dismissAction?.let {
            showCallback.invoke(it)
            return true
        } ?: run {
            cancelViper(this)
            return false
        }
    }

    @Composable
    fun composeOnboarding(onboarding: Onboarding?) {
        if (onboarding == null) return
        if (onboarding.layout == OnboardingLayout.Royale || onboarding.layout == OnboardingLayout.RoyaleTrialTimeline) {
            dismissAction = onboarding.dismissAction
        }
        // Keyed on Unit, so onboardingEffect starts once when this enters composition and is not
        // restarted on recomposition.
        LaunchedEffect(Unit) {
            onboardingEffect()
        }

        // Only collected once the screen state is ready to be shown
        var screenState: Any? = null
        if (animating.value) {
            // The cast throws if the base class holds any other view model type.
            val stateHolder = (viewModel as OnboardingViewModel).stateHolder
            if (stateHolder != null) {
                screenState = stateHolder.state.collectAsState().value
            }
        }

        val darkTheme = isDarkTheme()

        when (onboarding.layout) {
            OnboardingLayout.LocationSearch -> {
                LaunchedEffect(Unit) {
                    locationSearchEffect()
                }
            }

            else -> {}
        }

        // Passes false to TransitTheme while still handing the detected darkTheme to
        // OnboardingCompose.
        TransitTheme(false) {
            OnboardingCompose(onboarding, screenState, darkTheme, this@OnboardingFragment)
        }
    }
}
