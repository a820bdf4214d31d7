// Stand-in for Google Play services FIDO's app callback (com.google.android.gms.internal.fido.zzq): zzb is told the
// status of a request and the pending intent that continues it. There is no FIDO service here, so none calls it.
package com.google.android.gms.internal.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

public abstract class zzq {
    public abstract void zzb(Status status, PendingIntent pendingIntent);
}
