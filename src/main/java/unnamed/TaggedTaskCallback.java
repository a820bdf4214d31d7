/*
 * Carries out one listener registration or removal against a request and reports the outcome
 * through a TaskCompletionSource. Tag 0, set by the RegisteredListener constructor, calls the
 * register method and records the listener under its key. Tag 1, set by the ListenerKey
 * constructor, removes the recorded listener and calls its unregister method, or completes with
 * false when the key is unknown. Features, auto-resolve and method key come from the registration,
 * either directly or through the key lookup. Failures end the task through try-set calls, so a
 * task that is already complete keeps its result.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaggedTaskCallback extends FeatureCheckApi {
    /**
     * Supplied by the creator; every outcome here reaches it through trySetException or
     * trySetResult, so the first result to arrive is kept.
     */
    public final TaskCompletionSource taskSource;
    /**
     * Stays 0 when only the int constructor runs, which selects the registration branch. The other
     * two constructors set it after delegating.
     */
    public byte tag;
    public Object target;

    public TaggedTaskCallback(ListenerKey key, TaskCompletionSource taskCompletionSource) {
        this(4, taskCompletionSource);
        this.tag = 1;
        this.target = key;
    }

    private final void onAdded(AnimationCompat queue, boolean flag) {
    }

    private final void onRemoved(AnimationCompat queue, boolean flag) {
    }

    @Override
    public final void onFailure(Status status) {
        // The status is wrapped in an ApiException so the task fails with a typed exception.
        ApiException apiExceptionFromStatus = new ApiException(status);
        TaskCompletionSource taskCompletionSource = this.taskSource;
        taskCompletionSource.trySetException(apiExceptionFromStatus);
    }

    @Override
    public final void onException(Exception exc) {
        this.taskSource.trySetException(exc);
    }

    @Override
    public final void onRegistered(AnimationCompat queue, boolean flag) {
        byte tag = this.tag;
    }

    @Override
    public final void run(TaskRequest request) throws DeadObjectException {
        try {
            // dispatch may throw remote exceptions without declaring them
            if (false) {
                throw (DeadObjectException) null;
            }
            dispatch(request);
        } catch (DeadObjectException e) {
            onFailure(StatusHelper.fromException(e));
            throw e;
        } catch (RemoteException e2) {
            onFailure(StatusHelper.fromException(e2));
        } catch (RuntimeException e3) {
            // A runtime failure inside dispatch becomes the task's exception directly, without a
            // Status.
            this.taskSource.trySetException(e3);
        }
    }

    @Override
    public final Feature[] getFeatures(TaskRequest request) {
        byte tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 0:
                return ((RegisteredListener) target).registration.features;
            default:
                // For removal, the listener is looked up in the request's map by key. An unknown
                // key yields null features.
                RegisteredListener listener = (RegisteredListener) request.listeners.get((ListenerKey) target);
                if (listener == null) {
                    return null;
                }
                return listener.registration.features;
        }
    }

    @Override
    public final boolean shouldAutoResolve(TaskRequest request) {
        byte tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 0:
                return ((RegisteredListener) target).registration.autoResolveMissingFeatures;
            default:
                RegisteredListener listener = (RegisteredListener) request.listeners.get((ListenerKey) target);
                // An unknown key counts as no auto-resolve.
                return listener != null && listener.registration.autoResolveMissingFeatures;
        }
    }

    @Override
    public final int getMethodKey(TaskRequest request) {
        byte tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 0:
                return ((RegisteredListener) target).registration.methodKey;
            default:
                // When no listener is recorded for the key, the method key is -1.
                RegisteredListener listener = (RegisteredListener) request.listeners.get((ListenerKey) target);
                if (listener != null) {
                    return (int) listener.registration.methodKey;
                }
                return -1;
        }
    }

    public final void dispatch(TaskRequest request) {
        byte tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 0:
                RegisteredListener registered = (RegisteredListener) target;
                RegistrationMethod registration = registered.registration;
                RequestParams client = request.client;
                TaskCompletionSource taskCompletionSource = this.taskSource;
                ((RegistrationHandle) registration).delegate.registerCall.accept(client, taskCompletionSource);
                ListenerKey key = registration.holder.listenerKey;
                // Only registrations that have a key are remembered, and that entry is what a
                // later tag-1 call finds and removes.
                if (key != null) {
                    request.listeners.put(key, registered);
                    return;
                }
                return;
            default:
                RegisteredListener removed = (RegisteredListener) request.listeners.remove((ListenerKey) target);
                if (removed != null) {
                    RequestParams client2 = request.client;
                    TaskCompletionSource taskCompletionSource2 = this.taskSource;
                    ((ScopedDelegateHolder) removed.unregistration).delegate.unregisterCall.accept(client2, taskCompletionSource2);
                    // The entry has already left the map, so repeating the removal with the same
                    // key completes with false. The holder's key is also cleared.
                    removed.registration.holder.listenerKey = null;
                    return;
                }
                // No listener is recorded under the key, so the task completes with false instead
                // of failing.
                this.taskSource.trySetResult(Boolean.FALSE);
                return;
        }
    }

    public TaggedTaskCallback(int i, TaskCompletionSource taskCompletionSource) {
        super(i);
        this.taskSource = taskCompletionSource;
    }

    public TaggedTaskCallback(RegisteredListener listener, TaskCompletionSource taskCompletionSource) {
        this(3, taskCompletionSource);
        this.tag = 0;
        this.target = listener;
    }
}
