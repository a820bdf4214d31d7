// Stand-in for ML Kit's vision-common usage logger factory (com.google.android.gms.internal.mlkit_vision_common.zzms):
// zzb gives the logger of a library. Nothing is logged here.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzms {
    public final String libraryName;

    private zzms(String libraryName) {
        this.libraryName = libraryName;
    }

    public static zzms zzb(String libraryName) {
        return new zzms(libraryName);
    }
}
