// Stand-in for Google Analytics for Firebase's measurement flag values (com.google.android.gms.internal.measurement.zzahn),
// read under their minified names. There is no flag service here: every flag answers its off / zero default.
package com.google.android.gms.internal.measurement;

public final class zzahn {
    private zzahn() {
    }

    public static long zzb() { return 0L; }
}
