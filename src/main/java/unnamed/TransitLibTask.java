/*
 * A Runnable that makes one TransitLib call with a stored flag, with the call chosen by the
 * constructor used: the int form sets kind 0, and run then calls onResume; the boolean form sets
 * kind 1, and run then calls onCloseNative.
 */
package unnamed;

import com.calvalio.droid.shared.data.TransitLib;

import io.reactivex.internal.observers.BiConsumerSingleObserver;

public final class TransitLibTask implements Runnable {
    public final byte kind;
    public final TransitLib lib;
    public final boolean enabled;

    public TransitLibTask(TransitLib transitLib, boolean enabled) {
        this.kind = (byte) 1;
        this.lib = transitLib;
        this.enabled = enabled;
    }

    public TransitLibTask(TransitLib transitLib, int enabled) {
        this.kind = (byte) 0;
        this.lib = transitLib;
        // Any nonzero int becomes true, and run turns it back into 1, so 5 reaches onResume as 1
        // while 0 stays 0.
        this.enabled = enabled != 0;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        boolean enabled = this.enabled;
        TransitLib transitLib = this.lib;
        switch (kind) {
            case 0:
                BiConsumerSingleObserver resultsObserver = TransitLib.apiResultsObserverRef;
                transitLib.onResume(enabled ? 1 : 0);
                return;
            default:
                BiConsumerSingleObserver closeObserver = TransitLib.apiResultsObserverRef;
                transitLib.onCloseNative(enabled);
                return;
        }
    }
}
