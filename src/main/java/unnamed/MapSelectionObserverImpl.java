/*
 * Makes the abstract map selection observer concrete without adding anything: the constructor
 * hands all four arguments to the base, which builds the router, placemark delegate, location
 * source and selection state from them.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.calvalio.droid.choose_on_map.service.ChooseOnMapBusinessService;

import io.reactivex.subjects.Subject;
import kotlinx.coroutines.flow.StateFlow;

/** The map selection observer a selection task (DispatchRunnable kind 18) is given. */
public final class MapSelectionObserverImpl extends MapSelectionObserver {
    public MapSelectionObserverImpl(ChooseOnMapBusinessService businessService, Subject<Boolean> selectionSubject,
                                    Fragment screen, StateFlow<?> currentLocation) {
        super(businessService, selectionSubject, screen, currentLocation);
    }
}
