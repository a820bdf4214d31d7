// Stands in for Play services cloud messaging's messenger-compat binder proxy (com.google.android.gms.cloudmessaging.zzd):
// it keeps the remote binder that messages to the messaging service would go through.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;

public final class zzd {
    public final IBinder binder;

    public zzd(IBinder binder) {
        this.binder = binder;
    }
}
