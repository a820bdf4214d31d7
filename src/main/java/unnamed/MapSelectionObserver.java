package unnamed;

import android.location.Location;

import androidx.fragment.app.Fragment;

import com.calvalio.droid.choose_on_map.service.ChooseOnMapBusinessService;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.model.cpp.Placemark;

import io.reactivex.subjects.PublishSubject;
import kotlinx.coroutines.flow.StateFlow;
import io.reactivex.subjects.Subject;

/**
 * Watches the choice of a point on the map: the engine's chooser service, whose start time the
 * first selection resolves, and the subject told of every selection. The screen reaches the
 * router, the chosen placemark's delegate, the location source and the selection state through
 * it (BaseChooseOnMapFragment, ChooseOnMapClickHandler, LifecycleActionHandler).
 */
public abstract class MapSelectionObserver {
    public final ChooseOnMapBusinessService businessService;
    public final Subject<Boolean> selectionSubject;
    public final Router router;
    public final Delegate delegate;
    public final LocationSource locationSource;
    public final SelectionState selectionState;
    /** The user's location updates while the screen is started; each one refreshes the selection state. */
    public final Subject<Location> eventSubject = PublishSubject.create();

    protected MapSelectionObserver(ChooseOnMapBusinessService businessService, Subject<Boolean> selectionSubject,
                                   Fragment screen, StateFlow<?> currentLocation) {
        this.businessService = businessService;
        this.selectionSubject = selectionSubject;
        this.router = new Router(screen);
        this.delegate = new Delegate(screen);
        this.locationSource = new LocationSource(currentLocation, eventSubject);
        this.selectionState = new SelectionState(selectionSubject);
    }

    /** The router as the screen uses it: back closes the top module; a stopped screen leaves the router's stack. */
    public static final class Router {
        public final Fragment screen;

        public Router(Fragment screen) {
            this.screen = screen;
        }

        public void handleBackAction() {
            RouterService.dismissTop();
        }

        public void closeScreen() {
            // The fragment tag is the key the router registered the screen under.
            String tag = screen.getTag();
            if (tag != null) {
                RouterService.willDismiss(tag);
            }
        }
    }

    /**
     * Hands a placemark chosen on the map back: the chooser closes and the search context it was
     * opened for (the screen's "viper_context" argument) shows the placemark, as the search
     * screen's navigator opens a search context about a placemark.
     */
    public static final class Delegate {
        public final Fragment screen;

        public Delegate(Fragment screen) {
            this.screen = screen;
        }

        public void selectPlacemark(Placemark placemark) {
            android.os.Bundle args = screen.getArguments();
            if (args == null || !args.containsKey("viper_context")) {
                return;
            }
            RouterService.dismissTop();
            new com.calvalio.droid.shared.core.Navigator().openSearchContextPlacemark(args.getLong("viper_context"), placemark);
        }
    }

    /**
     * The user's location: ready once the location view model's current location is known. A location fetched for
     * the screen (DeferredTask kind 21, started while none is known) is told to the events.
     */
    public static final class LocationSource {
        public final StateFlow<?> currentLocation;
        public final Subject<Location> events;

        public LocationSource(StateFlow<?> currentLocation, Subject<Location> events) {
            this.currentLocation = currentLocation;
            this.events = events;
        }

        public boolean isReady() {
            return currentLocation.getValue() != null;
        }

        public void onLocation(Location location) {
            events.onNext(location);
        }
    }

    /** The selection as the screen shows it: a refresh tells the selection subject again. */
    public static final class SelectionState {
        public final Subject<Boolean> selectionSubject;

        public SelectionState(Subject<Boolean> selectionSubject) {
            this.selectionSubject = selectionSubject;
        }

        public void refresh() {
            selectionSubject.onNext(Boolean.TRUE);
        }
    }
}
