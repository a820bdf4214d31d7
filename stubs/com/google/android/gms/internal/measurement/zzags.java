// Stand-in for Google Analytics for Firebase's measurement flag values (com.google.android.gms.internal.measurement.zzags),
// read by the flag fetchers under their minified names. There is no flag service here: every flag answers its zero default.
package com.google.android.gms.internal.measurement;

public final class zzags {
    private zzags() {
    }

    public static long zza() { return 0L; }
    public static long zzb() { return 0L; }
    public static long zzh() { return 0L; }
    public static long zzi() { return 0L; }
    public static long zzl() { return 0L; }
    public static long zzn() { return 0L; }
    public static long zzo() { return 0L; }
    public static long zzp() { return 0L; }
    public static long zzv() { return 0L; }
    public static long zzw() { return 0L; }
    public static long zzx() { return 0L; }
    public static long zzE() { return 0L; }
    public static long zzH() { return 0L; }
    public static long zzK() { return 0L; }
    public static long zzL() { return 0L; }
    public static long zzM() { return 0L; }
    public static long zzP() { return 0L; }
    public static long zzT() { return 0L; }
    public static long zzaa() { return 0L; }
    public static long zzab() { return 0L; }
    public static long zzad() { return 0L; }
    public static long zzaf() { return 0L; }
    public static long zzaj() { return 0L; }
    public static long zzak() { return 0L; }
    public static long zzal() { return 0L; }
    public static long zzam() { return 0L; }
    public static long zzan() { return 0L; }
    public static long zzao() { return 0L; }
}
