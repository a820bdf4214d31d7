/*
 * Keeps a riding session alive as a foreground service with an ongoing notification.
 * onStartCommand turns intent actions into calls on the static goViewModel, which must already
 * hold the ride before a start intent arrives. buildNotification renders the notification from a
 * MinibarViewModel and remembers that model for later rebuilds. A main-thread Handler repeatedly
 * runs run(), which checks location freshness and shuts the service down once no started ride
 * remains; shutDown and stopRide are the exit paths, and stopRide reports ride analytics before
 * tearing down.
 */
package com.calvalio.droid.shared.service

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.location.Location
import android.net.Uri
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.widget.RemoteViews

import com.calvalio.droid.go.view_model.RidingModeViewModel
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.core.service.BaseService
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.isNullOrEmpty
import com.calvalio.droid.shared.model.cpp.riding.MinibarViewModel
import com.calvalio.droid.shared.model.cpp.riding.RideState
import com.calvalio.droid.shared.ui.MinibarRemoteViews
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.BitmapUtils
import com.calvalio.droid.shared.util.DensityUtils
import com.calvalio.droid.shared.util.DarkMode
import com.calvalio.droid.shared.util.LayoutDefaults
import com.calvalio.droid.shared.util.SharedState
import com.calvalio.droid.shared.util.SmartStringUtils
import com.calvalio.droid.shared.view_model.SharedViewModel

import unnamed.ProgressIndicatorDrawable

import handlers.RideActionHandler

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.math.max
import kotlin.math.roundToInt

import unnamed.TransitLibTask

open class RidingModeService : BaseService(), Runnable {

    /**
     * run() treats a fix older than two minutes as stale; while this is null, no staleness check
     * is made.
     */
    var lastLocation: Location? = null
    /**
     * Baseline for stopRide's reading delta; -1 on either side means unknown and yields a delta of
     * 0.
     */
    var lastReading: Int = 0
    lateinit var sharedState: SharedState

    /**
     * The binder keeps a reference back to this service so bound clients can reach it.
     */
    val binder = RidingModeBinder().apply { service = this@RidingModeService }
    /**
     * Bound to the main looper, so run() executes on the main thread; onDestroy and shutDown
     * remove its pending callbacks.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Disposed in shutDown; after that, RxJava disposes at once anything added to it.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    lateinit var sharedViewModel: SharedViewModel

    final override fun onBind(intent: Intent?): IBinder {
        super.onBind(intent)
        return binder
    }

    companion object {
        /**
         * Static, so every instance and outside callers share it; stopRide sets it to null.
         */
        @JvmField
        var goViewModel: RidingModeViewModel? = null

        @JvmStatic
        fun isRideStarted(): Boolean {
            // False both when there is no view model and when its ride has not started.
            return goViewModel?.ride?.isStarted == true
        }

        /** Whether an instance of the service exists (from its creation to its destruction). */
        @JvmStatic
        fun isRunning(): Boolean = running

