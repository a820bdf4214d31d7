// Stand-in for ML Kit's barcode usage logger factory (com.google.android.gms.internal.mlkit_vision_barcode.zzxa):
// zzb gives the logger of a library. Nothing is logged here.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzxa {
    public final String libraryName;

    private zzxa(String libraryName) {
        this.libraryName = libraryName;
    }

    public static zzxa zzb(String libraryName) {
        return new zzxa(libraryName);
    }
}
