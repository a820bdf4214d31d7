/*
 * Wraps one native riding session behind the long handle in _ref. The constructor gets that handle
 * from init, and most public methods pass it unchanged to a native method of the same name. Some
 * calls (cleanup, forceUpdate, the two flag setters, placemark selection and window state) are
 * scheduled with Completable.fromAction(...).subscribeOn(Schedulers.io()).subscribe(), so they
 * return without waiting. The two destination setters instead return a Completable that ends when
 * the engine's callback arrives. cleanup zeroes _ref, so any later call passes 0 as the handle.
 */
package com.calvalio.droid.shared.model.cpp.riding;

import unnamed.MutableValue;

import tasks.PlacemarkSelectionTask;

import com.google.gson.GsonBuilder;
import com.calvalio.droid.shared.core.service.CppEmptyCallback;
import com.calvalio.droid.shared.core.service.DestinationTask;
import com.calvalio.droid.shared.data.RideCleanupTask;
import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.model.cpp.Stop;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;
import com.calvalio.droid.shared.util.CppReference;
import nativebridge.NativeBridge;

import sydeto.java.src.AppreciationPill;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

public class TransitRide implements Serializable {

    private static final long serialVersionUID = 4808002786902843742L;

    public static final int NEARBY_CONTEXT = 0;
    public static final int ROUTE_DETAILS_CONTEXT = 1;
    public static final int TRIP_PLAN_CONTEXT = 2;

    /**
     * The native handle for this ride, and 0 once cleanup has run.
     */
    private long _ref;
    /**
     * Set by the constructor or fetched lazily by getTripPlan.
     */
    private TripPlan tripPlan;

    /**
     * Stays -1 until setWalkDuration stores a value; no other method in this class writes it.
     */
    public int walkDuration = -1;
    /**
     * Guards start against repeated calls; stop resets it.
     */
    public boolean isStarted;

    public TransitRide(long routeRef, TripPlan plan, Observer listener, int context, int context_params) {
        this.tripPlan = plan;
        // A null plan is sent to init as handle 0. The handle that init returns is used by every
        // later call.
        _ref = init(routeRef, plan != null ? plan._ref : 0, listener, context, context_params);
    }

    public static void setRideshareGuessedDestination(TransitRide ride, final CompletableEmitter emitter) {
        // Each call gets its own callback, so each subscriber's emitter is completed or failed by
        // its own reply.
        RideshareGuessedDestinationCallback callback = new RideshareGuessedDestinationCallback(ride, emitter);
        ride.setRideshareGuessedDestination(ride._ref, callback);
    }

    private native void setRideshareGuessedDestination(long ref, CppEmptyCallback callback);
    public Completable setRideshareGuessedDestination() {
        // Completable.create runs the lambda once per subscription. Nothing is sent until the
        // caller subscribes, and each subscribe sends a fresh native request.
        return Completable.create(emitter -> setRideshareGuessedDestination(this, emitter));
    }

    private native void cleanup(long ref);
    public void cleanup() {
        // The handle is copied before _ref is zeroed, so the background task gets the live value.
        long ref = _ref;
        RideCleanupTask task = new RideCleanupTask(this, ref);
        Completable.fromAction(task).subscribeOn(Schedulers.io()).subscribe();
        // Zeroed at once rather than after the task runs, so a call made right after cleanup
        // passes 0 even while native cleanup is still pending on the io scheduler.
        _ref = 0L;
    }

    public static void cleanupAndRelease(TransitRide ride, long ref) {
        // The native cleanup runs while the reference is still held, and only then is the
        // reference released.
        ride.cleanup(ref);
        NativeBridge.releaseRef(ref);
    }

    private native void forceUpdate(long ref);
    public void forceUpdate() {
        // The lambda reads _ref when it runs on the io thread, not when it is scheduled, so a
        // cleanup in between makes it pass 0.
        Action task = () -> forceUpdate(this);
        Completable.fromAction(task).subscribeOn(Schedulers.io()).subscribe();
    }

    public static void forceUpdate(TransitRide ride) {
        ride.forceUpdate(ride._ref);
    }

    private native int getAlarmOffset(long ref);
    public int getAlarmOffset() {
        return getAlarmOffset(_ref);
    }

