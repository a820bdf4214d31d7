/*
 * Operator that wraps each subscriber in a TrackingObserver carrying one RxJavaAssemblyException,
 * then subscribes that wrapper to the upstream operator.
 */
package unnamed;

import com.akaita.java.rxjava2debug.extensions.RxJavaAssemblyException;

public final class AssemblyTrackingOperator extends Operator {

    public final RxJavaAssemblyException assemblyException;
    public final Upstream source;

    @Override
    public final void subscribeActual(Observer observer) {
        TrackingObserver trackingObserver = new TrackingObserver(observer, this.assemblyException, (byte) 1);
        ((Operator) this.source).subscribe(trackingObserver);
    }

    public AssemblyTrackingOperator(Operator upstream) {
        this.source = upstream;
        // Built once here rather than per subscription, so its stack trace records where the
        // operator was created.
        this.assemblyException = new RxJavaAssemblyException();
    }
}
