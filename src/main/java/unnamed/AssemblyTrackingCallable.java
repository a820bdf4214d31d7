/*
 * Wraps a completable so each subscriber gets an AssemblyObserver carrying an
 * RxJavaAssemblyException made when the wrapper was built. call() is forwarded to the source,
 * which must also be a TaskCallable.
 */
package unnamed;

import com.akaita.java.rxjava2debug.extensions.RxJavaAssemblyException;

public final class AssemblyTrackingCallable extends BaseCompletable implements TaskCallable {
    public final CompletableProducer source;
    public final RxJavaAssemblyException assembly;

    public AssemblyTrackingCallable(BaseCompletable completable) {
        this.source = completable;
        // One exception is shared by all subscriptions, so its stack shows where this wrapper was
        // created.
        this.assembly = new RxJavaAssemblyException();
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        AssemblyObserver assemblyObserver = new AssemblyObserver(observer, this.assembly, (byte) 0);
        ((BaseCompletable) this.source).subscribeObserver(assemblyObserver);
    }

    @Override
    public final Object call() throws Exception {
        return ((TaskCallable) this.source).call();
    }
}
