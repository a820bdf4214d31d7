// Stand-in for ML Kit barcode scanning's options log builder (com.google.android.gms.internal.mlkit_vision_barcode.zzrs):
// zzb sets the options, zzc builds.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzrs {
    private zzrb options;

    public zzrs zzb(zzrb options) {
        this.options = options;
        return this;
    }

    public zzrb zzc() {
        return options;
    }
}
