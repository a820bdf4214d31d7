// Stand-in for ML Kit barcode scanning's usage event builder (com.google.android.gms.internal.mlkit_vision_barcode.zzrd):
// zze sets the model type, zzh the options.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzrd {
    public zzra modelType;
    public zzrb options;

    public zzrd zze(zzra modelType) {
        this.modelType = modelType;
        return this;
    }

    public zzrd zzh(zzrb options) {
        this.options = options;
        return this;
    }
}
