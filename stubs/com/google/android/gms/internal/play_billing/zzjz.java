// Stand-in for the builder of a Play Billing log event's details (com.google.android.gms.internal.play_billing.zzjz):
// zza sets the flag, zzi builds the details.
package com.google.android.gms.internal.play_billing;

public final class zzjz {
    private boolean flag;

    zzjz(zziw.Details from) {
        this.flag = from.flag;
    }

    public zzjz zza(boolean flag) {
        this.flag = flag;
        return this;
    }

    public zziw.Details zzi() {
        return new zziw.Details(flag);
    }
}
