package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged;

/**
 * Kind 0 drops each item whose key (keySelector's result) equals the previous item's key, as the
 * walk path's tile overlays do (distinctUntilChanged in PlacemarkActionSheetViewModel.kt).
 */
public final class OperatorStream extends Observable {
    public final byte kind;
    public final ObservableSource source;
    public final Function keySelector;

    public OperatorStream(ObservableSource source, Function keySelector, byte kind) {
        this.kind = kind;
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        switch (this.kind) {
            default:
                new ObservableDistinctUntilChanged(this.source, this.keySelector, ObjectHelper.equalsPredicate()).subscribe(observer);
                break;
        }
    }
}
