// Stand-in for Play Billing's internal log event message (com.google.android.gms.internal.play_billing.zziw) as its
// billing logger uses it: its details (zze(), a flag) and a copy into a builder (zziu, from zzq()).
package com.google.android.gms.internal.play_billing;

public final class zziw {
    final Details details;

    zziw(Details details) {
        this.details = details;
    }

    public static zziu zza() {
        return new zziu(new zziw(new Details(false)));
    }

    public zziu zzq() {
        return new zziu(this);
    }

    public Details zze() {
        return details;
    }

    @Override
    public String toString() {
        return "event(" + details + ")";
    }

    /** The event's details: one flag; zzq() copies them into a builder (zzjz). */
    public static final class Details {
        final boolean flag;

        Details(boolean flag) {
            this.flag = flag;
        }

        public zzjz zzq() {
            return new zzjz(this);
        }

        @Override
        public String toString() {
            return "flag=" + flag;
        }
    }
}
