package com.calvalio.droid.shared.screen

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.calvalio.droid.shared.model.cpp.NavigationEvent
import com.calvalio.droid.shared.view_model.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * A screen of a viper module: initModule starts the module once the view model exists (the
 * models are only shown after its job ends), and each model the module gives goes to updateView
 * while the screen is started. statsRes is the screen's analytics name.
 */
abstract class ViperModuleScreen<M, VM : BaseViewModel>(
    layoutRes: Int,
    val statsRes: Int,
    private val viewModelClass: Class<VM>,
) : BaseFragment(layoutRes, 0) {

    /**
     * Lazy, so the ViewModel is only requested on first use.
     */
    val viewModel: VM by lazy {
        ViewModelProvider(this)[viewModelClass]
    }

    /**
     * Set by resetView: the next model is shown even when it is the one already shown.
     */
    var needsReload: Boolean = false

    private var moduleJob: Job? = null
    private var shownModel: M? = null

    abstract fun initModule(): Job?

    abstract fun updateView(model: M)

    /**
     * Navigation events are ignored unless a screen takes them.
     */
    open fun handleNavigationEvent(event: NavigationEvent) {}

    /**
     * Called each time the screen is resumed; tells the module that its view appeared.
     */
    open fun onScreenAppeared() {
        notifyViewAppeared(this)
    }

    /**
     * Called when the screen's view is destroyed, so that a new view shows the model again.
     */
    open fun resetView(force: Boolean) {
        needsReload = true
    }

    /**
     * Back is left to the router unless a screen takes it.
     */
    override fun onBackPressed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.startModelFlow()
        moduleJob = initModule()
        @Suppress("UNCHECKED_CAST")
        val models = viewModel.getModelFlow() as Flow<M?>
        launchInScreen(this) {
            moduleJob?.join()
            models.collect { model ->
                // The flow gives its current model again on each start; it is shown again only
                // after a reset.
                if (model != null && (needsReload || model !== shownModel)) {
                    needsReload = false
                    shownModel = model
                    updateView(model)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        onScreenAppeared()
    }

    override fun onPause() {
        viewModel.viewDisappeared()
        super.onPause()
    }

    override fun onDestroyView() {
        resetView(true)
        super.onDestroyView()
    }
}

/**
 * Tells the screen's module that its view appeared.
 */
fun notifyViewAppeared(screen: ViperModuleScreen<*, *>) {
    screen.viewModel.viewAppeared()
}
