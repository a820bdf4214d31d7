/*
 * Wraps a reactive source so that each subscriber receives events through an AssemblyObserver.
 * That observer carries an RxJavaAssemblyException created when the wrapper was built. call() is
 * passed straight to the source.
 */
package unnamed;

import com.akaita.java.rxjava2debug.extensions.RxJavaAssemblyException;

public final class AssemblyTrackingWrapper extends ReactiveSource implements TaskCallable {
    public final RxJavaAssemblyException assemblyException;
    public final Subscribable source;

    public AssemblyTrackingWrapper(ReactiveSource reactiveSource) {
        this.source = reactiveSource;
        this.assemblyException = new RxJavaAssemblyException();
    }

    @Override
    public final void subscribeActual(ReactiveObserver observer) {
        AssemblyObserver assemblyObserver = new AssemblyObserver(observer, this.assemblyException, (byte) 1);
        ((ReactiveSource) this.source).subscribe(assemblyObserver);
    }

    @Override
    public final Object call() throws Exception {
        // Casts the source to TaskCallable, so a source that does not implement it throws
        // ClassCastException here.
        return ((TaskCallable) this.source).call();
    }
}