    private native NearbyRoute getCurrentRoute(long ref);
    public NearbyRoute getCurrentRoute() {
        return getCurrentRoute(_ref);
    }

    private native int getEstimatedWalkDuration(long ref);
    public int getEstimatedWalkDuration() {
        return getEstimatedWalkDuration(_ref);
    }

    private native int getSecondsToDeparture(long ref);
    /** The time left, in seconds, until the ride's vehicle departs. */
    public int getSecondsToDeparture() {
        return getSecondsToDeparture(_ref);
    }

    private native String getFirstStopName(long ref);
    public String getFirstStopName() {
        return getFirstStopName(_ref);
    }

    private native TripPlan getMasterAlternativeTripPlan(long ref);
    public TripPlan getMasterAlternative() {
        return getMasterAlternativeTripPlan(_ref);
    }

    private native String getRideGPX(long ref);
    public String getRideGPX() {
        return getRideGPX(_ref);
    }

    private native String getState(long ref, boolean mode);
    public String getState(boolean mode) {
        return getState(_ref, mode);
    }

    private native TripPlan getTripPlan(long ref);
    public TripPlan getTripPlan() {
        // A plan from the constructor or an earlier fetch is returned as is. A null result from
        // the engine is fetched again on the next call.
        if (tripPlan == null) {
            tripPlan = getTripPlan(_ref);
        }
        return tripPlan;
    }

    private native long init(long routeRef, long recentsManager, Observer listener, int context, int context_params);
    public long get_ref() { return _ref; }

    private native boolean isFinishingTrip(long ref);
    public boolean isFinishingTrip() {
        return isFinishingTrip(_ref);
    }

    private native boolean isStopPredicted(long ref);
    public boolean isStopPredicted() {
        return isStopPredicted(_ref);
    }

    private native void selectMaplayerPlacemark(long ref, long placemarkRef, String displayURL);
    public void selectMaplayerPlacemark(PlacemarkViewModel placemark, String url) {
        PlacemarkSelectionTask task = new PlacemarkSelectionTask(this, placemark, url);
        // Returns at once; the selection runs later on the io scheduler.
        Completable.fromAction(task).subscribeOn(Schedulers.io()).subscribe();
    }

    private native void setAlarmOffset(long ref, int offset);
    public void setAlarmOffset(int offset) {
        setAlarmOffset(_ref, offset);
    }

    public void setDestination(Stop stop) {
        // Runs on the caller's thread and, unlike the Placemark overload, gives no completion
        // signal.
        setDestinationStop(_ref, stop.get_ref());
    }

    private native void setDestination(long ref, String destination, CppEmptyCallback callback);
    public Completable setDestination(Placemark placemark) {
        // Completable.create defers to subscription, so nothing reaches the engine until the
        // caller subscribes, and each subscription runs the task again.
        DestinationTask task = new DestinationTask(this, placemark);
        return Completable.create(task);
    }

    private native void setDestinationStop(long ref, long stopRef);

    private native void setHasAllPermissionsEnabled(long ref, boolean hasAllPermissionsEnabled);
    public void setHasAllPermissionsEnabled(boolean hasAllPermissionsEnabled) {
        RideFlagTask task = new RideFlagTask(this, hasAllPermissionsEnabled, 1);
        Completable.fromAction(task).subscribeOn(Schedulers.io()).subscribe();
    }

    private native void setMapRegionUpdateAutomatic(long ref, boolean automatic);
    public void setMapRegionUpdateAutomatic(boolean automatic) {
        RideFlagTask task = new RideFlagTask(this, automatic, 0);
        Completable.fromAction(task).subscribeOn(Schedulers.io()).subscribe();
    }

    private native void setRideshareTrip(long _ref, long product, String srcName, double srcLat, double srcLon, String destName, double destLat, double destLon);
    public void setRideshareTrip(RideshareProduct product, Placemark srcPlacemark, Placemark destPlacemark) {
        // Each placemark is flattened to its name, latitude and longitude, and the product is sent
        // by its native handle. A null argument throws NullPointerException here, before any
        // native call.
        setRideshareTrip(_ref, product.get_ref(), srcPlacemark.getName(), srcPlacemark.getLatitude(), srcPlacemark.getLongitude(), destPlacemark.getName(), destPlacemark.getLatitude(), destPlacemark.getLongitude());
    }

