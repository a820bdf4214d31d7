// Stand-in for Play Billing's internal error reasons (com.google.android.gms.internal.play_billing.zzjd); zza() is
// the reason's number.
package com.google.android.gms.internal.play_billing;

public enum zzjd {
    REASON_UNSPECIFIED(0),
    ERROR_IN_ACTIVITY_RESULT(1);

    private final int value;

    zzjd(int value) {
        this.value = value;
    }

    public int zza() {
        return value;
    }
}
