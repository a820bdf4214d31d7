/*
 * Hosts the follow-ETA screen in a fragment backed by FollowETAViewModel, and draws it only when a
 * FollowETA model is present. The composable passes the view model's projection handler, map-move
 * reporting and width setter to the shared compose UI. Back presses use the model's dismiss action
 * before falling back to cancelling the screen.
 */
package com.calvalio.droid.follow_eta

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.isSystemInDarkTheme
import com.calvalio.droid.follow_eta.view_model.FollowETAViewModel
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.screen.ViperViewKt
import com.calvalio.droid.shared.view_model.TransitLocationViewModel
import sydeto.java.src.FollowETA
import unnamed.Action1

class FollowETAScreen : ViperFragment(FollowETAViewModel::class.java) {
    lateinit var transitLocationViewModel: TransitLocationViewModel

    @Composable
    override fun Content(viewModel: Any?) {
        // A null model draws nothing.
        ComposeView(viewModel as FollowETA? ?: return)
    }

    fun viewModel(): FollowETAViewModel = getViewModel() as FollowETAViewModel

    override fun onAttach(context: Context) {
        // Assigned here because ComposeView reads this lateinit field, and reading it before it is
        // set would throw.
        transitLocationViewModel = TransitApp.appComponent.locationViewModelProvider.get()
        super.onAttach(context)
    }

    /**
     * Returns true when a dismiss action exists and is passed to showCallback; otherwise cancels
     * the screen and returns false.
     */
    override fun handleBackPress(): Boolean {
        (viewModel().modelFlow?.value as FollowETA?)?.dismissAction?.let { dismiss ->
            showCallback.invoke(dismiss)
            return true
        }
        ViperViewKt.cancelViper(this)
        return false
    }

    @Composable
    fun ComposeView(template: FollowETA) {
        val isDarkMode = isSystemInDarkTheme()
        // Status bar icons are light on a dark theme and dark on a light one
        LaunchedEffect(isDarkMode) { ViperViewKt.setLightStatusBar(this@FollowETAScreen, !isDarkMode) }
        // The width callback casts its argument to Double, so a value of any other type throws.
        FollowETAScreenKt.FollowETACompose(
            template,
            viewModel().projectionHandler,
            transitLocationViewModel,
            viewModel()::reportMapMoved,
            Action1<Any?> { viewModel().setDisplayAreaWidth(it as Double) },
            Action1<Any?> { showCallback.invoke(it) },
            currentComposer,
            0,
        )
    }
}