    private native boolean shouldRequestRideshareTripNow(long ref, long productRef, String quote, String estimate);
    /**
     * Whether the engine lets the product be requested at once with the provider's quote and
     * estimate (true), or asks the rider to confirm first.
     */
    public boolean shouldRequestRideshareTripNow(RideshareProduct product, String quote, String estimate) {
        return shouldRequestRideshareTripNow(_ref, product.get_ref(), quote, estimate);
    }

    private native void sendRequestRideStats(long ref, long productRef, boolean requested);
    /**
     * Tells the engine, for its stats, that a ride is requested with the trip's product.
     */
    public void sendRequestRideStats(RideshareTrip trip, boolean requested) {
        // trip.getRideshareProduct() must be non-null, because its handle is read here.
        sendRequestRideStats(_ref, trip.getRideshareProduct().get_ref(), requested);
    }

    private native void prepareToDismissArrivingOrArrivedAtFinalStop(long ref);
    /**
     * Tells the engine the rider leaves the ride while arriving at (or arrived at) its final stop,
     * before the screen ends it.
     */
    public void prepareToDismissArrivingOrArrivedAtFinalStop() {
        prepareToDismissArrivingOrArrivedAtFinalStop(_ref);
    }

    private native void confirmRidingRoute(long ref, long routeRef);
    /** Confirms the route the rider takes, among the alternative routes the engine offered. */
    public void confirmRidingRoute(NearbyRoute route) {
        confirmRidingRoute(_ref, route.get_ref());
    }

    private native long getCrowdingDialogContext(long ref);
    /** The engine's context of the ride's crowding question (the crowdsourcing dialog's module). */
    public long getCrowdingDialogContext() {
        return getCrowdingDialogContext(_ref);
    }

    /** The alternative routes the engine offers at a ride event, given by the event's context. */
    public static native com.calvalio.droid.shared.model.cpp.AlternateRoute[] getAlternativeRoutes(long contextRef);

    /** Whether the rider is asked which of that event's alternative routes they take (crowdsourced). */
    public static native boolean isCrowdsourced(long contextRef);

    private native void setInitialWalkDuration(long ref, int seconds);
    public void setWalkDuration(int walkDuration) {
        // The field keeps the last value sent to the engine, which can then be read without a
        // native call.
        this.walkDuration = walkDuration;
        setInitialWalkDuration(_ref, walkDuration);
    }

    public static void setHasAllPermissionsEnabled(TransitRide ride, boolean hasAllPermissionsEnabled) {
        // Calls the native setter on the caller's thread with the ride's current handle.
        ride.setHasAllPermissionsEnabled(ride._ref, hasAllPermissionsEnabled);
    }

    public static void dismissBanner(Banner banner) {
        // Acts only when the banner's rideState holds a value. That value must be a TransitRide,
        // or the cast throws ClassCastException.
        if (((MutableValue) banner.rideState).getValue() != null) {
            dismissBanner(((TransitRide) ((MutableValue) banner.rideState).getValue()).get_ref(), banner.bannerRef);
        }
    }

    private static native void dismissBanner(long inst_ref, long ref);

    public static void selectMaplayerPlacemark(TransitRide ride, PlacemarkViewModel placemark, String url) {
        // A null placemark is sent as handle 0.
        ride.selectMaplayerPlacemark(ride._ref, placemark != null ? placemark.get_ref() : 0, url);
    }

    public static void setDestination(TransitRide ride, Placemark placemark, final CompletableEmitter emitter) {
        DestinationCallback callback = new DestinationCallback(ride, emitter);
        // The placemark reaches the engine as a JSON string built by a fresh Gson with default
        // settings; a null placemark becomes the text null.
        String placemarkBytes = new GsonBuilder().create().toJson(placemark);
        ride.setDestination(ride._ref, placemarkBytes, callback);
    }

    public static void setMapRegionUpdateAutomatic(TransitRide ride, boolean automatic) {
        ride.setMapRegionUpdateAutomatic(ride._ref, automatic);
    }

    private native void setRideWindowState(int state, long ref);
    public void setRideWindowState(RideWindowState state) {
        // As in forceUpdate, the handle and the state are read only when the task runs on the io
        // thread.
        Action task = () -> setRideWindowState(this, state);
        Completable.fromAction(task).subscribeOn(Schedulers.io()).subscribe();
    }

