package com.calvalio.droid.shared.service

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import com.calvalio.droid.shared.model.cpp.riding.MinibarViewModel

/**
 * Observes the shared state for RidingModeService (kind 1): while a ride is started, each new
 * minibar model replaces the ride notification, under the id startForeground uses.
 */
class SharedStateObserver(private val service: RidingModeService, private val kind: Int) :
    Observer<MinibarViewModel?> {

    override fun onChanged(value: MinibarViewModel?) {
        if (kind == 1 && RidingModeService.isRideStarted()) {
            NotificationManagerCompat.from(service)
                .notify(null, 2131363019, service.buildNotification(value))
        }
    }
}
