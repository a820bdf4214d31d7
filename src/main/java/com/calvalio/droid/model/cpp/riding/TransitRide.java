/*
 * Java side of an active ride, holding a trip plan, a launch context and a destination while most
 * of the logic runs in native methods. The constructor calls native init with the trip plan
 * handle, the context, the destination handle and an Observer; the native side then pushes updated
 * view models and ride events to that Observer. The public wrappers update the Java field first
 * and then forward the matching native handle. Static natives report ride progress without an
 * instance.
 */
package com.calvalio.droid.model.cpp.riding;

import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.Stop;

import java.io.Serializable;

public class TransitRide implements Serializable {
	private static final long serialVersionUID = 4808002786902843742L;
	/**
	 * Launch context values passed to init as the context argument.
	 */
	public static final int NEARBY_CONTEXT = 0;
	public static final int NEARBY_PLACEMARK_CONTEXT = 1;
	public static final int ROUTE_MAP_CONTEXT = 2;
	public static final int SCHEDULE_VIEW_CONTEXT = 3;
	public static final int TRIP_PLAN_CONTEXT = 4;

    public static final int SHOULD_SHOW_GO_THRESHOLD_METER = 1500;

	public TripPlan tripPlan;
	public int context;
	/**
	 * -1 until setWalkDuration stores a value.
	 */
	public int walkDuration = -1;
	public Stop destination;
	public boolean isStarted = false;

	public TransitRide(TripPlan tripPlan, int context, Stop destination, Observer observer) {
		this.tripPlan = tripPlan;
		this.context = context;
		this.destination = destination;

		// A missing destination is sent to native code as handle 0.
		long ref = (destination != null) ? destination.get_ref() : 0;
		// Runs inside the constructor, so the native side is bound before any other native method
		// can be called on this instance.
		init(tripPlan._ref, context, ref, observer);
	}

	public void start() {
		// The flag is set before the native start, so it already reads true while startRidingMode
		// runs.
		isStarted = true;
		startRidingMode();
	}

	public void stop() {
		isStarted = false;
		stopRidingMode();
	}

	public void setWalkDuration(int duration) {
		walkDuration = duration;
		// Keeps the Java copy in step with the value sent to native code.
		setInitialWalkDuration(duration);
	}

	public void setDestination(Stop stop) {
		destination = stop;
		// stop must be non-null, since get_ref is called on it.
		setDestination(stop.get_ref());
	}

	public static void dismissBanner(BannerViewModel banner) {
		// Forwards the banner's native handle to the static native overload.
		dismissBanner(banner._ref);
	}

    public void confirmRidingRoute(NearbyRoute ride) {
        // Passes the route's native handle to the private native overload.
        confirmRidingRoute(ride.get_ref());
    }

    private native void confirmRidingRoute(long ref);

    private native void init(long tripPlanRef, int context, long destinationRef, Observer observer);

    public native boolean isArrivingOrArrivedAtFinalStop();

    public native boolean isStopPredicted();

    public native void setNetworkConnectionAvailable(boolean connected);

    public native void forceUpdate();

    public native int getAlarmOffset();

    public native void setAlarmOffset(int offset);

    public native void cleanup();

    public native String getState();

    public native int getEstimatedWalkDuration();

    private native void startRidingMode();

    public native void stopRidingMode();

    private native void setInitialWalkDuration(int duration);

    private native void setDestination(long ref);

    public native String getFirstStopName();

    public native void showOverlappingLinesDialog();

    public static native boolean hasActiveRide();

    public static native float getRidePercentage();

    public static native int getRideMinute();

    public static native int getAllRideMinute();

    private static native void dismissBanner(long ref);

    /**
     * Callbacks the native side invokes with ride events and rebuilt view models for each part of
     * the riding screen.
     */
    public interface Observer {
        void onRideCompleted(int rideId);

        void onRideExpired();

        void onDismissAlternateRoutes();

        void onPresentAlternateRoutes(NearbyRoute[] routes, boolean auto);

        void onListViewModelChanged(ListViewModel listViewModel);

        void onHeaderViewModelChanged(HeaderViewModel headerViewModel);

        void onSummaryViewModelChanged(SummaryViewModel summaryViewModel);

        void onMapViewModelChanged(MapViewModel mapViewModel);

        void onBannerViewModelChanged(BannerViewModel bannerViewModel);

        /**
         * Map region as a center point plus zoom values.
         */
        void onMapRegionViewModelChanged(double latitude, double longitude, double zoomLevel, double zoomRange);

        void onMapPlacemarksViewModelChanged(String mapContext, PlacemarkViewModel[] placemarkViewModels);
    }
}