    public static void setRideWindowState(TransitRide ride, RideWindowState state) {
        // The enum's ordinal is sent, so Maximized is 0 and Minimized is 1; reordering the
        // constants changes what the engine receives. The native method takes the state first and
        // the handle second.
        ride.setRideWindowState(state.ordinal(), ride._ref);
    }

    private native void startRidingMode(long ref);
    public void start() {
        // While isStarted is set, further calls skip the engine, until stop clears the flag.
        if (!isStarted){
            isStarted = true;
            startRidingMode(_ref);
        }
    }

    private native void stopRidingMode();
    public void stop() {
        // Runs unconditionally: the engine is called even if start never ran, and this native
        // method takes no handle.
        isStarted = false;
        stopRidingMode();
    }

    private native void tapAlternativeRoutesHud(long ref);
    public void tapAlternativeRoutesHud() {
        tapAlternativeRoutesHud(_ref);
    }

    private native void tapAlternativeTripPlan(long ref);
    public void tapAlternativeTripPlan() {
        tapAlternativeTripPlan(_ref);
    }

    private native void sendSurveyQuestionShown(long ref, String questionId);
    /** Tells the engine the rider was shown the survey's question. */
    public void sendSurveyQuestionShown(Question question) {
        sendSurveyQuestionShown(_ref, question.getQuestionId());
    }

    private native void sendSurveyAnswer(long ref, String questionId, String answer);
    /** The rider's answer to the survey's question, sent as the answer's value. */
    public void sendSurveyAnswer(Question question, Answer answer) {
        sendSurveyAnswer(_ref, question.getQuestionId(), answer.getValue());
    }

    private native void tapCloseSurvey(long ref, String[] questionIds);
    /** The rider closed the survey; questions are the ones it had yet to ask, sent by id. */
    public void tapCloseSurvey(java.util.List<Question> questions) {
        // The ids keep the list's order; an empty list sends an empty array.
        String[] questionIds = new String[questions.size()];
        for (int i = 0; i < questionIds.length; i++) {
            questionIds[i] = questions.get(i).getQuestionId();
        }
        tapCloseSurvey(_ref, questionIds);
    }

    private native void tapCrowdsourcingIndicator(long ref);
    public void tapCrowdsourcingIndicator() {
        tapCrowdsourcingIndicator(_ref);
    }

    private native void tapSetDestinationStop(long ref);
    public void tapSetDestination() {
        tapSetDestinationStop(_ref);
    }

    private native void userPerformedAction(long ref, String actionType, String actionData);
    public void userPerformedAction(UserAction action) {
        // The action's identifier and parameters fields are sent as the two strings.
        userPerformedAction(_ref, action.identifier, action.parameters);
    }

    /**
     * Sent to the engine by ordinal through setRideWindowState, so the order of these constants
     * matters.
     */
    public enum RideWindowState {
        Maximized,
        Minimized
    }

    /**
     * The listener passed to init at construction. Its methods take the view models, banners,
     * stats and events for this ride.
     */
    public interface Observer {
        @CppReference
        void onUseAlternativeTripPlan(TripPlan tripPlan);

        @CppReference
        void onBannerViewModelChanged(Banner viewModel);

        @CppReference
        void onMapViewModelChanged(MapViewModel viewModel);

        @CppReference
        void onMapRegionViewModelChanged(double latitude, double longitude, double latitudeDelta, double longitudeDelta);

        @CppReference
        void onListViewModelChanged(ListViewModel viewModel);

        @CppReference
        void onMinibarViewModelChanged(MinibarViewModel viewModel);

        @CppReference
        void onAppreciationReceived(AppreciationPill appreciationPill);

        @CppReference
        void onRupeeBadgeViewModelChanged(RupeeBadge rupeeBadge);

        @CppReference
        void onMapPlacemarksViewModelChanged(int context, PlacemarkViewModel[] viewModel);

        @CppReference
        void onCrowdsourceLiveStatsChanged(CrowdsourceLiveStats stats, Avatar user);

        @CppReference
        void onRideCompleted(int result, int route_context, CrowdsourceLiveStats stats);

        @CppReference
        void onActionEvent(String action, long nearby_ref);
    }
}
