// Stand-in for Google Analytics for Firebase's measurement flag values (com.google.android.gms.internal.measurement.zzail),
// read under their minified names. There is no flag service here: every flag answers its off / zero default.
package com.google.android.gms.internal.measurement;

public final class zzail {
    private zzail() {
    }

    public static long zza() { return 0L; }
}
