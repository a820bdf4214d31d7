// Stands in for Play services TFLite's internal binder stub base (com.google.android.gms.internal.tflite.zzb):
// a local Binder that is its own interface.
package com.google.android.gms.internal.tflite;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class zzb extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
