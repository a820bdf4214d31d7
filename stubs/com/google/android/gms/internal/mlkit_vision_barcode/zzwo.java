// Stand-in for ML Kit's usage log event producer (com.google.android.gms.internal.mlkit_vision_barcode.zzwo).
package com.google.android.gms.internal.mlkit_vision_barcode;

public interface zzwo {
    zzwe zza();
}
