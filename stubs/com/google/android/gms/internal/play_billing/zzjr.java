// Stand-in for Play Billing's internal log context message (com.google.android.gms.internal.play_billing.zzjr) as its
// billing logger uses it: the response code and the delay of the entries it goes with; zzq() copies it into a builder (zzjp).
package com.google.android.gms.internal.play_billing;

public final class zzjr {
    final int code;
    final long delayMillis;

    zzjr(int code, long delayMillis) {
        this.code = code;
        this.delayMillis = delayMillis;
    }

    public zzjp zzq() {
        return new zzjp(this);
    }

    @Override
    public String toString() {
        return "code=" + code + ", delay=" + delayMillis;
    }
}
