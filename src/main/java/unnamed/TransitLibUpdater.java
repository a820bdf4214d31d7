/*
 * Sends a heading change to a TransitLib when run, passing the float captured at construction.
 */
package unnamed;

import com.calvalio.droid.shared.data.TransitLib;

import io.reactivex.internal.observers.BiConsumerSingleObserver;

public final class TransitLibUpdater implements Runnable {
    public final TransitLib transitLib;
    public final float scale;

    public TransitLibUpdater(TransitLib transitLib, float scale) {
        this.transitLib = transitLib;
        this.scale = scale;
    }

    @Override
    public final void run() {
        BiConsumerSingleObserver apiResultsObserver = TransitLib.apiResultsObserverRef;
        // Each run() repeats the same update with the same value.
        this.transitLib.userDidHeadingChange(this.scale);
    }
}
