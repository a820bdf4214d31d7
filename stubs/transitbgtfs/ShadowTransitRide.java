// Stands in for the native methods of com.calvalio.droid.shared.model.cpp.riding.TransitRide, which
// transitBgtfs (the app's C++ core, not in the tree) implements: a GO ride on the trip plan the app
// passes, planned on the sample network between the plan's start and end. A Robolectric shadow,
// registered in robolectric.properties. By the engine's time the ride's step is the boarding (before
// the departure) or the alighting (before the arrival), sent as the minibar's title, with the destination as its
// action (a tap opens the stop picker, ShadowSetDestinationStopBusinessService); its list holds the walks to the
// boarding stop and from the alighting stop, when the plan has them (the ride's transit leg, a TransitLegViewModel,
// is not sent: no built row of the GO list draws one, see left-out.txt on TransitLegHolder) and its map the trip's
// vehicle, where its timetable puts it, with the rider on board once past the boarding; once the arrival has passed
// the ride is completed and the end-of-ride prompt is routed (on the UI thread) with the ride as its context.
// The ride is sent again on startRidingMode and forceUpdate, and, while it is started (until stopRidingMode or
// cleanup), at each fix the app gives the engine (TransitLib.userDidChangeLocation), by the engine's clock.
package transitbgtfs;

import android.os.Handler;
import android.os.Looper;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.riding.MinibarViewModel;
import com.calvalio.droid.shared.model.cpp.riding.TransitRide;
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel;
import com.calvalio.droid.shared.model.cpp.riding.BasicLegViewModel;
import com.calvalio.droid.shared.model.cpp.riding.ListViewModel;
import com.calvalio.droid.shared.model.cpp.riding.WalkLegViewModel;
import com.calvalio.droid.shared.model.cpp.riding.WalkStepViewModel;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.riding.Leg;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.shared.model.cpp.riding.TransitRide", isInAndroidSdk = false)
public class ShadowTransitRide {
    /** One ride the engine keeps: its plan on the sample network (null when no route joins the places) and its observer. */
    static final class Ride {
        TripPlan tripPlan;
        SampleNetwork.TripPlan plan;
        TransitRide.Observer observer;
        /** Its shadow, which sends it; started from startRidingMode to stopRidingMode. */
        ShadowTransitRide shadow;
        boolean started;
        boolean completed;
        /** The minibar last sent. */
        MinibarViewModel minibar;
        /** The references of the ride's two walks, kept so that a walk leg stays the same leg from one update to the next. */
        final long walkToRef = Engine.newHandle();
        final long walkFromRef = Engine.newHandle();
    }

    /** The rides the engine keeps, by their handle (a fresh process has none). */
    public static final Map<Long, Ride> rides = new ConcurrentHashMap<>();

    /** The trips picked among a ride's alternatives, by the handle of the trip plan the engine gave GO for them. */
    static final Map<Long, SampleNetwork.TripPlan> pickedPlans = new ConcurrentHashMap<>();

    /** The plans of the rides that have ended, by their handle: the end-of-ride prompt's context. */
    public static final Map<Long, SampleNetwork.TripPlan> endedPlans = new ConcurrentHashMap<>();

    /**
     * The trip plan the engine gives GO to ride a trip of the sample network: from its boarding stop to its alighting
     * one, its leg served by the trip's route (the services GO's alarm, walk and vehicle dialogs read).
     */
    static TripPlan goPlan(SampleNetwork.TripPlan plan) {
        TripPlan go = new TripPlan(Engine.newHandle(), null, new Placemark(plan.from.name, plan.from.lat, plan.from.lon),
                new Placemark(plan.to.name, plan.to.lat, plan.to.lon), TripPlan.ItineraryType.TRANSIT.ordinal());
        Leg leg = new Leg();
        leg.services = new NearbyService[]{ShadowProfileBusinessService.line(plan.route, Engine.nowSec())};
        go.legs = new Leg[]{leg};
        pickedPlans.put(go._ref, plan);
        return go;
    }

    /** The trip plan is read from the ride itself (its Java side keeps the plan it was made with). */
    @Implementation
    protected long init(long routeRef, long recentsManager, TransitRide.Observer listener, int context, int contextParams) {
        long handle = Engine.newHandle();
        Ride ride = new Ride();
        ride.observer = listener;
        ride.shadow = this;
        rides.put(handle, ride);
        return handle;
    }

    @Implementation
    protected TripPlan getTripPlan(long ref) {
        Ride ride = rides.get(ref);
        return ride != null ? ride.tripPlan : null;
    }

    @Implementation
    protected void startRidingMode(long ref) {
        Ride ride = rides.get(ref);
        if (ride != null) {
            ride.started = true;
        }
        update(ref);
    }

    @Implementation
    protected void forceUpdate(long ref) {
        update(ref);
    }

    @Implementation
    protected boolean isFinishingTrip(long ref) {
        Ride ride = rides.get(ref);
        return ride != null && ride.plan != null && Engine.nowSec() >= ride.plan.departure;
    }

    /** A rideshare trip the provider has quoted is requested at once; without a quote the rider confirms first. */
    @Implementation
    protected boolean shouldRequestRideshareTripNow(long ref, long productRef, String quote, String estimate) {
        return quote != null;
    }

    /** A tap on the destination action asks the GO screen for the stop picker, with the ride as its context. */
    @Implementation
    protected void tapSetDestinationStop(long ref) {
        Ride ride = rides.get(ref);
        if (ride != null && ride.plan != null) {
            ride.observer.onActionEvent("ShowDestinationStopsPicker", ref);
        }
    }

    /** A tap on the ride's alternatives asks the GO screen for the alternative trip plans, with the ride as their context. */
    @Implementation
    protected void tapAlternativeTripPlan(long ref) {
        Ride ride = rides.get(ref);
        if (ride != null && ride.plan != null) {
            ride.observer.onActionEvent("ShowAlternativeTripPlans", ref);
        }
    }

