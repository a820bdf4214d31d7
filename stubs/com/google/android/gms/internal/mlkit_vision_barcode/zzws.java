// Stand-in for ML Kit's usage log event factory (com.google.android.gms.internal.mlkit_vision_barcode.zzws).
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzws {
    private zzws() {
    }

    public static zzwe zzf(zzrd event) {
        return new zzwe(event);
    }
}
