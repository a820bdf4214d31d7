package com.calvalio.droid.shared.service

/**
 * Run on the main thread when RidingModeService shuts down: drops the shared view model once its
 * ride is no longer started, so the next start begins afresh.
 */
class ShutdownTask(private val service: RidingModeService) : Runnable {

    override fun run() {
        if (!RidingModeService.isRideStarted()) {
            RidingModeService.goViewModel = null
        }
    }
}
