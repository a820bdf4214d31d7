package com.calvalio.droid.widget.eta_widget.service

import updater.WidgetUpdater
import viewmodel.EtaWidgetViewModel
import refresh.WidgetRefreshRunnable

import W0.m_2
import W0.v_2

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

import androidx.compose.ui.autofill.q_2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvalio.droid.R
import com.calvalio.droid.shared.deeplink.TransitLaunchActivity
import com.calvalio.droid.widget.eta_widget.provider.InstantEtaAppWidgetProvider
import com.calvalio.droid.widget.nearby_widget.provider.NearbyAppWidgetProvider
import com.calvalio.droid.widget.nearby_widget.service.NearbyWidgetService

class EtaWidgetService : JobService() {
    private lateinit var mainHandler: Handler
    private var viewModel: EtaWidgetViewModel? = null
    private var widgetUpdater: WidgetUpdater? = null

    private val widgetStateObserver = EtaWidgetServiceObserver(this, 0)

    private val etaStateObserver = EtaWidgetServiceObserver(this, 1)

    private val refreshRunnable = WidgetRefreshRunnable(this, 16)

    override fun onCreate() {
        super.onCreate()

        // Foreground notification offering an action that resets the widget service.
        if (Build.VERSION.SDK_INT >= 26) {
            // The reset action targets this same service and is handled in onStartCommand.
            val intent =
                Intent(this, EtaWidgetService::class.java).apply {
                    action = "TRANSIT_APPWIDGET_RESET"
                }

            // getForegroundService needs API 26, which is why this block sits behind the version
            // check.
            val pendingCancelIntent =
                PendingIntent.getForegroundService(
                    this, 0, intent, PendingIntent.FLAG_IMMUTABLE,
                )

            q_2.b(this)

            val notification =
                v_2(applicationContext, "widget").apply {
                    j = -1
                    B.icon = R.drawable.ic_notification_riding
                    d(2, true)
                    p = "service"
                    B.`when` = 0L
                    b.add(
                        m_2(R.drawable.ic_transit_icon_round, getString(R.string.reset), pendingCancelIntent),
                    )
                    h(
                        W0.q_2(0).apply {
                            d = v_2.b(getString(R.string.error_nearby_widget))
                            a_3 = true
                            f = v_2.b(getString(R.string.restarting))
                        },
                    )
                }.a()

            // If startForeground is refused, the error is only recorded and the service keeps
            // running without foreground status.
            try {
                startForeground(R.id.bg_gradient, notification)
            } catch (e: SecurityException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        viewModel = viewModel ?: EtaWidgetViewModel(application)

        widgetUpdater =
            WidgetUpdater(
                context = baseContext,
                appWidgetManager = AppWidgetManager.getInstance(this),
                intentBuilder = {
                        context, action -> buildIntentForAction(context, action)
                },
            )

        viewModel?.widgetState?.f(widgetStateObserver)
        viewModel?.etaState?.f(etaStateObserver)
        viewModel?.initialize(applicationContext)
        // mainHandler is assigned only here, so onStartCommand depends on onCreate having run
        // first.
        mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(refreshRunnable)
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // The view model sees every intent, including the control actions below, before they are
        // handled here.
        viewModel?.handleIntent(baseContext, intent)

        // A null or unrecognised action falls through to the default return.
        when (intent?.action) {
            "TRANSIT_APPWIDGET_RESET" -> {
                InstantEtaAppWidgetProvider.Companion.cancelUpdates(this)

                // With no nearby widgets left, the notification is removed entirely. Otherwise it
                // is kept, and the nearby service is told to stop.
                if (NearbyAppWidgetProvider.Companion.isWidgetListEmpty(this)) {
                    viewModel?.removeNotification()
                    stopForeground(true)
                } else {
                    viewModel?.stop()
                    stopForeground(false)
                    InstantEtaAppWidgetProvider.Companion.startServiceCompat(this, Intent(this, NearbyWidgetService::class.java).apply { action = "NEARBY_WIDGET_STOP_SERVICE" })
                }

                // Drops the pending refresh posts so the runnable does not fire after stopSelf.
                mainHandler.removeCallbacksAndMessages(null)
                stopSelf()
            }
            "ETA_WIDGET_REMOVE_NOTIFICATION" -> {
                viewModel?.removeNotification()
                stopForeground(true)
                mainHandler.removeCallbacksAndMessages(null)
                stopSelf()
            }
            "ETA_WIDGET_STOP_SERVICE" -> {
                InstantEtaAppWidgetProvider.Companion.cancelUpdates(this)
                viewModel?.stop()
                stopForeground(false)
                mainHandler.removeCallbacksAndMessages(null)
                stopSelf()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Returning false means no job work is ever left running.
     */
    override fun onStartJob(params: JobParameters?): Boolean = false

    /**
     * Returning false means a stopped job is not rescheduled.
     */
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
