// Stand-in for Google Play services Location's fused orientation client (zzcl): there is no orientation sensor here, so a request succeeds and no update ever comes.
package com.google.android.gms.internal.location;

import android.content.Context;

import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import unnamed.OrientationListener;

public final class zzcl {
    public final Context context;
    private final Set<OrientationListener> listeners = new LinkedHashSet<>();

    public zzcl(Context context) {
        this.context = context;
    }

    public Task<Void> requestOrientationUpdates(DeviceOrientationRequest request, Executor executor, OrientationListener listener) {
        listeners.add(listener);
        return Tasks.forResult(null);
    }

    public Task<Void> removeOrientationUpdates(OrientationListener listener) {
        listeners.remove(listener);
        return Tasks.forResult(null);
    }
}
