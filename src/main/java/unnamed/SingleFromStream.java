package unnamed;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * A Single that takes the one value of an Observable stream; an empty stream, or one with more
 * than one value, ends in an error.
 */
public final class SingleFromStream extends Single {
    public final byte kind;
    public final Observable source;

    public SingleFromStream(Observable source, byte k) {
        this.kind = k;
        this.source = source;
    }

    @Override
    protected final void subscribeActual(SingleObserver observer) {
        this.source.singleOrError().subscribe(observer);
    }
}
