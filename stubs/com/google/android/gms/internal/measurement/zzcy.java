// Stands in for Google Analytics' event interceptor binder (com.google.android.gms.internal.measurement.zzcy):
// zze hands an event to the app's interceptor before it is logged.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzcy {
    void zze(String name, String origin, Bundle params, long timestamp) throws RemoteException;
}
