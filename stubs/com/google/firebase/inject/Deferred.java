// Stand-in for com.google.firebase.inject.Deferred: a dependency that may become available later; its handler is
// called with the provider once it is.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }

    void whenAvailable(DeferredHandler<T> handler);
}
