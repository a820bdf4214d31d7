// Stand-in for Google Analytics for Firebase's measurement flag values (com.google.android.gms.internal.measurement.zzaic),
// read under their minified names. There is no flag service here: every flag answers its off / zero default.
package com.google.android.gms.internal.measurement;

public final class zzaic {
    private zzaic() {
    }

    public static long zzc() { return 0L; }

    public static long zzf() { return 0L; }
}
