/*
 * Routes back presses to callbacks through a hub that is created lazily on first use. addCallback
 * ties a callback to a lifecycle owner: it registers the callback disabled with the hub's
 * handlers, then attaches an observer to the lifecycle, and stores a closeable on the callback
 * that detaches that observer. addCallbackWithoutOwner registers the callback directly, with no
 * lifecycle and no disabling step. onBackPressed and registerOnBackInvoked both act on the same
 * hub.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleOwner;

public final class BackCallbackDispatcher {
    public final Runnable fallbackAction;
    public final kotlin.Lazy impl;

    public BackCallbackDispatcher(Runnable fallbackAction) {
        this.fallbackAction = fallbackAction;
        this.impl = kotlin.LazyKt.lazy(new DispatchingInvoker(this, (byte) 26));
    }

    public final void addCallback(LifecycleOwner owner, BackCallback callback) {
        owner.getClass();
        callback.getClass();
        ObservedLifecycle lifecycle = owner.getLifecycle();
        // An owner that is already destroyed gets nothing registered and no observer.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        CallbackRegistration registration = new CallbackRegistration(callback, new OwnedCallback(owner, callback));
        callback.registrations.add(registration);
        // Starts disabled, so it stays inactive until the lifecycle observer enables it.
        registration.setEnabled(false);
        BackEventDispatcher.registerHandler(getDispatcher().handlers, registration);
        LifecycleCallbackObserver observer = new LifecycleCallbackObserver(registration, this, lifecycle);
        lifecycle.addObserver(observer);
        // Closing the callback's closeables detaches the observer, so later lifecycle changes no
        // longer reach this registration.
        callback.closeables.add(new AutoCloseable() {
            public final void close() {
                lifecycle.removeObserver(observer);
            }
        });
    }

    public final void addCallbackWithoutOwner(BackCallback callback) {
        callback.getClass();
        CallbackRegistration registration = new CallbackRegistration(callback, new OwnedCallback(null, callback));
        callback.registrations.add(registration);
        BackEventDispatcher.registerHandler(getDispatcher().handlers, registration);
    }

    public final BackEventHub getDispatcher() {
        return (BackEventHub) this.impl.getValue();
    }

    public final void onBackPressed() {
        getDispatcher().dispatchBack();
    }

    public final void registerOnBackInvoked(OnBackInvokedDispatcher invoker) {
        // Two handlers wrap the same platform dispatcher, registered with different constructor
        // numbers and different second arguments.
        getDispatcher().handlers.register(new BackInvokedHandler(invoker, 0), 1);
        getDispatcher().handlers.register(new BackInvokedHandler(invoker, 1000000), 0);
    }
}