        private var running = false
        /**
         * The crowdsourcing page on the engine's web address, for the route the rider is asked
         * about, the help count the dialog was given and where the rider is; a missing route or
         * location leaves its parameters out.
         */
        @JvmStatic
        fun buildUrl(route: NearbyRoute?, helpCount: Int, location: Location?): String {
            // The endpoint is joined to crowdsourcing with no separator added. With helpCount 3
            // and both route and location null, the result is the endpoint followed by
            // crowdsourcing?help_count=3.
            val builder = Uri.parse(TransitLib.getApiEndpoint() + "crowdsourcing").buildUpon()
            route?.let {
                builder.appendQueryParameter("global_route_id", it.globalRouteID.toString())
                builder.appendQueryParameter("feed_id", it.feedID.toString())
            }
            builder.appendQueryParameter("help_count", helpCount.toString())
            location?.let {
                builder.appendQueryParameter("lat", it.latitude.toString())
                builder.appendQueryParameter("lon", it.longitude.toString())
            }
            return builder.build().toString()
        }
    }

    /**
     * Holds the last model passed to buildNotification, null included, so a configuration change
     * can redraw the same content.
     */
    var minibarViewModel: MinibarViewModel? =
        null

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A rebuild refreshes dark mode and resolves the colours again. It uses the same id as
        // startForeground, so it replaces the ongoing notification instead of adding a second one.
        if (minibarViewModel != null && isRideStarted()) {
            val notification = buildNotification(minibarViewModel)
            NotificationManagerCompat.from(this).notify(null, 2131363019, notification)
        }
    }

    final override fun onCreate() {
        super.onCreate()
        running = true
        val component = TransitApp.appComponent
        // Both provider results are cast to their expected types, so a provider that yields
        // another type throws ClassCastException here.
        sharedViewModel = (component.sharedViewModelProvider as javax.inject.Provider<*>).get() as SharedViewModel
        sharedState = (component.sharedStateProvider as javax.inject.Provider<*>).get() as SharedState
        // Outside test enrolment, a service created without a started ride cancels its
        // notifications and leaves foreground, returning before the state observer is registered.
        // Enrolled builds instead start the run() loop after 10 seconds.
        if (!TransitLib.getInstance(this).isEnrolledForTestingGoMode) {
            if (goViewModel?.ride?.isStarted != true) {
                cancelNotifications()
                stopForeground(true)
                return
            }
        } else {
            handler.postDelayed(this, 10000)
        }

        // Registers the observer with this service as its lifecycle owner.
        sharedState.updates.observe(this, SharedStateObserver(this, 1))
    }


    override fun onDestroy() {
        running = false
        handler.removeCallbacks(this)
        super.onDestroy()
    }

    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (intent != null) {
            var intentAction = intent.action

            // A go_mode intent whose value extra is stop_go is handled exactly like
            // stop-notification-go. All action names are matched ignoring case.
            if ("go_mode".equals(intentAction, ignoreCase = true)
                && "stop_go".equals(
                    intent.getStringExtra("value"), ignoreCase = true
                )
            ) {
                intentAction = "stop-notification-go"
            }

            if ("riding_mode_alternate_route".equals(
                    intentAction,
                    ignoreCase = true
                )
            ) {
                // The value extra is forwarded as the URL of the alternative-route user action; if
                // it is missing, or there is no view model, the intent does nothing.
                val openNotificationUrl = intent.getStringExtra("value")
                goViewModel?.let {
                    if (openNotificationUrl != null) {
                        it.ride.userPerformedAction(
                            UserAction(
                                "RideTapNotificationRouteAlternativeItem",
                                openNotificationUrl
                            )
                        )
                    }
                }
            } else if ("stop-notification-go".equals(
                    intentAction,
                    ignoreCase = true
                )
            ) {
                // With a view model, a new RideState is pushed to its subject and the service only
                // leaves foreground, staying alive; without one, it shuts down.
                goViewModel?.run {
                    rideStateSubject.onNext(RideState(2, 0, null))
                    stopForeground(true)
                } ?: shutDown()
            } else if ("stop-go".equals(intentAction, ignoreCase = true)) {
                goViewModel?.run {
                    // Only an intent whose ride_ref equals the current ride's ref stops the ride,
                    // so a stop aimed at another ride is ignored. hasExtra is checked first, so
                    // the 0 default cannot match when the extra is absent.
                    if (intent.hasExtra("ride_ref") && intent.getLongExtra(
                            "ride_ref",
                            0
                        ) == ride.get_ref()
                    ) {
                        // RideTask given 0 runs on the io scheduler, off the main thread.
                        Completable.fromRunnable(
                            RideTask(this@RidingModeService, this, 0)
                        )
                            .subscribeOn(Schedulers.io())
                            .subscribe()
                    }
                } ?: shutDown()
            } else if ("start-go".equals(intentAction, ignoreCase = true)) {
                // Nothing happens when no view model is set, so goViewModel must be assigned
                // before start-go is sent.
                goViewModel?.run {
                    // GO: the ride the screen handed over starts riding.
                    ride.start()
                    // The same task as the stop path, but given 1, also runs on the io scheduler.
                    Completable.fromRunnable(
                        RideTask(this@RidingModeService, this, 1)
                    )
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                    // Above API 33 the location service type is passed explicitly, while older
                    // versions use the plain call. This first notification is built from a null
                    // model, so it shows the default title.
                    if (Build.VERSION.SDK_INT > 33) {
                        ServiceCompat.startForeground(this@RidingModeService, 2131363019, buildNotification(null), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
                    } else {
                        startForeground(2131363019, buildNotification(null))
                    }
                }
            }
        } else if (goViewModel == null) {
            stopForeground(true)
            stopSelf()
        }
        return Service.START_STICKY_COMPATIBILITY
    }

    final override fun run() {
        TransitLib.getInstance(applicationContext)
        val viewModel = goViewModel
        // While a ride is started, run() re-posts itself every 60 seconds. Once the ride stops or
        // the view model is cleared, the next run shuts the service down.
        if (viewModel != null && viewModel.ride.isStarted) {
            lastLocation?.let {
                // A fix is stale when it is older than 120000 ms. With the current time at T, a
                // fix taken at T minus 150 seconds triggers TransitLibTask given 1 on the
                // computation scheduler.
                if (it.getTime() < System.currentTimeMillis() - 2 * 60000) {
                    val transitLib = TransitLib.getInstance(this)
                    Completable.fromRunnable(
                        TransitLibTask(transitLib, 1)
                    )
                        .subscribeOn(Schedulers.computation())
                        .subscribe()
                }
            }
            handler.postDelayed(this, 60000)
            return
        }
        shutDown()
    }

    fun buildNotification(
        minibarViewModel: MinibarViewModel?
    ): Notification {
        LayoutDefaults.defaultValue
        this.minibarViewModel = minibarViewModel
        // Dark mode is refreshed before any colour below is resolved.
        DarkMode.update(this)
        val builder = NotificationCompat.Builder(this, "go_mode")

        // A null model keeps this default title and an empty subtitle; the subtitle also stays
        // empty when the header is null.
        var title: String? = "GO Started"
        var subtitle = ""
        minibarViewModel?.run {
            title = SmartStringUtils.resolve(SmartString(this.title), false, true, this@RidingModeService)
            this.liveActivityHeader?.let {
                subtitle = SmartStringUtils.resolve(
                    SmartString(it._subtitle), false, true,
                    this@RidingModeService
                )
            }
        }
        if (minibarViewModel != null) {
            // Only the collapsed view receives the action handler; the expanded view is rendered
            // without one.
            val actionHandler = RideActionHandler(this, 29)
            val collapsedRemoteView = RemoteViews(packageName, 2131558650)
            MinibarRemoteViews.render(minibarViewModel, collapsedRemoteView, this, actionHandler)
            val expandedRemoteView = RemoteViews(packageName, 2131558649)
            MinibarRemoteViews.render(minibarViewModel, expandedRemoteView, this, null)

            val timebar = minibarViewModel.timebar
            if (timebar != null) {
                // Each side text is shown only when it is non-empty; otherwise its view is set to
                // GONE so it takes no space.
                minibarViewModel.leftText?.let { SmartString(it) }.let {
                    if (!it.isNullOrEmpty()) {
                        expandedRemoteView.setTextViewText(
                            2131362609,
                            SmartStringUtils.resolve(it, false, false, this)
                        )
                        expandedRemoteView.setViewVisibility(2131362609, View.VISIBLE)
                    } else {
                        expandedRemoteView.setViewVisibility(2131362609, View.GONE)
                    }
                }

                minibarViewModel.rightText?.let { SmartString(it) }.let {
                    if (!it.isNullOrEmpty()) {
                        expandedRemoteView.setTextViewText(
                            2131363028,
                            SmartStringUtils.resolve(it, false, false, this)
                        )
                        expandedRemoteView.setViewVisibility(2131363028, View.VISIBLE)
                    } else {
                        expandedRemoteView.setViewVisibility(2131363028, View.GONE)
                    }
                }

                ProgressIndicatorDrawable(this).also {
                    it.setBounds(0, 0, DensityUtils.dpToPx(9, this), DensityUtils.dpToPx(18, this))
                    // Without an indicator colour, neither the weight sum nor the indicator image
                    // is set.
                    if (timebar.progressionIndicatorColor != null) {
                        val color = timebar.progressionIndicatorColor.get(this)
                        it.paint.setColor(color)
                        // The weight sum is the reciprocal of progression, with progression
                        // clamped below at 0.01. Progression 0.25 gives 4.0, and progression 0
                        // gives 100 instead of a division by zero.
                        expandedRemoteView.setFloat(
                            2131362520, "setWeightSum",
                            1.0f / max(0.01f, timebar.progression.toFloat())
                        )
                        expandedRemoteView.setImageViewBitmap(
                            2131362519,
                            BitmapUtils.toBitmap(
                                it,
                                resources.getDimensionPixelOffset(2131166524)
                            )
                        )
                        expandedRemoteView.setViewVisibility(2131362519, View.VISIBLE)
                    }

                    expandedRemoteView.removeAllViews(2131363391)
                    var totalWidth = 0.0
                    // Section widths are divided by the sum of leg widths, so each section's
                    // percentage is relative to the whole bar.
                    timebar.legs.forEach { leg -> totalWidth += leg.width }
                    var i = 0

                    timebar.legs.forEach { leg ->
                        leg.sections.forEach { section ->
                            // The very last section takes whatever is left so the sections fill the bar
                            val progressiveValue = if (leg == timebar.legs.last() && section == leg.sections.last()) {
                                // Example: sections of width 1 and 2 with a total of 3 give
                                // round(33.3) = 33 for the first, then 100 - 33 = 67 for the last,
                                // so rounding leaves no gap.
                                100 - i
                            } else {
                                (100 * (section.width / totalWidth)).roundToInt()
                            }
                            // Clamping is needed because the remainder goes negative when earlier
                            // rounding overshoots 100.
                            val percentage = progressiveValue.coerceIn(0, 100)
                            // Each percentage from 0 to 100 maps to a layout found by name; a
                            // result of 0 means no such layout exists.
                            val identifier = resources.getIdentifier(
                                "timebar_section_notification_$percentage",
                                "layout",
                                "com.calvalio.droid"
                            )

                            // A missing layout is skipped and its share is not added to i, so the
                            // last section absorbs that share.
                            if (identifier != 0) {
                                val timebarRemoteViews = RemoteViews(packageName, identifier)
                                timebarRemoteViews.setInt(2131362155, "setColorFilter", section.color.get(this))
                                expandedRemoteView.addView(2131363391, timebarRemoteViews)
                                i += percentage
                            }
                        }
                    }
                }
            } else {
                // Without a timebar, its views are hidden.
                expandedRemoteView.setViewVisibility(2131363392, View.GONE)
                expandedRemoteView.setViewVisibility(2131362586, View.GONE)
            }
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            builder.setCustomContentView(collapsedRemoteView)
            builder.setCustomBigContentView(expandedRemoteView)
        }
        builder.setSmallIcon(2131231902)
        builder.setContentTitle(title)
        builder.setContentText(subtitle)
        builder.setColor(SmartStringUtils.getThemeColor(2130968906, this))
        builder.setOngoing(true)
        // Updates alert again only when shouldNotifyWithLiveActivity is true; a null model leaves
        // the builder's default.
        minibarViewModel?.run {
            builder.setOnlyAlertOnce(!this.shouldNotifyWithLiveActivity)
        }
        // Tapping opens TransitActivity as a launcher entry with the go_update and category
        // extras. FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take these extras.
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

    fun shutDown() {
        disposables.dispose()
        // ShutdownTask runs on the main thread, and only outside test enrolment.
        if (!TransitLib.getInstance(this).isEnrolledForTestingGoMode) {
            Completable.fromRunnable(ShutdownTask(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
        // The null token removes every pending callback and message, including the run() loop.
        handler.removeCallbacksAndMessages(null)
        cancelNotifications()
        stopForeground(true)
        stopSelf()
        // Clears the minibar render caches so that a later ride renders without reusing cached
        // views.
        MinibarRemoteViews.cache.clear()
        MinibarRemoteViews.stateCache.clear()
    }

    fun cancelNotifications() {
        // Cancels the ongoing notification by its id with a null tag, then two tagged
        // notifications that share another id; the tag and id together identify each notification.
        NotificationManagerCompat.from(this).cancel(null, 2131363019)
        NotificationManagerCompat.from(this).cancel("default_notification", 2131363439)
        NotificationManagerCompat.from(this).cancel("alternate_route_notification", 2131363439)
    }

    fun stopRide(goViewModel: RidingModeViewModel?) {
        goViewModel?.run {
            if (ride.isStarted) {
                cancelNotifications()

                val currentReading = SmartStringUtils.readLevel(this@RidingModeService)

                // Example: a current reading of 40 and a last reading of 55 give -15; a -1 on
                // either side gives 0.
                val readingDelta = if (currentReading != -1 && lastReading != -1) currentReading - lastReading else 0

                // The ride is stopped before its analytics JSON is built, and it is cleaned up
                // only after tracking.
                ride.stop()
                val analytics = AnalyticUtility.getInstance(this@RidingModeService)
                val audioManager =
                    this@RidingModeService.application.getSystemService(Context.AUDIO_SERVICE) as AudioManager

                // Headphones count as connected when either Bluetooth A2DP or a wired headset is
                // reported on.
                var hasHeadphones =
                    audioManager.isBluetoothA2dpOn() || audioManager.isWiredHeadsetOn()
                val stopRideJson = analytics.buildRideJson(
                    this,
                    hasHeadphones,
                    readingDelta,
                    AnalyticUtility.RideArgType.STOP_RIDE
                )
                AnalyticUtility.getInstance(this@RidingModeService)
                    .track(0, 0, stopRideJson)
                ride.cleanup()
            }
        }
        val current = RidingModeService.goViewModel
        // If the static model now holds a different, non-null ride, this returns without clearing
        // it or shutting down, so the newer ride keeps running. Calling stopRide(null) while a
        // model is set also returns here.
        if (current !== goViewModel && current != null) {
            return
        }
        RidingModeService.goViewModel = null
        shutDown()
    }
}
