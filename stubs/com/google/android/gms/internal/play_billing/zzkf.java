// Stand-in for the builder of Play Billing's internal log record (com.google.android.gms.internal.play_billing.zzkf):
// zzd sets the context; zza, zzb and zze set what is logged (an event, details, an entry); zzi builds the record (zzkh).
package com.google.android.gms.internal.play_billing;

public final class zzkf {
    private zzjr context;
    private Object logged;

    zzkf() {
    }

    public zzkf zzd(zzjr context) {
        this.context = context;
        return this;
    }

    public zzkf zza(zziw event) {
        this.logged = event;
        return this;
    }

    public zzkf zzb(zzja details) {
        this.logged = details;
        return this;
    }

    public zzkf zze(zzkn entry) {
        this.logged = entry;
        return this;
    }

    public zzkh zzi() {
        return new zzkh(context, logged);
    }
}
