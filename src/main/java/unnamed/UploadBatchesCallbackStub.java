/*
 * Receives upload batches through an incoming transaction and hands them to a thread waiting on
 * the shared AtomicReference. The constructor passes the interface descriptor to the superclass.
 * zza handles only transaction code 2: it reads a zzoq from the parcel and calls onUploadBatches.
 * Any other code returns false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbm;
import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.measurement.internal.zzoq;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub extends zzbm implements UploadBatchesCallback {

    public final AtomicReference resultHolder;
    public final MeasurementService owner;

    public UploadBatchesCallbackStub(MeasurementService owner, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.resultHolder = atomicReference;
        this.owner = owner;
    }

    @Override
    public final void onUploadBatches(zzoq zzoq2) {
        AtomicReference atomicReference = this.resultHolder;
        // Storing and notifying while holding the reference's monitor lets a thread blocked in
        // wait on the same object wake up and read the batches. Calling notifyAll outside the lock
        // would throw IllegalMonitorStateException.
        synchronized (atomicReference) {
            MeasurementHost measurementHost = (MeasurementHost) owner.host;
            MeasurementLogger logger = measurementHost.logger;
            MeasurementHost.checkInitialized(logger);
            int size = zzoq2.a.size();
            logger.verboseLog.log(size, "[sgtm] Got upload batches from service. count");
            atomicReference.set(zzoq2);
            atomicReference.notifyAll();
        }
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 2) {
            zzoq zzoq2 = (zzoq) zzbn.zzb(parcel, zzoq.CREATOR);
            zzbn.zzf(parcel);
            onUploadBatches(zzoq2);
        } else {
            return false;
        }
        return true;
    }

}
