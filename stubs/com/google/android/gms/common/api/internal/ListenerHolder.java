// Stand-in for Google Play services' ListenerHolder (com.google.android.gms.common.api.internal.ListenerHolder): holds
// a listener and runs each notifier against it on the holder's executor; with the listener gone, the notifier fails.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.Executor;

import unnamed.ListenerNotifier;

public final class ListenerHolder<L> {
    private final Executor executor;
    private volatile L listener;

    public ListenerHolder(Executor executor, L listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void notifyListener(ListenerNotifier notifier) {
        this.executor.execute(() -> {
            L current = this.listener;
            if (current == null) {
                notifier.onNotifyListenerFailed();
                return;
            }
            try {
                notifier.notifyListener(current);
            } catch (RuntimeException e) {
                notifier.onNotifyListenerFailed();
                throw e;
            }
        });
    }
}
