/*
 * Tracks the Disposable of each running observer so that runs can be cancelled by listener. An
 * entry is added when an observer subscribes, removed when it delivers a result, and disposed in
 * bulk by removeJobExecutedListener.
 */
package com.belsavik.justride.sdk.jobs;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Maintains a list of active jobs and allows other clients to access and control said jobs.
 */
class JobObserversRegistry {
    // All access to this field should synchronise on the object lock.
    private final Map<JobObserver<?>, Disposable> subscriptions;

    /**
     * JobObserver does not override equals or hashCode, so entries are keyed by observer identity.
     */
    public JobObserversRegistry() {
        subscriptions = new HashMap<>();
    }

    public boolean isRegistered(final JobObserver<?> observer) {
        synchronized (this) {
            return subscriptions.containsKey(observer);
        }
    }

    public void register(final JobObserver<?> observer, final Disposable subscription) {
        synchronized (this) {
            subscriptions.put(observer, subscription);
        }
    }

    /**
     * Scans every entry and disposes and removes each one whose observer wraps an equal listener,
     * so a listener that is running several jobs loses all of them. Removal goes through the
     * iterator to avoid ConcurrentModificationException.
     */
    public void removeJobExecutedListener(final OnJobExecutedListener onJobExecutedListener) {
        synchronized (this) {
            final Iterator<Map.Entry<JobObserver<?>, Disposable>> iterator =
                    subscriptions.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<JobObserver<?>, Disposable> entry = iterator.next();
                if (entry.getKey().getJobExecutedListener().equals(onJobExecutedListener)) {
                    entry.getValue().dispose();
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Removing an observer that is not present does nothing.
     */
    public void unregister(final JobObserver<?> observer) {
        synchronized (this) {
            subscriptions.remove(observer);
        }
    }
}
