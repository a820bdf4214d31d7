package unnamed;

import com.calvalio.droid.choose_on_map.service.ChooseOnMapBusinessService;

import io.reactivex.subjects.Subject;

/** The map selection observer a selection task (DispatchRunnable kind 18) is given. */
public final class MapSelectionObserverImpl extends MapSelectionObserver {
    public MapSelectionObserverImpl(ChooseOnMapBusinessService businessService, Subject<Boolean> selectionSubject) {
        super(businessService, selectionSubject);
    }
}
