/*
 * Backs the placemark action sheet and publishes its state through live values that the sheet
 * observes: unlockShown, unlockState, placemarkState and sharingState. openPlacemark and
 * showPlacemark build the current PlacemarkContent into `data`, and most other methods read it
 * back through getData. collapse resets the sheet to the placeholder label. A placemark's actions
 * are run through handleAction, which subscribes to the action service's result. An UNLOCK
 * subscription is also kept in unlockObserver, so abandonUnlock can log and end it, and
 * onUnlockResponse turns a returned unlock code into the unlock view's state. In the nearby map
 * and list views, the sheet also fetches a trip between the user's position and the placemark. The
 * refresh listener and all subscriptions are released in onCleared.
 */
package com.calvalio.droid.shared.data;

import androidx.lifecycle.AndroidViewModel;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.data.js_package.JsPackageService;
import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService;
import com.calvalio.droid.shared.model.ResponseWrapper;
import com.calvalio.droid.shared.model.cpp.ActionType;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerAnnotationInfo;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.ServiceState;
import com.calvalio.droid.shared.model.cpp.UnlockCodeResponse;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.view_model.UnlockCodeViewModel;
import com.calvalio.droid.shared.view_model.TransitLocationViewModel;
import com.calvalio.droid.trip_planner.service.TripPlanBusinessService;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Arrays;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Action;
import unnamed.ActionErrorHandler;
import unnamed.DataRefreshListener;
import unnamed.ErrorLogger;
import unnamed.GeoUtils;
import unnamed.HashCombiner2;
import unnamed.LayerRepository;
import unnamed.MapViewModelHandler;
import unnamed.LayoutTask;
import unnamed.MultiTaskHandler;
import unnamed.NoOpCallback;
import unnamed.ObjectUtils;
import unnamed.PlacemarkContent;
import unnamed.SearchCardListener;
import unnamed.SharingSheetFragment;
import unnamed.SignedInPlacemarkService;
import unnamed.SwitchLambda;
import unnamed.TaggedDispatcher2;
import unnamed.UnlockCodeArgs;

public final class PlacemarkActionSheetViewModel extends AndroidViewModel implements ActionManager {
    /**
     * Format for the walk time label: a leading space, the count, then the unit word from
     * resources.
     */
    public final String labelFormat = " %s %s";
    /**
     * Holds the unlock arguments, the response and the countdown; it is reset on each open and on
     * collapse.
     */
    public final UnlockCodeViewModel unlockCodeViewModel = new UnlockCodeViewModel();
    /**
     * True once a nearby view has shown the sheet. collapse posts false; collapseIfShown, dismiss,
     * refresh and showPlacemark read it.
     */
    public final SearchCardListener unlockShown = new SearchCardListener();
    /**
     * Holds HIDE, DISPLAY or DISPLAY_ANIMATED for the unlock code view.
     */
    public final SearchCardListener unlockState = new SearchCardListener();
    /**
     * Set to null before each trip fetch and on collapse, so observers drop the previous result.
     */
    public final SearchCardListener placemarkState = new SearchCardListener();
    /**
     * Receives the content for the sharing sheet, including after a failed unlock.
     */
    public final SearchCardListener sharingState = new SearchCardListener();
    public final SearchCardListener extraState = new SearchCardListener();
    /**
     * Bound to the ViewModel's scope in the constructor; its scheduler runs the trip fetch in
     * loadPlacemarkAt.
     */
    public final TripPlanBusinessService tripPlanner;
    public final LayerRepository repository;
    /**
     * The listener registered on refreshService; both are replaced together in
     * createPlacemarkContent, so only the latest service holds a listener.
     */
    public DataRefreshListener refreshListener;
    private DefaultActionablePlacemarkService refreshService;
    /**
     * Trip fetch subscription; disposed, together with pendingPlacemarkObserver, before each new
     * fetch.
     */
    public Disposable placemarkObserver;
    public Disposable pendingPlacemarkObserver;
    /**
     * The same subscription as actionObserver when the action was UNLOCK. abandonUnlock and
     * onUnlockResponse end it and null it.
     */
    public Disposable unlockObserver;
    public Disposable actionObserver;
    public Disposable walkPathSubscription;
    /**
     * Null until the first openPlacemark or showPlacemark; getData throws while it is null.
     */
    public PlacemarkContent data;
    /**
     * The last opened placemark. Reopening it in a nearby view is ignored, and it is logged with
     * each tracked state.
     */
    public MapLayerPlacemark currentPlacemark;
    /**
     * Set when an unlock launches on its own, so that happens at most once until collapse clears
     * it.
     */
    public boolean autoLaunched;
    public boolean processing;
    public TransitLocationViewModel transitLocationViewModel;
    /** Makes the walk path's tile overlays; set by the sheet's host before a walk path is asked for. */
    public com.calvalio.droid.shared.core.controller.MapController mapController;
    /**
     * The walk path's tile overlays for the sheet's map, and the sheet's content after each change
     * (the walk time label); the latest content is kept for a late collector.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow tileOverlays = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /**
     * A replay of 1 keeps the newest content for a late collector. tileOverlays above has no
     * replay, and its one-slot buffer drops the oldest overlay when a collector lags.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow contentUpdates = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    /**
     * The repository comes from the app's injection provider. The trip planner gets
     * viewModelScope, which is cancelled when this ViewModel is cleared.
     */
    public PlacemarkActionSheetViewModel(Application application) {
        super(application);
        this.repository = (LayerRepository) ((javax.inject.Provider) TransitApp.appComponent.repositoryProvider).get();
        this.tripPlanner = new TripPlanBusinessService(ViewModelKt.getViewModelScope(this));
    }

