/*
 * Drives the ETA home-screen widgets for a service. handleAction turns intent actions into
 * refreshes, redraws, placeholders or cache clean-up, and it creates etaService, which
 * drawEtaWidget needs before it can do anything. drawEtaWidget reads the widget's saved placemark
 * and travel mode, runs an EtaRequest through etaService and publishes the result to etaLiveData.
 * placeholderLiveData carries the ids of widgets that should show a placeholder. whenReady runs
 * work at once when TransitLib exists, or later on a document-loaded signal; onServiceStop
 * disposes the subscriptions and cancels etaService.
 */
package com.calvalio.droid.widget.eta_widget.view_model

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.model.cpp.WidgetSize
import com.calvalio.droid.shared.model.cpp.widget.InstantETAWidget
import com.calvalio.droid.shared.model.cpp.widget.TravelMode
import com.calvalio.droid.shared.service.FavoritesBusinessService
import com.calvalio.droid.shared.service.UserAccountBusinessService
import com.calvalio.droid.trip_planner.service.TripPlanBusinessService
import com.calvalio.droid.widget.WidgetViewModel
import com.calvalio.droid.widget.isLocationAvailable
import com.calvalio.droid.widget.eta_widget.EtaWidgetPreferences
import com.calvalio.droid.widget.eta_widget.provider.InstantEtaAppWidgetProvider
import com.calvalio.droid.widget.eta_widget.service.EtaRequest
import com.calvalio.droid.widget.eta_widget.service.InstantETAWidgetBusinessService
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class EtaWidgetServiceViewModel(
    application: Application,
) : WidgetViewModel(application) {
    /**
     * Holds the favorites subscription and every ETA request, and is cleared in onServiceStop so
     * unfinished requests post nothing afterwards.
     */
    val disposables = CompositeDisposable()

    val etaLiveData = MutableLiveData<InstantETAWidget>()
    val placeholderLiveData = MutableLiveData<Int>()

    /**
     * Set by whenReady only while TransitLib is unavailable; it is kept apart from disposables and
     * disposed on its own in onServiceStop.
     */
    var documentObserver: Disposable? = null
    /**
     * Created on the first handleAction and reset to null on stop; while it is null, drawEtaWidget
     * returns without drawing.
     */
    var etaService: InstantETAWidgetBusinessService? = null
    lateinit var firestoreService: UserAccountBusinessService
    init {
        // The shared dependency container is built by TransitApp.onCreate, which runs before any
        // service of the process (Dagger's generated builder can't be named from Kotlin here).
        firestoreService = UserAccountBusinessService()
        TripPlanBusinessService(viewModelScope)
    }

    override fun prepareService(context: Context?) {
        // Each change to favorites refreshes every valid widget on the main thread, since a
        // widget's placemark comes from the favorites list.
        val domainDisposable = FavoritesBusinessService.favoritesChangeSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                refreshEtaWidgets(this)
            }
        disposables.add(domainDisposable)
    }

    override fun onServiceStop() {
        disposables.clear()
        documentObserver?.dispose()

        // Cancels the loads not yet answered before the service is dropped.
        etaService?.apply {
            cancel()
        }
        etaService = null
    }

    fun handleAction(context: Context, intent: Intent?) {
        if (etaService == null) {
            etaService = InstantETAWidgetBusinessService(viewModelScope)
            // Runs once per service instance, right after it is created, with the app cache
            // directory.
            etaService!!.ensureLoaderRef(context.cacheDir.absolutePath)
        }

        // A missing intent and a missing extra both give -1, which the branches below treat as no
        // widget.
        val widgetId = intent?.getIntExtra("WIDGET_ID_EXTRA", -1) ?: -1
        val widgetSizeOrdinal = intent?.getIntExtra("WIDGET_SIZE_ORDINAL", -1) ?: -1

        // A null intent ends the call here, but only after etaService has been created.
        when (intent?.action ?: return) {
            "ETA_WIDGET_REFRESH_ALL_WIDGETS" -> {
                refresh(context)
                whenReady(context) { refreshEtaWidgets(this) }
            }

            "ETA_WIDGET_REDRAW_WIDGET" -> {
                if (widgetSizeOrdinal != -1 && widgetId != -1) {
                    // Assigning the current value again makes LiveData notify its observers, so
                    // the widget is redrawn from the last ETA without a new request.
                    etaLiveData.value = etaLiveData.value
                }
            }

            "ETA_WIDGET_REFRESH_WIDGET" -> {
                if (widgetSizeOrdinal != -1 && widgetId != -1) {
                    refresh(context)
                    // The ordinal comes from the intent's sender and must be a valid index into
                    // WidgetSize.values().
                    val widgetSize = WidgetSize.values()[widgetSizeOrdinal]
                    whenReady(context) { drawEtaWidget(widgetId, widgetSize) }
                }
            }

            "ETA_WIDGET_DRAW_PLACEHOLDER" ->
                if (widgetId != -1) {
                    placeholderLiveData.value = widgetId
                }

            "TRANSIT_APPWIDGET_CLEAN_UP" ->
                java.io.File(context.cacheDir.absolutePath + "/" + widgetId).delete()
        }
    }

    companion object {
        /**
         * Refreshes, through the given view model, each id the provider reports as valid.
         */
        fun refreshEtaWidgets(eta: EtaWidgetServiceViewModel) {
            val validWidgetIds = InstantEtaAppWidgetProvider.getValidWidgetIdList(eta.getApplication())
            for (widgetId in validWidgetIds) {
                eta.refreshWidget(widgetId)
            }
        }
    }

    fun whenReady(context: Context, doSomething: () -> Unit) {
        // A true result runs the action at once; otherwise it runs when the document-loaded signal
        // arrives.
        // The engine is resumed in the widgets' mode; it answers nothing, and a resumed engine
        // counts as ready.
        val transitLib: TransitLib? = TransitLib.getInstance(context)
        transitLib?.onResume(4)
        // Readiness here only means that getInstance returned an instance.
        val isReady: Boolean = transitLib != null
        if (isReady) {
            doSomething()
        } else {
            documentObserver = firestoreService
                .observeDocumentLoaded(hashCode())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { doSomething() }
        }
    }

    fun drawEtaWidget(appWidgetId: Int, widgetSize: WidgetSize) {
        // Placemark ids are keyed by the widget id as a string, while travel modes below are keyed
        // by the Int id.
        val widgetPlacemarkId = EtaWidgetPreferences.getPlacemarkIds(getApplication())[appWidgetId.toString()]
        val favoritePlacemarks = if (widgetPlacemarkId != null) {
            // If no favorite has the saved firestoreId, for example because it was deleted, the
            // request gets null.
            TransitLib.getInstance(getApplication()).favoritePlacemarks.firstOrNull {
                it.firestoreId == widgetPlacemarkId
            }
        } else {
            null
        }

        val travelMode = EtaWidgetPreferences.getTravelModes(getApplication())[appWidgetId]
            ?: TravelMode.TravelModeType.PUBLIC_TRANSIT

        val service = etaService ?: return
        // The request runs on the io scheduler. Errors go to an empty consumer, so a failed
        // request posts nothing and the widget keeps its last view.
        val disposable = Single.create(
            EtaRequest(
                favoritePlacemarks,
                travelMode,
                appWidgetId,
                service,
                widgetSize
            )
        )
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Stamps the result with its widget id, so observers of etaLiveData know which
                // widget to update.
                it.widgetId = appWidgetId
                etaLiveData.value = it
            }, Functions.emptyConsumer())

        disposables.add(disposable)
    }

    override fun onLocationUpdated(location: Location) {
        refreshWidgets()
    }

    override fun onLocationStatusChanged() {
        // don't need to do anything
    }

    override fun onLocationTypeChanged() {
        refresh(getApplication())
        refreshWidgets()
    }

    fun refreshWidgets() {
        // Location state is refreshed only when availability is true; a null locationViewModel
        // skips this step.
        if (locationViewModel?.isLocationAvailable() == true) {
            refreshLocationState(this.getApplication())
        }

        val validWidgetIds = InstantEtaAppWidgetProvider.getValidWidgetIdList(getApplication())
        for (widgetId in validWidgetIds) {
            // Each widget gets a placeholder first, then a new ETA request.
            placeholderLiveData.value = widgetId
            refreshWidget(widgetId)
        }
    }

    fun refreshWidget(id: Int) {
        val context: Context = getApplication()
        // Sizes are cached in the provider's map. On a miss, the size is computed from the
        // AppWidgetManager options and stored, so later refreshes skip that lookup.
        var widgetSize = InstantEtaAppWidgetProvider.widgetSizes[id]
        if (widgetSize == null) {
            val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(id)
            widgetSize = InstantEtaAppWidgetProvider.getWidgetSize(context, options)
            InstantEtaAppWidgetProvider.widgetSizes[id] = widgetSize
        }
        drawEtaWidget(id, widgetSize)
    }
}
