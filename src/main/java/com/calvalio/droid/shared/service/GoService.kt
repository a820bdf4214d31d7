package com.calvalio.droid.shared.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.core.service.BaseService
import com.calvalio.droid.shared.util.SmartStringUtils
import com.calvalio.droid.trip_details.view_model.TripDetailsViewModel
import kotlinx.coroutines.Job
import sydeto.java.src.GOLiveActivityPlatformData

/**
 * The GO riding service, bound by the trip details screen while a trip is followed with background
 * location. It posts the riding-mode notification, and holds the followed trip's view model so
 * the trip keeps running while the screen is gone; the ride's jobs end when the device no longer
 * asks for background location.
 */
class GoService : BaseService() {
    @JvmField
    var rideJob: Job? = null

    @JvmField
    var locationObserverJob: Job? = null

    /**
     * The riding-mode notification for the live activity, built as RidingModeService builds its
     * ride notification: the main instruction as title, the remaining time (else the arrival time)
     * as text, ongoing, and a tap opens the app on the GO update.
     */
    fun buildNotification(data: GOLiveActivityPlatformData): Notification {
        val liveActivity = data.liveActivity
        val footer = liveActivity.footer
        val text = footer?.remainingTime ?: footer?.arrivalTime
        val builder = NotificationCompat.Builder(this, "go_mode")
        builder.setSmallIcon(2131231902)
        builder.setContentTitle(SmartStringUtils.resolve(liveActivity.instruction.mainInstruction, false, true, this))
        builder.setContentText(if (text != null) SmartStringUtils.resolve(text, false, true, this) else "")
        builder.setColor(SmartStringUtils.getThemeColor(2130968906, this))
        builder.setOngoing(true)
        builder.setOnlyAlertOnce(true)
        builder.setContentIntent(PendingIntent.getActivity(
            baseContext, 0,
            Intent(this, TransitActivity::class.java).apply {
                flags = 537067520
                addCategory(Intent.CATEGORY_LAUNCHER)
                putExtra("go_update", true)
                putExtra("category", "go_mode")
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        ))
        return builder.build()
    }

    companion object {
        /** The followed trip's view model; it is not cleared while the service holds it. */
        @JvmField
        var tripViewModel: TripDetailsViewModel? = null
    }
}
