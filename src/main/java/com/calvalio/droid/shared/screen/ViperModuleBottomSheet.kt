/*
 * Base bottom sheet that ties a fragment's lifecycle to a view model producing models of type M.
 * Once created, it waits for the subclass's protocol job before collecting models and navigation
 * events while started. The protocol job is built in onAttach, and its completion reports errors
 * and completion to the view model. The view stays invisible until the first non-null model is
 * rendered, which also flushes the loading dialog.
 */
package com.calvalio.droid.shared.screen

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.withCreated
import androidx.lifecycle.withStarted
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import unnamed.BaseBottomSheetFragment
import unnamed.LoadingDialogHelper
import com.calvalio.droid.shared.model.cpp.NavigationEvent
import com.calvalio.droid.shared.view_model.ViperModuleViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class ViperModuleBottomSheet<M : Any, T : ViperModuleViewModel<M, *>>(
    layoutRes: Int,
    withBackground: Boolean,
    private val viewModelClass: Class<T>
) :
    BaseBottomSheetFragment(layoutRes, withBackground) {

    protected lateinit var protocolReadyJob: Job
    /**
     * Created on first access and scoped to this fragment, so the same instance comes back across
     * configuration changes.
     */
    protected val viewModel by lazy {
        ViewModelProvider(this).get(viewModelClass)
    }

    abstract fun updateView(model: M)
    abstract fun createProtocolReadyJob(): Job
    abstract fun handleNavigationEvent(event: NavigationEvent)

    init {
        lifecycleScope.launch {
            withStarted {
                showFragment(this@ViperModuleBottomSheet)
            }
        }
        repeatOnStarted {
            // initialize sits inside the repeating block, so it runs again each time the sheet
            // returns to STARTED.
            viewModel.initialize()
            viewModel.modelState.collect { model ->
                model?.let {
                    updateView(it)
                    view?.visibility = View.VISIBLE
                    hideSheet()
                }
            }
        }

        repeatOnStarted {
            viewModel.navigationEvents.collect {
                handleNavigationEvent(it)
            }
        }
    }

    // Waits for the protocol job to finish, then runs [f] each time the sheet is started.
    fun repeatOnStarted(f: suspend () -> Unit) {
        lifecycleScope.launch {
            // protocolReadyJob is lateinit and only assigned in onAttach: the sheet, launched from
            // its constructor, waits to be created first.
            withCreated {}
            protocolReadyJob.join()
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                f()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        protocolReadyJob = createProtocolReadyJob()
        // This runs however the job ends, including cancellation or failure; the error callback
        // fires only when the job did not complete normally.
        protocolReadyJob.invokeOnCompletion { cause ->
            if (cause != null) viewModel.onProtocolError()
            // After a failure, onProtocolError is followed by onProtocolComplete.
            viewModel.onProtocolComplete()
        }
    }

    override fun onStop() {
        viewModel.onSheetStopped()
        // Flushing here clears a delayed dialog from showFragment even when no model arrived
        // before the stop.
        hideSheet()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays invisible until the model collector renders a model.
        view.visibility = View.INVISIBLE
    }

    open fun showFragment(fragment: Fragment) {
        LoadingDialogHelper.instance.showDelayed(fragment)
    }

    open fun hideSheet() {
        LoadingDialogHelper.instance.flush()
    }
}
