package com.calvalio.droid.shared.view_model

import android.app.Application
import com.calvalio.droid.shared.model.cpp.NavigationEvent
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A screen module's view model, typed by the model its protocol sends and by its business
 * service; the business service is the protocol service that BaseViewModel drives.
 */
abstract class ViperModuleViewModel<M, S : ViperModuleProtocolService<M>>(
    application: Application,
    val businessService: S,
) : BaseViewModel(application, businessService) {
    /** The navigation events a module sheet follows; a module whose protocol sends them emits them here. */
    val navigationEvents = MutableSharedFlow<NavigationEvent>()

    /** The module's latest model, null until the engine sends one. The model flow starts on first use. */
    @Suppress("UNCHECKED_CAST")
    val modelState: StateFlow<M?>
        get() {
            startModelFlow()
            return getModelFlow() as StateFlow<M?>
        }

    /** The sheet started: the model flow runs and the view is prepared, each at most once. */
    fun initialize() {
        startModelFlow()
        prepareView()
    }

    /** The sheet's protocol job ended; a module that reports a failed start overrides this. */
    open fun onProtocolError() {}

    /** The sheet's protocol job ended; a module that acts once its protocol is ready overrides this. */
    open fun onProtocolComplete() {}

    /** The sheet stopped: the view left the screen, as a viper screen's stop tells it. */
    fun onSheetStopped() {
        viewDisappeared()
    }
}
