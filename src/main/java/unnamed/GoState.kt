package unnamed

import com.calvalio.droid.shared.service.RidingModeService

/** Whether GO (riding mode) is on: a ride has been started in the riding mode service. */
object GoState {
    @JvmStatic
    fun isGoActive(): Boolean = RidingModeService.isRideStarted()
}
