package com.calvalio.droid.follow_eta

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.calvalio.droid.follow_eta.view_model.FollowETAViewModel
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.compose.ComposeUtils
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.screen.cancelViper
import com.calvalio.droid.shared.screen.setLightStatusBar
import com.calvalio.droid.shared.view_model.TransitLocationViewModel
import sydeto.java.src.FollowETA

class FollowETAScreen : ViperFragment<FollowETA, FollowETAViewModel>(FollowETAViewModel::class.java) {
    lateinit var transitLocationViewModel: TransitLocationViewModel

    @Composable
    override fun render(template: FollowETA) = ComposeView(template)

    /**
     * Assigned before super.onAttach so the lateinit field is set before anything later reads it;
     * reading it unset throws.
     */
    override fun onAttach(context: Context) {
        transitLocationViewModel = TransitApp.appComponent.transitLocationViewModelProvider.get()
        super.onAttach(context)
    }

    /**
     * A pending dismiss action takes the back press and returns true; otherwise the screen cancels
     * itself and returns false, leaving the press unhandled.
     */
    override fun handleBackPress(): Boolean {
        viewModel.dismissFlow.value?.dismissAction?.let { dismiss ->
            showCallback(dismiss)
            return true
        }
        cancelViper()
        return false
    }

    @Composable
    fun ComposeView(template: FollowETA) {
        val isDarkMode = ComposeUtils.isDarkTheme()
        // Status bar icons are light on a dark theme and dark on a light one
        LaunchedEffect(isDarkMode) { setLightStatusBar(!isDarkMode) }
        FollowETACompose(
            template,
            viewModel.projectionHandler,
            transitLocationViewModel,
            viewModel::reportMapMoved,
            viewModel::setDisplayAreaWidth,
            showCallback,
        )
    }
}