    /**
     * Returns location2 when it is non-null and GeoUtils.distance puts it more than 2000 from
     * location; otherwise returns location, which must be non-null. For example, 2500 apart gives
     * location2, while 1500 apart or a null location2 gives location.
     */
    public static Location selectLocation(Location location, Location location2) {
        if (location2 != null && GeoUtils.distance(new LatLng(location.getLatitude(), location.getLongitude()), new LatLng(location2.getLatitude(), location2.getLongitude())) > 2000.0f) {
            return location2;
        }
        return location;
    }

    /**
     * Moves the refresh listener to actionService and keeps an earlier real walk time label. z is
     * passed through as the content's saved-location flag, which callers compute from the layout
     * types.
     */
    public final PlacemarkContent createPlacemarkContent(boolean z, MapLayer mapLayer, MapLayerPlacemark placemark, DefaultActionablePlacemarkService actionService, int requestCode, Location location, Location location2) {
        DataRefreshListener dataRefreshListener = this.refreshListener;
        if (dataRefreshListener != null) {
            // refreshService is non-null here, because it is assigned in the same step as
            // refreshListener.
            this.refreshService.removeListener(dataRefreshListener);
        }
        this.refreshListener = new DataRefreshListener(this, (byte) 1);
        this.refreshService = actionService;
        actionService.addListener(this.refreshListener);
        // The label starts as the placeholder " -". An earlier label that is not the placeholder
        // carries over, so a walk time already found survives a reopen.
        String minutesLabel = getMinutesLabel(-1);
        if (this.data != null && !ObjectUtils.isEqual(getData().label, minutesLabel)) {
            minutesLabel = getData().label;
        }
        return new PlacemarkContent(mapLayer, minutesLabel, actionService, placemark, requestCode, location, location2, z);
    }

    /**
     * Takes the activity's location view model, which the unlock distance check reads.
     */
    public final void attach(TransitActivity activity) {
        this.transitLocationViewModel = activity.locationViewModel;
    }

    /**
     * Returns the sheet to its closed state, and clears currentPlacemark so the next open of the
     * same placemark is not skipped. unlockShown is posted asynchronously, while the other values
     * change at once.
     */
    public final void collapse(Context context) {
        if (this.data != null) {
            this.data = PlacemarkContent.withLabel(getData(), getMinutesLabel(-1));
            this.unlockShown.postValue(false);
            this.unlockState.setValue(DisplayUnlockCodeView.HIDE);
            this.unlockCodeViewModel.reset(context);
            this.autoLaunched = false;
            this.currentPlacemark = null;
            this.placemarkState.setValue(null);
            return;
        }
        // With no content there is nothing to reset, so a non-fatal exception is recorded and no
        // state changes.
        FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Collapse should not be called when data is not initialized"));
    }

