package unnamed;

import com.calvalio.droid.choose_on_map.service.ChooseOnMapBusinessService;

import io.reactivex.subjects.Subject;

/**
 * Watches the choice of a point on the map: the engine's chooser service, whose start time the
 * first selection resolves, and the subject told of every selection.
 */
public abstract class MapSelectionObserver {
    public final ChooseOnMapBusinessService businessService;
    public final Subject<Boolean> selectionSubject;

    protected MapSelectionObserver(ChooseOnMapBusinessService businessService, Subject<Boolean> selectionSubject) {
        this.businessService = businessService;
        this.selectionSubject = selectionSubject;
    }
}
