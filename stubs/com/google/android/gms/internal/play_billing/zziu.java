// Stand-in for the builder of Play Billing's internal log event (com.google.android.gms.internal.play_billing.zziu):
// zzd sets the details from their builder (zzjz), zzi builds the event (zziw).
package com.google.android.gms.internal.play_billing;

public final class zziu {
    private zziw.Details details;

    zziu(zziw from) {
        this.details = from.details;
    }

    public zziu zzd(zzjz details) {
        this.details = details.zzi();
        return this;
    }

    public zziw zzi() {
        return new zziw(details);
    }
}