    public final void onUnlockResponse(ResponseWrapper responseWrapper, MapLayerAction action, PlacemarkContent data2, TransitActivity activity) {
        UnlockCodeResponse unlockCodeResponse = null;
        Object result = responseWrapper.result;
        if (result instanceof UnlockCodeResponse) {
            unlockCodeResponse = (UnlockCodeResponse) result;
        }
        // An error, or a result that is not an UnlockCodeResponse, sends the content back to the
        // sharing sheet and logs the error state.
        if (responseWrapper.error != null || unlockCodeResponse == null) {
            this.sharingState.setValue(data2);
            trackState(R.string.stats_property_state_error, activity);
        } else {
            // SHOW_UNLOCK_COUNTDOWN shows a countdown; every other action type shows a code.
            UnlockCodeViewModel.UnlockMode unlockMode = action.getType() == ActionType.SHOW_UNLOCK_COUNTDOWN ? UnlockCodeViewModel.UnlockMode.COUNTDOWN : UnlockCodeViewModel.UnlockMode.CODE;
            MapLayer layer = data2.layer;
            UnlockCodeArgs unlockCodeArgs = new UnlockCodeArgs(unlockMode, unlockCodeResponse, action, layer, data2.placemark, data2.requestCode);
            UnlockCodeViewModel unlockCodeViewModel = this.unlockCodeViewModel;
            unlockCodeViewModel.unlockArgs.setValue(unlockCodeArgs);
            unlockCodeViewModel.unlockResponse.setValue(unlockCodeResponse);
            unlockCodeViewModel.startCountdown(unlockCodeResponse);
            MutableLiveData liveValue = this.unlockState;
            // An unlock that launched on its own in a nearby view appears without animation.
            // Unless the placemark is a saved location, the trip fetch starts too; every other
            // case animates in.
            if (autoLaunched && (data2.requestCode == R.string.stats_nearby_map || data2.requestCode == R.string.stats_nearby_list)) {
                liveValue.setValue(DisplayUnlockCodeView.DISPLAY);
                if (!ObjectUtils.isEqual(MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION.getType(), data2.placemark.getAnnotationInfo().getLayoutTypes())) {
                    loadPlacemarkAt(data2.placemark, data2.location, data2.fallbackLocation);
                }
            } else {
                liveValue.setValue(DisplayUnlockCodeView.DISPLAY_ANIMATED);
            }
            // The coroutine is launched only outside the nearby views.
            if (data2.requestCode != R.string.stats_nearby_map && data2.requestCode != R.string.stats_nearby_list) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlacemarkActionSheetViewModel$doUnlockResponseLogic$1(activity, null));
            }
            trackState(R.string.stats_property_state_completed, activity);
        }
        // Ending the answered unlock here means the abandonUnlock call below only clears the field
        // and does not log it as abandoned.
        Disposable disposable2 = this.unlockObserver;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        // In nearby views the unlock is marked shown only once; the answered unlock is disposed
        // first, so it is not tracked as abandoned.
        if (data2.requestCode == R.string.stats_nearby_map || data2.requestCode == R.string.stats_nearby_list) {
            MutableLiveData liveValue2 = this.unlockShown;
            if (!ObjectUtils.isEqual(liveValue2.getValue(), true)) {
                liveValue2.setValue(true);
                abandonUnlock(activity);
            }
        }
    }

    /**
     * Runs one action. A countdown is answered locally; every other type goes through
     * service.performAction, and its result comes back on a BehaviorSubject.
     */
    public final void handleAction(DefaultActionablePlacemarkService service, MapLayerAction action, PlacemarkContent data2, TransitActivity activity, Action nextTask) {
        if (action.getType() == ActionType.SHOW_UNLOCK_COUNTDOWN) {
            // The expiration param is divided by 1000 with integer division, so 90500 becomes 90
            // and a missing value becomes 0. The help URL and dock id default to empty strings.
            long optLong = action.getParams().optLong("expiration", 0L) / 1000;
            MapLayerAction mapLayerAction = new MapLayerAction(ActionType.DISMISS, activity.getString(R.string.got_it));
            String optString = action.getParams().optString("unlock_help_url", "");
            String optString2 = action.getParams().optString("dock_id", "");
            onUnlockResponse(new ResponseWrapper(new UnlockCodeResponse("", optLong, 1, mapLayerAction, Objects.requireNonNull(optString), optString2), null), action, data2, activity);
            return;
        }
        // Subscribes next, error and completion handlers before performAction runs. The
        // subscription replaces actionObserver without disposing the old one.
        BehaviorSubject sdkHolder = BehaviorSubject.create();
        byte b = 7;
        this.actionObserver = sdkHolder.subscribe(new TaggedDispatcher2(new LayoutTask(action, this, data2, activity, nextTask, b), (byte) 24), new TaggedDispatcher2(new SwitchLambda(action, this, activity, nextTask, (byte) 16), (byte) 20), new ActionErrorHandler(action, this, data2, (byte) 3));
        // UNLOCK subscriptions are also tracked so that leaving the sheet can log them as
        // abandoned.
        if (action.getType() == ActionType.UNLOCK) {
            this.unlockObserver = this.actionObserver;
        }
        service.performAction(action, data2.layer, data2.placemark, data2.requestCode, null, sdkHolder);
    }

    /**
     * Fetches a trip between the placemark and a Placemark at the user's position. The fetch runs
     * on the planner's scheduler, the subscribeOn nearest the source, and the result arrives on
     * the main thread, where MapViewModelHandler receives it and ErrorLogger receives failures.
     */
    public final void loadPlacemarkAt(MapLayerPlacemark placemark, Location location, Location location2) {
        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
        GeoUtils.distance(position, placemark.asPlacemark().getLatLng());
        // A favorite placemark is skipped when location2 differs from location; location2 must be
        // non-null here.
        if (placemark.asPlacemark().getFavoriteType() != Placemark.FavoriteType.NONE && !location2.equals(location)) {
            return;
        }
        Placemark placemark2 = new Placemark(position.latitude, position.longitude);
        Placemark asPlacemark = placemark.asPlacemark();
        // Ends any earlier fetch so that a slow old result cannot arrive after the new request.
        Disposable disposable2 = this.placemarkObserver;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        Disposable disposable22 = this.pendingPlacemarkObserver;
        if (disposable22 != null) {
            disposable22.dispose();
        }
        this.placemarkState.setValue(null);
        TripPlanBusinessService service = this.tripPlanner;
        MultiTaskHandler fetchTrip = new MultiTaskHandler(asPlacemark, placemark2, service, (byte) 26);
        Observable chain = RxJavaPlugins.onAssembly(new ObservableCreate(fetchTrip)).subscribeOn(service.scheduler).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MapViewModelHandler successHandler = new MapViewModelHandler(this, (byte) 0);
        TaggedDispatcher2 success = new TaggedDispatcher2(successHandler, (byte) 21);
        TaggedDispatcher2 fail = new TaggedDispatcher2(new ErrorLogger((byte) 6), (byte) 22);
        this.placemarkObserver = chain.subscribe(success, fail, Functions.EMPTY_ACTION);
    }

    /**
     * Non-null accessor for data. The throw null only ends the path for the compiler; if it were
     * reached, it would raise a NullPointerException.
     */
    public final PlacemarkContent getData() {
        PlacemarkContent placemarkContent = this.data;
        if (placemarkContent != null) {
            return placemarkContent;
        }
        ObjectUtils.throwUninitialized("data");
        throw null;
    }

    /**
     * -1, or no application context, gives the placeholder " -". 0 gives a space and the zero
     * string. 1 uses the singular unit and any other count the plural, so 5 becomes " 5 " followed
     * by the plural unit text.
     */
    public final String getMinutesLabel(int i) {
        Context context = getApplication();
        Context c = context.getApplicationContext();
        if (c == null || i == -1) {
            return " -";
        }
        if (i == 0) {
            return HashCombiner2.concat(" ", c.getString(R.string.walk_minutes_zero));
        }
        Object[] objArr = {String.valueOf(i), c.getString(i != 1 ? R.string.minute_other : R.string.minute_one)};
        objArr = Arrays.copyOf(objArr, objArr.length);
        return String.format(labelFormat, objArr);
    }

    /**
     * Collapses only while unlockShown is true; otherwise nothing changes.
     */
    public final void collapseIfShown(Context context) {
        if (ObjectUtils.isEqual(this.unlockShown.getValue(), true)) {
            collapse(context);
        }
    }

    /**
     * Collapses the sheet when it is shown, for the back key; true when it was shown, so the key
     * is taken.
     */
    public final boolean dismiss(Context context) {
        boolean shown = ObjectUtils.isEqual(this.unlockShown.getValue(), true);
        collapseIfShown(context);
        return shown;
    }

    /** Posts the current content to the sharing sheet again, when shown (after an orientation change). */
    public final void refresh() {
        if (this.data != null && ObjectUtils.isEqual(this.unlockShown.getValue(), true)) {
            this.sharingState.setValue(getData());
        }
    }

    /**
     * Replaces the content without running the placemark's actions again. In nearby views, a
     * placeholder label, meaning no walk time has been found yet, starts a trip fetch. The sharing
     * sheet is updated only while shown.
     */
    public final void showPlacemark(MapLayer layer, MapLayerPlacemark placemark, int requestCode, Location location, Location fallbackLocation, DefaultActionablePlacemarkService actionService) {
        PlacemarkContent createPlacemarkContent = createPlacemarkContent(ObjectUtils.isEqual(MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION.getType(), placemark.getAnnotationInfo().getLayoutTypes()), layer, placemark, actionService, requestCode, location, fallbackLocation);
        if ((requestCode == R.string.stats_nearby_map || requestCode == R.string.stats_nearby_list) && ObjectUtils.isEqual(createPlacemarkContent.label, getMinutesLabel(-1))) {
            loadPlacemarkAt(placemark, location, fallbackLocation);
        }
        this.data = createPlacemarkContent;
        if (ObjectUtils.isEqual(this.unlockShown.getValue(), true)) {
            this.sharingState.setValue(getData());
        }
    }

    public final void openPlacemark(MapLayer layer, MapLayerPlacemark placemark, int requestCode, Location location, Location selectedLocation, DefaultActionablePlacemarkService actionService, TransitActivity activity) {
        Context applicationContext = getApplication().getApplicationContext();
        // Tapping the same placemark again in a nearby view does nothing.
        if (placemark.equals(this.currentPlacemark) && (requestCode == R.string.stats_nearby_map || requestCode == R.string.stats_nearby_list)) {
            return;
        }
        this.currentPlacemark = placemark;
        // The unlock view is cleared before the new content is built, so no code from the previous
        // placemark stays visible.
        this.unlockCodeViewModel.reset(applicationContext);
        this.unlockState.setValue(DisplayUnlockCodeView.HIDE);
        this.data = createPlacemarkContent(ObjectUtils.isEqual(MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION.getType(), placemark.getAnnotationInfo().getLayoutTypes()), layer, placemark, actionService, requestCode, location, selectedLocation);
        MapLayerAction[] actions = placemark.getModelInfo().getActions();
        // Only actions that the service claims, by returning true, are considered. Outside the
        // nearby views, the first claimed action that is not an unlock or bike selection runs at
        // once. In nearby views, such actions are passed over.
        for (MapLayerAction action : actions) {
            if (actionService.handleAction(action, applicationContext, placemark, layer)) {
                if (ActionType.UNLOCK == action.getType() || ActionType.SELECT_BIKE == action.getType()) {
                    TransitLocationViewModel transitLocationViewModel = this.transitLocationViewModel;
                    if (transitLocationViewModel == null) {
                        ObjectUtils.throwUninitialized("transitLocationViewModel");
                        throw null;
                    }
                    // An unlock or bike selection needs a known user position within range.
                    // Otherwise a toast is shown outside the nearby views, and the loop goes on
                    // inside them.
                    if (transitLocationViewModel.placemarkState.getValue() != null) {
                        // The range is 50 in nearby views and 500 elsewhere, so a placemark 120
                        // away passes from trip plan details but fails from the nearby map.
                        float f = (requestCode == R.string.stats_nearby_map || requestCode == R.string.stats_nearby_list) ? 50.0f : 500.0f;
                        Placemark placemark2 = (Placemark) this.transitLocationViewModel.placemarkState.getValue();
                        if (GeoUtils.distance(placemark2.getLatLng(), placemark.asPlacemark().getLatLng()) <= f || TransitLib.isBetaFeedForced()) {
                            SignedInPlacemarkService e = MapBusinessService.getService(layer.getIdentifier(), activity);
                            if (e instanceof JsPackageService) {
                                ServiceState serviceState = ((JsPackageService) e).getServiceState(layer.getIdentifier());
                                // An in-range unlock launches on its own only if the service state
                                // allows it, only from the nearby list or trip plan details, and
                                // only once before collapse. Any other in-range case breaks out
                                // and shows the sheet.
                                if (serviceState != null && serviceState.canAutoUnlock() && (requestCode == R.string.stats_nearby_list || requestCode == R.string.stats_trip_plan_details) && !this.autoLaunched) {
                                    this.autoLaunched = true;
                                    // Adds auto_launched=true to the action's query_parameters,
                                    // creating the object when absent. This changes the action's
                                    // own params object.
                                    JSONObject optJSONObject = action.getParams().optJSONObject("query_parameters");
                                    if (optJSONObject == null) {
                                        optJSONObject = new JSONObject();
                                    }
                                    try {
                                        optJSONObject.put("auto_launched", true);
                                        action.getParams().put("query_parameters", optJSONObject);
                                    } catch (JSONException exception) {
                                        // put's checked JSONException is rethrown unchanged
                                        // through sneakyThrow.
                                        throw sneakyThrow(exception);
                                    }
                                    handleAction(actionService, action, getData(), activity, new NoOpCallback((byte) 1));
                                    return;
                                }
                            }
                            break;
                        }
                    }
                    if (requestCode != R.string.stats_nearby_map && requestCode != R.string.stats_nearby_list) {
                        Toast.makeText(activity, R.string.unlock_distance_error, Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (requestCode != R.string.stats_nearby_map && requestCode != R.string.stats_nearby_list) {
                    handleAction(actionService, action, getData(), activity, new NoOpCallback((byte) 1));
                    return;
                }
            }
        }
        // Outside nearby views, the content goes to the sharing sheet, whose fragment is shown
        // unless the state is already saved or a fragment with its tag exists. Nearby views
        // instead mark the sheet shown and start a trip fetch.
        MutableLiveData liveValue = this.sharingState;
        if (requestCode != R.string.stats_nearby_map && requestCode != R.string.stats_nearby_list) {
            liveValue.setValue(getData());
            // A pending unlock from the previous placemark is logged as abandoned and ended before
            // the sheet reappears.
            abandonUnlock(activity);
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (!supportFragmentManager.isStateSaved() && supportFragmentManager.findFragmentByTag("SharingSheetBottomSheet") == null) {
                new SharingSheetFragment().show(supportFragmentManager, "SharingSheetBottomSheet");
                return;
            }
            return;
        }
        this.unlockShown.setValue(true);
        abandonUnlock(activity);
        liveValue.setValue(getData());
        loadPlacemarkAt(placemark, location, selectedLocation);
    }

    public final void trackState(int stateId, TransitActivity activity) {
        // Needs data to be set, because getData throws otherwise.
        AnalyticUtility.getInstance(activity).logPlacemarkState(getData().layer, this.currentPlacemark, getData().requestCode, activity.getString(stateId), 0);
    }

    /** An action's error is tracked as the sheet's state. */
    @Override
    public final void showError(int stateId, TransitActivity activity) {
        trackState(stateId, activity);
    }

    @Override
    public final boolean isProcessing() {
        return this.processing;
    }

    @Override
    public final void setProcessing(boolean processing) {
        this.processing = processing;
    }

    /**
     * Logs the abandon state only while the subscription is still live, then clears the field, so
     * a second call does nothing.
     */
    public final void abandonUnlock(TransitActivity transitActivity) {
        Disposable disposable2 = this.unlockObserver;
        if (disposable2 != null) {
            if (!disposable2.isDisposed()) {
                trackState(R.string.stats_property_state_abandon, transitActivity);
                Disposable disposable22 = this.unlockObserver;
                disposable22.dispose();
            }
            this.unlockObserver = null;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregisters the refresh listener and disposes every subscription, so no result arrives
        // after the ViewModel is cleared.
        if (this.refreshService != null && this.refreshListener != null) {
            this.refreshService.removeListener(this.refreshListener);
        }
        for (Disposable d : new Disposable[]{this.placemarkObserver, this.pendingPlacemarkObserver, this.unlockObserver, this.actionObserver, this.walkPathSubscription}) {
            if (d != null) {
                d.dispose();
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception propagates; the
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
