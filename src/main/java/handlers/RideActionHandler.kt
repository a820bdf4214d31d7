package handlers

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel

/**
 * Makes the PendingIntents of the ride notification's action buttons. Each sends the service that
 * shows the notification a "go_mode" intent whose "value" names the action; Cancel sends "stop_go",
 * which the service takes as a request to stop the ride.
 */
class RideActionHandler(private val service: Service, private val requestCode: Int) {

    fun pendingIntentFor(action: ActionViewModel): PendingIntent {
        val value = if (action.type == ActionViewModel.Type.Cancel) "stop_go" else action.type.name
        val intent = Intent(service, service.javaClass).setAction("go_mode").putExtra("value", value)
        return PendingIntent.getService(
            service,
            requestCode + action.type.ordinal,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
