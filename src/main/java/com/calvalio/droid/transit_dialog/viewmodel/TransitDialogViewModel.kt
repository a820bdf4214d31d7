package com.calvalio.droid.transit_dialog.viewmodel

import androidx.lifecycle.ViewModel
import com.calvalio.droid.transit_dialog.service.TransitDialogBusinessService

/** Holds the engine's dialog service for a TransitDialogFragment. */
class TransitDialogViewModel : ViewModel() {
    val service = TransitDialogBusinessService()
}
