/*
 * Adapts one single-argument callback to seven different behaviours, chosen by a byte kind fixed
 * at construction. invoke casts the stored target and the incoming argument to the types that kind
 * expects, then forwards to a static handler or a private helper. The helpers forward ticket
 * bundle updates, return or build a camera graph under a registry lock, build a map container for
 * a vehicle bottom sheet, push a vehicle placemark onto a map, and set a content description from
 * an indicator title. A kind paired with the wrong target or argument type fails with
 * ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.ui.features.universalticket.UniversalTicketActivity;
import com.belsavik.justride.sdk.ui.features.universalticket.details.validity.ValidityFragment;
import com.calvalio.droid.shared.model.cpp.VehicleLocation;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.ui.AnimatedMapView;
import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheet;

import sydeto.java.src.VehicleDetailsSheet;
import sydeto.java.src.VehicleDetailsSheetIndicator;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Single-argument callback whose behaviour is chosen by {@code kind}.
 */
public final class ActionDispatcher implements Action1 {
    /**
     * Selects the branch in invoke; any value other than 0 through 5, negatives included, falls to
     * the indicator-title branch.
     */
    public final byte kind;
    /**
     * Receiver whose type depends on kind; in the default branch it is the indicator, while the
     * event handler arrives as the input.
     */
    public final Object target;

