package com.calvalio.droid.shared.view_model

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app-wide view model the component provides to screens, dialogs and the riding service, so
 * they share one instance.
 */
@Singleton
class SharedViewModel @Inject constructor() : ViewModel(), MapLayerListener
