// Stand-in for Google Analytics for Firebase's measurement flag values (com.google.android.gms.internal.measurement.zzaif),
// read under their minified names. There is no flag service here: every flag answers its off / zero default.
package com.google.android.gms.internal.measurement;

public final class zzaif {
    private zzaif() {
    }

    public static long zza() { return 0L; }

    public static long zzd() { return 0L; }

    public static long zzg() { return 0L; }
}
