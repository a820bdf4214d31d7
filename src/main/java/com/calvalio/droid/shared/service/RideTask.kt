package com.calvalio.droid.shared.service

import com.calvalio.droid.go.view_model.RidingModeViewModel
import com.calvalio.droid.shared.util.SmartStringUtils

/**
 * The ride work RidingModeService runs off the main thread. Kind 0 ("stop-go") stops the ride of
 * the view model; kind 1 ("start-go") takes the reading the stop later compares against.
 */
class RideTask(
    private val service: RidingModeService,
    private val goViewModel: RidingModeViewModel,
    private val kind: Int
) : Runnable {

    override fun run() {
        if (kind == 0) {
            service.stopRide(goViewModel)
        } else {
            service.lastReading = SmartStringUtils.readLevel(service)
        }
    }
}
