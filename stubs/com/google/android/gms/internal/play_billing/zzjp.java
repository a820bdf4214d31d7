// Stand-in for the builder of Play Billing's internal log context (com.google.android.gms.internal.play_billing.zzjp):
// zzc sets the response code, zze the delay, zzi builds the context (zzjr).
package com.google.android.gms.internal.play_billing;

public final class zzjp {
    private int code;
    private long delayMillis;

    zzjp(zzjr from) {
        this.code = from.code;
        this.delayMillis = from.delayMillis;
    }

    public zzjp zzc(int code) {
        this.code = code;
        return this;
    }

    public zzjp zze(long delayMillis) {
        this.delayMillis = delayMillis;
        return this;
    }

    public zzjr zzi() {
        return new zzjr(code, delayMillis);
    }
}
