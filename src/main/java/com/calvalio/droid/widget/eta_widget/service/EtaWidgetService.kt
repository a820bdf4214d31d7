/*
 * Keeps the instant-ETA widgets updated as a long-running service. On API 26 and up, onCreate
 * posts a foreground notification; it then builds the view model and view binder, attaches two
 * observers to the view model's placeholder and ETA streams, starts the view model and posts a
 * refresh runnable on the main thread. onStartCommand hands each intent to the view model first,
 * and the reset, remove-notification and stop actions then tear the service down.
 */
package com.calvalio.droid.widget.eta_widget.service

import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.core.app.NotificationCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvalio.droid.R
import com.calvalio.droid.shared.deeplink.TransitLaunchActivity
import com.calvalio.droid.shared.util.NotificationChannelHelper
import com.calvalio.droid.widget.eta_widget.ETAWidgetViewBinder
import com.calvalio.droid.widget.eta_widget.provider.InstantEtaAppWidgetProvider
import com.calvalio.droid.widget.nearby_widget.provider.NearbyAppWidgetProvider
import com.calvalio.droid.widget.eta_widget.view_model.EtaWidgetServiceViewModel
import com.calvalio.droid.widget.nearby_widget.service.NearbyWidgetService

class EtaWidgetService : JobService() {
    /**
     * This is lateinit and assigned only at the end of onCreate, so it must not be read earlier;
     * Android runs onCreate before onStartCommand.
     */
    lateinit var mainHandler: Handler
    private var viewModel: EtaWidgetServiceViewModel? = null
    var widgetUpdater: ETAWidgetViewBinder? = null

    private val widgetStateObserver = EtaWidgetServiceObserver(this, 0)

    private val etaStateObserver = EtaWidgetServiceObserver(this, 1)

    private val refreshRunnable = WidgetRefreshRunnable(this, 16)

    override fun onCreate() {
        super.onCreate()

        // Foreground notification offering an action that resets the widget service.
        if (Build.VERSION.SDK_INT >= 26) {
            // Tapping the reset action delivers this intent back to onStartCommand, which runs the
            // TRANSIT_APPWIDGET_RESET branch.
            val intent =
                Intent(this, EtaWidgetService::class.java).apply {
                    action = "TRANSIT_APPWIDGET_RESET"
                }

            val pendingCancelIntent =
                PendingIntent.getForegroundService(
                    this, 0, intent, PendingIntent.FLAG_IMMUTABLE,
                )

            NotificationChannelHelper.createChannels(this)

            val notification =
                NotificationCompat.Builder(applicationContext, "widget").apply {
                    setPriority(-1)
                    setSmallIcon(R.drawable.ic_notification_riding)
                    setOngoing(true)
                    setCategory("service")
                    setWhen(0L)
                    addAction(R.drawable.ic_transit_icon_round, getString(R.string.reset), pendingCancelIntent)
                    setStyle(
                        NotificationCompat.BigTextStyle()
                            .setSummaryText(getString(R.string.error_nearby_widget))
                            .bigText(getString(R.string.restarting)),
                    )
                }.build()

            // A SecurityException from startForeground is only recorded, so setup of the view
            // model and observers still continues.
            try {
                startForeground(R.id.bg_gradient, notification)
            } catch (e: SecurityException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        viewModel = viewModel ?: EtaWidgetServiceViewModel(application)

        widgetUpdater =
            ETAWidgetViewBinder(
                context = baseContext,
                appWidgetManager = AppWidgetManager.getInstance(this),
                pendingIntentFactory = {
                        context, action -> buildIntentForAction(context, action)
                },
            )

        viewModel?.placeholderLiveData?.observeForever(widgetStateObserver)
        viewModel?.etaLiveData?.observeForever(etaStateObserver)
        viewModel?.startService(applicationContext)
        // The handler runs refreshRunnable on the main looper, and each stop branch in
        // onStartCommand clears it.
        mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(refreshRunnable)
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // The view model sees every intent, including a null one and the three actions below,
        // before this service acts on it.
        viewModel?.handleAction(baseContext, intent)

        when (intent?.action) {
            "TRANSIT_APPWIDGET_RESET" -> {
                InstantEtaAppWidgetProvider.Companion.cancelUpdates(this)

                // If no nearby widgets remain, the notification is removed. Otherwise
                // stopForeground(false) keeps it posted and the nearby service is told to stop.
                if (NearbyAppWidgetProvider.isWidgetListEmpty(this)) {
                    viewModel?.stopService()
                    stopForeground(true)
                } else {
                    viewModel?.stopService()
                    stopForeground(false)
                    InstantEtaAppWidgetProvider.Companion.startServiceCompat(this, Intent(this, NearbyWidgetService::class.java).apply { action = "NEARBY_WIDGET_STOP_SERVICE" })
                }

                // Passing null drops every pending callback and message on this handler, including
                // a queued refreshRunnable, so no refresh runs after stopSelf.
                mainHandler.removeCallbacksAndMessages(null)
                stopSelf()
            }
            "ETA_WIDGET_REMOVE_NOTIFICATION" -> {
                viewModel?.stopService()
                stopForeground(true)
                mainHandler.removeCallbacksAndMessages(null)
                stopSelf()
            }
            "ETA_WIDGET_STOP_SERVICE" -> {
                // Unlike the remove-notification branch, this branch cancels scheduled updates and
                // leaves the notification posted.
                InstantEtaAppWidgetProvider.Companion.cancelUpdates(this)
                viewModel?.stopService()
                stopForeground(false)
                mainHandler.removeCallbacksAndMessages(null)
                stopSelf()
            }
        }
        // Any other action leaves the service running, and the return value comes from the
        // inherited onStartCommand.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Returning false from onStartJob reports that no job work is still running, and false from
     * onStopJob asks that the job not be rescheduled.
     */
    override fun onStartJob(params: JobParameters?): Boolean = false

    override fun onStopJob(params: JobParameters?): Boolean = false

    private fun buildIntentForAction(context: Context, action: String): PendingIntent {
        return PendingIntent.getActivity(
            context, ZERO,
            Intent(context, TransitLaunchActivity::class.java).apply {
                data = Uri.parse("transit://$action")
            }, PendingIntent.FLAG_IMMUTABLE,
        )
    }

    companion object {
        const val ZERO = 0
    }
}
