/*
 * Holds the state behind a map placemark's action sheet and publishes it to the UI through
 * LiveData: the chosen layer and placemark, whether the sheet is expanded, unlock-code visibility,
 * walking time and the walk-path overlay. selectPlacemark and updatePlacemark build an
 * ActionSheetViewData through createData, which also moves this model's service listener onto the
 * new service. selectPlacemark may run an action at once or auto-launch an unlock before it shows
 * the sheet. executeAction sends an action's result through a subject to handlers chosen by action
 * type, and unlock results go on to handleResponse and the UnlockCodeViewModel. fetchWalkPath asks
 * the trip planner for a walking route, writes the formatted minutes back into data and turns the
 * path into a tile overlay; initViewModel must set transitLocationViewModel before that method or
 * the unlock checks run.
 */
package com.calvalio.droid.shared.data

import android.app.Application
import android.content.Context
import android.location.Location
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvalio.droid.R
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.core.controller.MapController
import com.calvalio.droid.shared.core.service.MapBusinessService
import com.calvalio.droid.shared.data.js_package.JsPackageService
import com.calvalio.droid.shared.layer.LayerService
import com.calvalio.droid.shared.layer.MapLayerService
import com.calvalio.droid.shared.model.ResponseWrapper
import com.calvalio.droid.shared.model.cpp.ActionType
import com.calvalio.droid.shared.model.cpp.MapLayer
import com.calvalio.droid.shared.model.cpp.MapLayerAction
import com.calvalio.droid.shared.model.cpp.MapLayerAnnotationInfo
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed
import com.calvalio.droid.shared.model.cpp.UnlockCodeResponse
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel
import com.calvalio.droid.shared.ui.PlacemarkActionSheetFragment
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.view_model.TransitLocationViewModel
import com.calvalio.droid.shared.view_model.UnlockCodeViewData
import com.calvalio.droid.shared.view_model.UnlockCodeViewModel
import com.calvalio.droid.trip_planner.service.TripPlanBusinessService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.json.JSONObject
import w4.LocationUtils

class PlacemarkActionSheetViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * ViewData for action sheet
     *
     * @property walkingDistance formatted string time to arrive to placemark by walking
     */
    @Suppress("ArrayInDataClass")
    data class ActionSheetViewData(
        val layer: MapLayer,
        val walkingDistance: String,
        val service: LayerService,
        val placemark: MapLayerPlacemark,
        val analyticSource: Int,
        val currentLocation: Location,
        val isSavedLocationType: Boolean,
    )
    /**
     * Set by selectPlacemark and cleared by collapse; it lets repeated selections of the same
     * placemark from the nearby map or list be ignored, and it is the placemark reported by
     * sendAnalytics.
     */
    var lastPlacemark: MapLayerPlacemark? = null
    /**
     * Set when selectPlacemark auto-executes an unlock, so only one auto unlock happens per
     * selection until collapse or an unlock error clears it; handleResponse also reads it to pick
     * a plain or an animated unlock-code display.
     */
    var autoLaunched: Boolean = false
    /**
     * Observer of the UNLOCK action now in flight; handleResponse disposes it, and dismissPending
     * logs it as abandoned if it is still live.
     */
    var unlockDisposable: Disposable? = null
    /**
     * Observer of the most recent executeAction call, whatever the action type.
     */
    var executeDisposable: Disposable? = null
    var listener: ActionSheetServiceListener? = null
    /**
     * Tracks the route request; walkPathObserver below tracks the tile-overlay stream built from
     * its result, and fetchWalkPath disposes both before it starts a new request.
     */
    var walkPathDisposable: Disposable? = null
    var walkPathObserver: Disposable? = null

    /**
     * Null until the first createData result is stored; requireData throws while it is null.
     */
    var data: ActionSheetViewData? = null
    lateinit var transitLocationViewModel: TransitLocationViewModel
    /**
     * Used by formatWalkTime with a minute count and a unit string, which yields a leading space,
     * e.g. " 5 " followed by the unit.
     */
    val format = " %s %s"
    val unlockCodeViewModel = UnlockCodeViewModel()
    val expanded = MutableLiveData<Boolean>()
    val unlockCodeVisibility = MutableLiveData<DisplayUnlockCodeView>()
    val walkPathOverlay = MutableLiveData<TileOverlayOptions?>()
    val actionSheetData = MutableLiveData<ActionSheetViewData>()
    val pendingState = MutableLiveData<Boolean>()
    var mapController: MapController = TransitApp.appComponent.mapControllerProvider.get()
    val tripPlanService = TripPlanBusinessService(viewModelScope)

    /**
     * Every action and analytics path reads data through this call, so those paths must run only
     * after selectPlacemark or updatePlacemark has stored data.
     */
    fun requireData(): ActionSheetViewData {
        return data ?: throw UninitializedPropertyAccessException("lateinit property data has not been initialized")
    }

    /**
     * Builds fresh view data without storing it; callers decide whether to assign it to data.
     */
    fun createData(
        isSavedLocationType: Boolean,
        layer: MapLayer,
        placemark: MapLayerPlacemark,
        service: LayerService,
        analyticSource: Int,
        currentLocation: Location,
    ): ActionSheetViewData {
        // Removes this model's earlier listener from the service it was added to (the given one when
        // there is no data) before adding a new one, so listeners don't stack.
        listener?.let { (data?.service ?: service).removeListener(it) }
        listener = ActionSheetServiceListener(this).also { service.addListener(it) }
        // formatWalkTime(-1) returns the " -" placeholder, which marks a walking time that is not
        // known yet.
        val destinationWalkTime = formatWalkTime(-1)
        // Carries the previous walking time over when one is known, even for a new placemark,
        // until fetchWalkPath replaces it; otherwise the placeholder is used.
        val walkTime = if (data != null && requireData().walkingDistance != destinationWalkTime) requireData().walkingDistance else destinationWalkTime
        return ActionSheetViewData(
            layer,
            walkTime,
            service,
            placemark,
            analyticSource,
            currentLocation,
            isSavedLocationType,
        )
    }

    /**
     * Sets the location source that fetchWalkPath and the unlock distance check read.
     */
    fun initViewModel(transitLocationViewModel: TransitLocationViewModel) {
        this.transitLocationViewModel = transitLocationViewModel
        // When the sheet is already expanded with data, such as after the UI is recreated, the
        // walk path is fetched again on each new user location.
        if (data != null && expanded.value == true) {
            viewModelScope.launch {
                this@PlacemarkActionSheetViewModel.transitLocationViewModel.userLocation.collect { location ->
                    fetchWalkPath(requireData().placemark, requireData().currentLocation)
                }
            }
        }
    }

    /**
     * Runs the button's action with a callback that does nothing.
     */
    fun onActionButtonClicked(
        service: LayerService,
        actionData: ActionData,
        context: TransitActivity,
    ) {
        runAction(service, actionData, context) { }
    }

    /**
     * The label in ActionData is not used; only its action and the stored data go to
     * executeAction.
     */
    fun runAction(service: LayerService, actionData: ActionData, context: TransitActivity, onActionCompleted: () -> Unit) {
        executeAction(
            service,
            actionData.action,
            requireData(),
            context,
            onActionCompleted,
        )
    }

    /**
     * Returns true only when it collapsed the sheet, so the caller can tell whether the event was
     * consumed.
     */
    fun collapseIfExpanded(context: Context): Boolean {
        return if (expanded.value == true) {
            collapse(context)
            true
        } else {
            false
        }
    }

    /**
     * Resets the walking time to the placeholder so the next updatePlacemark fetches it again, and
     * clears lastPlacemark and autoLaunched so the same placemark can be selected and
     * auto-unlocked again.
     */
    fun collapse(context: Context) {
        if (this.data != null) {
            this.data = requireData().copy(
                walkingDistance = formatWalkTime(-1),
            )
            // Posted rather than set, so observers of expanded see the change after the
            // synchronous updates below.
            expanded.postValue(false)
            unlockCodeVisibility.value = DisplayUnlockCodeView.HIDE
            unlockCodeViewModel.clear(context)
            autoLaunched = false
            lastPlacemark = null
            walkPathOverlay.value = null
        } else {
            // With no data there is nothing to collapse; the call is only reported to Crashlytics
            // and no state changes.
            FirebaseCrashlytics.getInstance().recordException(
                RuntimeException("Collapse should not be called when data is not initialized")
            )
        }
    }

    /**
     * Refreshes the sheet for a placemark without running any of its actions.
     */
    fun updatePlacemark(
        layer: MapLayer,
        placemark: MapLayerPlacemark,
        caller: Int,
        currentLocation: Location,
        service: LayerService,
    ) {
        val data = createData(MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION.type == placemark.annotationInfo.layoutTypes, layer, placemark, service, caller, currentLocation)
        // A walk path is fetched only when no walking time is known; its result is delivered on
        // the main thread later, after data is assigned below.
        if (data.walkingDistance == formatWalkTime(-1)) {
            fetchWalkPath(placemark, currentLocation)
        }
        this.data = data
        // The new data is published only while the sheet is shown.
        if (expanded.value == true) {
            actionSheetData.value = requireData()
        }
    }

    fun selectPlacemark(
        layer: MapLayer,
        placemark: MapLayerPlacemark,
        caller: Int,
        currentLocation: Location,
        service: MapLayerService,
        activity: TransitActivity
    ) {
        val context = getApplication<Application>().applicationContext
        // Repeat taps on the same placemark from the nearby map or list are ignored; other callers
        // always go through the selection again.
        if (placemark == lastPlacemark && (caller == R.string.stats_nearby_map || caller == R.string.stats_nearby_list)) {
            return
        }
        lastPlacemark = placemark

        // Any unlock code from an earlier placemark is cleared and hidden first.
        unlockCodeViewModel.clear(context)
        unlockCodeVisibility.value = DisplayUnlockCodeView.HIDE
        data = createData(
            MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION.type == placemark.annotationInfo.layoutTypes,
            layer,
            placemark,
            service,
            caller,
            currentLocation,
        )

        var doesHandleUnlockAction: Boolean

        // Goes through the placemark's actions in order, and only those the service can handle
        // take part.
        for (action in placemark.modelInfo.actions) {
            doesHandleUnlockAction =
                service.canHandleAction(action, context, placemark, layer)

            if (doesHandleUnlockAction) {
                if (ActionType.UNLOCK == action.type || ActionType.SELECT_BIKE == action.type) {
                    val viewModel = transitLocationViewModel
                    val placemarkLocation = viewModel.userPlacemark.value

                    // Unlock and bike selection need the user placemark within 50 of the target
                    // for nearby callers and within 500 for other callers, unless
                    // TransitLib.isBetaFeedForced() returns true. Example: at 120 from a trip-plan
                    // caller the check passes; at 120 from the nearby map it fails, no toast is
                    // shown, and the loop goes on to the next action.
                    if (placemarkLocation != null &&
                        (
                            LocationUtils.distanceBetween(placemarkLocation.latLng, placemark.asPlacemark().latLng) <= (
                                if (
                                    caller == R.string.stats_nearby_map || caller == R.string.stats_nearby_list
                                ) {
                                    50f
                                } else {
                                    500f
                                }
                                ) || TransitLib.isBetaFeedForced()
                            )
                    ) {
                        val currentService =
                            MapBusinessService.getLayerService(layer.identifier, activity) as? JsPackageService

                        // The service state must allow auto unlock and the caller must be the
                        // nearby list or trip-plan details.
                        if (currentService?.getServiceState(layer.identifier)?.canAutoUnlock() == true &&
                            (caller == R.string.stats_nearby_list || caller == R.string.stats_trip_plan_details)
                        ) {
                            if (!autoLaunched) {
                                autoLaunched = true
                                // Adds auto_launched=true to the action's query_parameters, first
                                // creating params from "{}" when they are null so the put has an
                                // object to write into.
                                val payload = action.params?.optJSONObject("query_parameters") ?: JSONObject()
                                payload.put("auto_launched", true)
                                if (action.params == null) {
                                    action.setParams("{}")
                                }
                                action.params?.put("query_parameters", payload)
                                // Returns without showing the sheet; handleResponse later calls
                                // dismissPending, which expands it once the unlock answers.
                                executeAction(service, action, requireData(), activity) { }
                                return
                            }
                        }
                        // A reachable unlock ends the scan, and the sheet is shown normally below.
                        break
                    } else if (PlacemarkActionSheetFragment.isNotStatsNearby(caller)) {
                        // Out of range for a non-nearby caller: a toast is shown and the sheet is
                        // not opened.
                        val toast = Toast.makeText(activity, R.string.unlock_distance_error, Toast.LENGTH_LONG)
                        toast.show()
                        return
                    }
                } else if (PlacemarkActionSheetFragment.isNotStatsNearby(caller)) {
                    // Any other handled action runs at once for non-nearby callers, and the sheet
                    // is not opened here.
                    executeAction(service, action, requireData(), activity) { }
                    return
                }
            }
        }
        // Expands the sheet and abandons any unlock still pending before the new data is
        // published.
        dismissPending(activity)
        actionSheetData.value = requireData()
        fetchWalkPath(placemark, currentLocation)
    }

    /**
     * Examples: -1 or a null context gives " -", 0 gives the zero-minutes string, 1 gives " 1"
     * plus the one-minute string, and 7 gives " 7" plus the multiple-minute string.
     */
    fun formatWalkTime(time: Int): String {
        val context = getApplication<Application>().applicationContext
        return if (context != null && time != -1) {
            if (time == 0) {
                " ${context.getString(R.string.walk_minutes_zero)}"
            } else {
                String.format(
                    format,
                    time.toString(),
                    context.getString(if (time == 1) R.string.one_minute else R.string.multiple_minute),
                )
            }
        } else {
            " -"
        }
    }

    fun executeAction(
        service: LayerService,
        action: MapLayerAction,
        input: ActionSheetViewData,
        activity: TransitActivity,
        onActionCompleted: () -> Unit,
    ) {
        // A countdown is built locally without calling the service: an expiration of 90000 in
        // params becomes 90, and the response goes straight to handleResponse.
        if (action.type == ActionType.SHOW_UNLOCK_COUNTDOWN) {
            val response = UnlockCodeResponse(
                "",
                (action.params?.optLong("expiration") ?: 0L) / 1000,
                1,
                MapLayerAction(ActionType.DISMISS, activity.getString(R.string.got_it)),
                action.params?.optString("unlock_help_url") ?: "",
                action.params?.optString("dock_id") ?: "",
            )
            handleResponse(ResponseWrapper(response, null), action, input, activity)
            onActionCompleted()
            return
        }
        // The observer is subscribed to the subject before the subject is passed to
        // service.executeAction, so it is in place when the service emits results.
        val subject = io.reactivex.subjects.a_2<ResponseWrapper<*, *>>()
        val consumer = Consumer<ResponseWrapper<*, *>> { wrapper ->
            when (action.type) {
                ActionType.UNLOCK, ActionType.SHOW_UNLOCK_COUNTDOWN -> {
                    handleResponse(wrapper, action, input, activity)
                    onActionCompleted()
                }

                // A non-null edit response replaces the placemark in data and republishes it; a
                // null one collapses the sheet. Errors change nothing.
                ActionType.EDIT_LOCATION -> {
                    if (!wrapper.hasError()) {
                        if (wrapper.response != null) {
                            data = requireData().copy(
                                placemark = (wrapper.response as EditPlacemarkResponse).placemark,
                            )
                            actionSheetData.value = requireData()
                        } else {
                            expanded.value = false
                        }
                    }
                    onActionCompleted()
                }

                else -> {
                    unlockCodeViewModel.clear(activity)
                    onActionCompleted()
                }
            }
        }
        // A failed unlock is logged and autoLaunched is cleared so a later selection can
        // auto-launch again.
        val errorConsumer = Consumer<Throwable> {
            if (ActionType.UNLOCK == action.type) {
                sendAnalytics(R.string.stats_property_state_error, activity)
                autoLaunched = false
            }
            onActionCompleted()
        }
        // When an unlock completes, the sheet data it started with is published again.
        val completeAction = Action {
            if (ActionType.UNLOCK == action.type) {
                actionSheetData.value = input
            }
        }
        val observer = LambdaObserver<ResponseWrapper<*, *>>(consumer, errorConsumer, completeAction, Functions.emptyConsumer())
        subject.subscribe(observer)
        executeDisposable = observer
        // Kept apart from executeDisposable so handleResponse and dismissPending can dispose or
        // abandon only the unlock.
        if (action.type == ActionType.UNLOCK) {
            unlockDisposable = executeDisposable
        }
        service.executeAction(action, input.layer, input.placemark, input.analyticSource, subject)
    }

    /**
     * Expects an UnlockCodeResponse in a successful wrapper and pushes it into
     * unlockCodeViewModel, using countdown mode for SHOW_UNLOCK_COUNTDOWN and code mode for any
     * other action.
     */
    fun handleResponse(wrapper: ResponseWrapper<*, *>, action: MapLayerAction, input: ActionSheetViewData, activity: TransitActivity) {
        if (!wrapper.hasError()) {
            val code = (wrapper.response as UnlockCodeResponse)
            val mode = if (action.type == ActionType.SHOW_UNLOCK_COUNTDOWN) {
                UnlockCodeViewModel.UnlockMode.COUNTDOWN
            } else {
                UnlockCodeViewModel.UnlockMode.CODE
            }
            with(UnlockCodeViewData(mode, code, action, input.layer, input.placemark, input.analyticSource)) {
                unlockCodeViewModel.apply {
                    viewData.value = this@with
                    unlockCodeResponse.value = this@with.response
                    onUnlockCodeReceived(this@with.response)
                }
            }
            // Auto-launched unlocks show the code without animation and fetch a walk path for
            // placemarks that are not saved locations; other unlocks show it animated.
            if (autoLaunched) {
                unlockCodeVisibility.value = DisplayUnlockCodeView.DISPLAY
                if (MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION.type != input.placemark.annotationInfo.layoutTypes) {
                    fetchWalkPath(input.placemark, input.currentLocation)
                }
            } else {
                unlockCodeVisibility.value = DisplayUnlockCodeView.DISPLAY_ANIMATED
            }
            sendAnalytics(R.string.stats_property_state_completed, activity)
        } else {
            this.actionSheetData.value = input
            sendAnalytics(R.string.stats_property_state_error, activity)
        }
        // Disposing before dismissPending means that method finds the unlock already disposed, so
        // it is not logged as abandoned.
        unlockDisposable?.dispose()
        val expanded = this@PlacemarkActionSheetViewModel.expanded
        if (expanded.value == null || expanded.value == false) {
            dismissPending(activity)
        }
    }

    /**
     * Always expands the sheet; an unlock still in flight is logged as abandoned and disposed, and
     * the reference is then cleared.
     */
    fun dismissPending(activity: TransitActivity) {
        expanded.value = true
        unlockDisposable?.run {
            if (!isDisposed) {
                sendAnalytics(R.string.stats_property_state_abandon, activity)
                unlockDisposable!!.dispose()
            }
            unlockDisposable = null
        }
    }

    /**
     * Needs data to be set; lastPlacemark may be null after collapse.
     */
    fun sendAnalytics(str: Int, activity: TransitActivity) {
        AnalyticUtility.getInstance(activity).logPlacemarkAction(requireData().layer, lastPlacemark, requireData().analyticSource, activity.getString(str), 0)
    }

    /**
     * The live user location is the origin when it is within 2000 of the placemark; otherwise, or
     * when it is unknown, currentLocation is used. Example: live location 3000 away and
     * currentLocation 800 away gives a route from currentLocation.
     */
    fun fetchWalkPath(placemark: MapLayerPlacemark, currentLocation: Location) {
        val transitLocation = transitLocationViewModel.userLocation.value
        val placemarkLatLng = placemark.asPlacemark().latLng
        val userLatLng = transitLocation?.run {
            LatLng(latitude, longitude).let {
                if (LocationUtils.distanceBetween(it, placemarkLatLng) > (2000f)) {
                    LatLng(
                        currentLocation.latitude,
                        currentLocation.longitude,
                    )
                } else {
                    it
                }
            }
        } ?: run {
            LatLng(
                currentLocation.latitude,
                currentLocation.longitude,
            )
        }

        // When the chosen origin is 2000 or more away, nothing is fetched and the present overlay
        // and walking time stay as they are.
        if (LocationUtils.distanceBetween(
                userLatLng,
                placemarkLatLng,
            ) < (2000f)
        ) {
            val source = Placemark(userLatLng.latitude, userLatLng.longitude)
            val target = placemark.asPlacemark()
            // Earlier requests and overlay streams are dropped and the overlay is cleared, so a
            // late result for an older placemark cannot replace the new one.
            walkPathDisposable?.dispose()
            walkPathObserver?.dispose()
            walkPathOverlay.value = null
            walkPathDisposable =
                tripPlanService.fetchWalkPath(source, target)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { walkPathMapViewModel ->
                            val minutes = if (MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION.type != requireData().placemark.annotationInfo.layoutTypes) {
                                // Duration is in seconds and is truncated to whole minutes, e.g.
                                // 430 gives 7 and " 7" plus the unit; saved-location placemarks
                                // get an empty string.
                                formatWalkTime((walkPathMapViewModel.duration / 60).toInt())
                            } else {
                                ""
                            }
                            data = requireData().copy(walkingDistance = minutes)

                            actionSheetData.value = requireData()

                            // distinctUntilChanged keeps identical overlay options from being
                            // posted again.
                            walkPathObserver =
                                mapController.createTileOverlay(getApplication<Application>().applicationContext, walkPathMapViewModel.walkPath)
                                    .subscribeOn(Schedulers.io())
                                    .distinctUntilChanged()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe { walkPathOverlay.value = it }
                        },
                        { },
                    )
        }
    }

    data class ActionSheetLogo(val logoName: String, val logoTextColor: Int, val logo: String)
    /**
     * Pairs a button label with the action it runs.
     */
    data class ActionData(val label: String, val action: MapLayerAction)
    data class SharingActionData(
        val actionViewModel: ActionViewModel?,
        val isFavorite: Boolean,
        val mapLayerName: String,
        val sharingSystemFeed: SharingSystemFeed,
    )
}