    public ActionDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                return UniversalTicketActivity.onTicketDisplayBundleChanged((UniversalTicketActivity) this.target, (TicketDisplayBundle) input);
            case 1:
                return returnGraph((GraphInstance) this.target, (GraphConfig) input);
            case 2:
                return createGraph((GraphFactory) this.target, (GraphConfig) input);
            case 3:
                return ValidityFragment.onTicketDisplayBundleChanged((ValidityFragment) this.target, (TicketDisplayBundle) input);
            case 4:
                return createMapContainer((VehicleDetailsBottomSheet) this.target, (Context) input);
            case 5:
                return showVehiclePlacemark((VehicleDetailsSheet) this.target, (FrameLayout) input);
            // Argument roles are swapped here: input is the event handler and target the
            // indicator.
            default:
                return applyIndicatorTitle((EventHandler) input, (VehicleDetailsSheetIndicator) this.target);
        }
    }

    private Unit applyIndicatorTitle(EventHandler eventHandler, VehicleDetailsSheetIndicator vehicleDetailsSheetIndicator) {
        // getClass serves as a null check, so a null handler throws NullPointerException before
        // the description is set.
        eventHandler.getClass();
        SemanticsModifiers.setContentDescription(eventHandler, vehicleDetailsSheetIndicator.getTitle().getText());
        return Unit.INSTANCE;
    }

    /**
     * Casts the first child of the frame to AnimatedMapView and shows at most one vehicle
     * placemark on it, marked selected, returning Unit. With no children it passes "Sequence is
     * empty." to LogUtils.error and returns null if that call returns; a null first child raises
     * NullPointerException.
     */
    private Unit showVehiclePlacemark(VehicleDetailsSheet vehicleDetailsSheet, FrameLayout frameLayout) {
        frameLayout.getClass();
        PlacemarkViewModel[] placemarks;
        if (frameLayout.getChildCount() <= 0) {
            LogUtils.error("Sequence is empty.");
        } else {
            View firstView = frameLayout.getChildAt(0);
            if (firstView != null) {
                AnimatedMapView mapView = (AnimatedMapView) firstView;
                VehicleLocation placemark;
                if (vehicleDetailsSheet != null && (placemark = vehicleDetailsSheet.getPlacemark()) != null) {
                    // Only a non-null sheet with a placemark yields a one-element array; otherwise
                    // an empty array is sent, still under the VehicleLocation key.
                    placemarks = new PlacemarkViewModel[]{placemark};
                } else {
                    placemarks = new PlacemarkViewModel[0];
                }
                if (vehicleDetailsSheet != null) {
                    PlacemarkViewModel selected = vehicleDetailsSheet.getPlacemark();
                    if (selected != null) {
                        selected.setSelected(true);
                    }
                }
                // The map view receives a single-entry map whose key is the VehicleLocation
                // placemark type.
                mapView.showPlacemarks(kotlin.collections.MapsKt.mapOf(
                        new Pair(PlacemarkViewModel.PlacemarkViewModelType.VehicleLocation, placemarks)));
                return Unit.INSTANCE;
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe();
            }
        }
        return null;
    }

    /**
     * Null-checks the config and otherwise ignores it, so every kind 1 call returns the same
     * stored graph.
     */
    private GraphInstance returnGraph(GraphInstance graph, GraphConfig param) {
        param.getClass();
        return graph;
    }

    /**
     * Builds a FrameLayout holding a new AnimatedMapView that shares the sheet's map controller
     * and is linked both ways to the sheet's existing animated map view when there is one. It
     * stores a new handler and the container on the sheet, and hands onDetach to an attach-state
     * listener on the container.
     */
    private FrameLayout createMapContainer(VehicleDetailsBottomSheet vehicleDetailsBottomSheet, Context context) {
        context.getClass();
        AnimatedMapView mapView = new AnimatedMapView(context, null);
        mapView.setCanForwardTouchToMap(false);
        BaseMapView baseMapView = vehicleDetailsBottomSheet.getMapView();
        AnimatedMapView parentMapView;
        BaseMapView.Binding binding;
        if (baseMapView != null && (binding = baseMapView.getBinding()) != null) {
            parentMapView = binding.animatedMapView;
        } else {
            parentMapView = null;
        }
        // Stays null when the sheet has no map view; the new map then gets a null controller and
        // no parent.
        MapController googleMap = null;
        if (baseMapView != null) {
            googleMap = baseMapView.getGoogleMap();
        }
        mapView.setGoogleMap(googleMap);
        mapView.setParentAnimatedMapView(parentMapView);
        if (parentMapView != null) {
            // Back-link so the parent map knows its child; skipped when there is no parent.
            parentMapView.setChildAnimatedMapView(mapView);
        }
        vehicleDetailsBottomSheet.mapViewHandler = new MapViewHandler(vehicleDetailsBottomSheet, mapView, parentMapView, (byte) 9);
        SheetAction onDetach = new SheetAction(vehicleDetailsBottomSheet, (byte) 1);
        FrameLayout layout = new FrameLayout(context);
        vehicleDetailsBottomSheet.mapContainer = layout;
        layout.addView(mapView);
        // Runs the action once the container is detached, waiting for an attach first if needed.
        if (layout.isAttachedToWindow()) {
            if (!layout.isAttachedToWindow()) {
                onDetach.invoke();
            } else {
                layout.addOnAttachStateChangeListener(new DetachListener((byte) 2, layout, onDetach));
            }
        } else {
            // A newly created FrameLayout is normally not yet attached, so this listener, given
            // the layout and onDetach, usually handles the action.
            layout.addOnAttachStateChangeListener(new AttachThenDetachListener(layout, layout, onDetach));
        }
        return layout;
    }

    /**
     * Builds a camera graph for the config while holding the registry lock. It refuses if the
     * registry is closed, takes an id of the form CameraGraph-N, validates the camera setting,
     * then obtains the graph from a component built from the registry parent's camera component
     * and a config module.
     */
    private GraphInstance createGraph(GraphFactory factory, GraphConfig config) {
        config.getClass();
        GraphRegistry registry = factory.registry;
        GraphInstance graph;
        // No graph may be created once the registry has been closed.
        synchronized (registry.lock) {
            if (registry.closed) {
                // Thrown before the counter is touched, so a call refused here uses up no id.
                throw new IllegalStateException("Check failed.");
            }
            IdCounter counter = GraphId.counter;
            counter.getClass();
            // Ids come from one static counter shared by all registries; a counter at 4 yields
            // CameraGraph-5.
            String graphId = "CameraGraph-" + IdCounter.updater.incrementAndGet(counter);
            GraphId id = new GraphId(graphId);
            // Validation runs after the id is taken, so a config that fails here still uses up a
            // counter value.
            GraphConfigChecks.validate(config.camera);
            CameraComponent component = registry.parent.cameraComponent;
            androidx.camera.camera2.pipe.config.CameraGraphConfigModule module = new androidx.camera.camera2.pipe.config.CameraGraphConfigModule(config, id);
            graph = (GraphInstance) new GraphComponent(component, module).graphProvider.get();
        }
        return graph;
    }
}