    /** The ride's crowdsourcing dialog has the ride as its context (ShadowCrowdsourcingDialogBusinessService). */
    @Implementation
    protected long getCrowdingDialogContext(long ref) {
        return ref;
    }

    /** Stopping keeps the ride until cleanup; nothing more is sent. */
    @Implementation
    protected void stopRidingMode() {
        Ride ride = rides.get(realRide.get_ref());
        if (ride != null) {
            ride.started = false;
        }
    }

    /** A fix the app gives the engine: each started ride moves on, by the engine's clock. */
    static void locationChanged() {
        rides.forEach((ref, ride) -> {
            if (ride.started) {
                ride.shadow.update(ref);
            }
        });
    }

    @Implementation
    protected void cleanup(long ref) {
        rides.remove(ref);
    }

    /**
     * Plans the trip between the plan's places once, then sends the step of the engine's time; one update of a ride
     * at a time, as the engine's own thread does (a fix comes on the UI thread, the app's calls on its own).
     */
    private synchronized void update(long ref) {
        Ride ride = rides.get(ref);
        if (ride == null || ride.completed) {
            return;
        }
        if (ride.tripPlan == null) {
            ride.tripPlan = tripPlanOf(realRide);
        }
        if (ride.plan == null && ride.tripPlan != null) {
            ride.plan = pickedPlans.get(ride.tripPlan._ref);
        }
        if (ride.plan == null && ride.tripPlan != null && ride.tripPlan.start != null && ride.tripPlan.end != null) {
            ride.plan = Engine.plan(ride.tripPlan.start.getLatitude(), ride.tripPlan.start.getLongitude(),
                    ride.tripPlan.end.getLatitude(), ride.tripPlan.end.getLongitude());
        }
        SampleNetwork.TripPlan plan = ride.plan;
        if (plan == null) {
            return;
        }
        long now = Engine.nowSec();
        if (now >= plan.arrival) {
            ride.completed = true;
            // Finished riding (1), now ended (0).
            ride.observer.onRideCompleted(1, 0, null);
            // Then the engine's router presents the end-of-ride prompt of this ride. The engine calls the
            // router from its own thread, so the call reaches the UI after the ride's state (the GO screen
            // closes first, and its close does not take the prompt with it).
            endedPlans.put(ref, plan);
            ShadowAutoGOBusinessService.rideEnded(ref);
            new Handler(Looper.getMainLooper()).post(() -> RouterService.routeToEndOfRide(ref));
            return;
        }
        List<BasicLegViewModel> legs = new ArrayList<>();
        if (plan.walkToStopMeters > 0) {
            legs.add(walkLeg(ride.walkToRef, plan.walkToStopMeters, plan.from.name));
        }
        if (plan.walkFromStopMeters > 0) {
            legs.add(walkLeg(ride.walkFromRef, plan.walkFromStopMeters, ride.tripPlan.end.getName()));
        }
        ride.observer.onListViewModelChanged(new ListViewModel(false, legs.toArray(new BasicLegViewModel[0])));
        // The trip's vehicle on the map once it has left its first stop, the rider on board once past the boarding.
        ShadowVehicleDetailsSheetBusinessService.Trip trip = new ShadowVehicleDetailsSheetBusinessService.Trip();
        trip.route = plan.route;
        trip.pattern = plan.pattern;
        trip.start = plan.departure - plan.pattern.stops[plan.pattern.indexOf(plan.from.id)][1];
        ride.observer.onMapPlacemarksViewModelChanged(PlacemarkViewModel.PlacemarkViewModelType.VehicleLocation.ordinal(), now < trip.start
                ? new PlacemarkViewModel[0] : new PlacemarkViewModel[]{ShadowVehicleDetailsSheetBusinessService.vehicle(trip, now,
                now < plan.departure ? new Avatar[0] : new Avatar[]{ShadowAvatarPickerBusinessService.avatar()})});
        String title = now < plan.departure
                ? "Take " + plan.route.shortName + " " + plan.pattern.headsign + " at " + plan.from.name
                : "Get off at " + plan.to.name;
        String time = Engine.format(now < plan.departure ? plan.departure : plan.arrival).substring(11, 16);
        // Its one action: the stop to get off at, which the rider may change.
        ActionViewModel destination = new ActionViewModel(ActionViewModel.Type.Destination.ordinal(), "", "", "",
                new Colors(0xFFFFFFFF), new Colors(0xFF000000), "Destination: " + plan.to.name, "", new String[0]);
        ride.observer.onMinibarViewModelChanged(ride.minibar = new MinibarViewModel(title, null, time, null, -1, new ActionViewModel[]{destination}, null,
                null, null, null, 0, null, null, null, false, null, null, -1, false));
    }

    /** A walk of the ride, dotted in grey, with no steps of its own (the sample network has no streets). */
    private static WalkLegViewModel walkLeg(long ref, double meters, String to) {
        String title = "Walk " + Engine.distance(meters) + " to " + to;
        return new WalkLegViewModel(ref, false, false, BasicLegViewModel.LegType.Walk.ordinal(), title, 14, null,
                new Colors(0xFF757575, 0xFFBDBDBD), WalkLegViewModel.LegIllustrationType.DOTED.ordinal(), 40, null, title,
                new WalkStepViewModel[0]);
    }

    @org.robolectric.annotation.RealObject
    private TransitRide realRide;

    private static TripPlan tripPlanOf(TransitRide ride) {
        try {
            java.lang.reflect.Field field = TransitRide.class.getDeclaredField("tripPlan");
            field.setAccessible(true);
            return (TripPlan) field.get(ride);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
