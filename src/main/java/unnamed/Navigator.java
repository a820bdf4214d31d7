package unnamed;

import com.calvalio.droid.choose_on_map.ChooseOnMapScreen;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;

/**
 * A lazy value's factory (kind 17: the presenter of the choose-on-map fragment, BaseChooseOnMapFragment.presenterLazy).
 * The presenter watches the screen's own chooser service, and its selection subject is a BehaviorSubject, as the
 * fragment's attach (hasValue) and the presenter's start (DispatchRunnable kind 18) read them.
 */
public final class Navigator implements Function0<Object> {
    public final Object owner;
    public final byte kind;

    public Navigator(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ChooseOnMapScreen screen = (ChooseOnMapScreen) owner;
        return new MapSelectionObserverImpl(((ChooseOnMapViewModel) screen.viewModel()).getBusinessService(), BehaviorSubject.create());
    }
}
