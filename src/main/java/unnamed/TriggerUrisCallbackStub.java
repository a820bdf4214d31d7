/*
 * Receives trigger URI lists over a binder transaction and passes them to a waiting thread through
 * a shared AtomicReference. zza handles transaction code 2 by reading a typed list from the parcel
 * and handing it to deliverTriggerUris, which stores the list and wakes any threads waiting on
 * that reference's monitor.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbm;
import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.measurement.internal.zzoh;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub extends zzbm implements TriggerUrisCallback {
    public final AtomicReference resultRef;

    public TriggerUrisCallbackStub(MeasurementClient client, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        resultRef = atomicReference;
    }

    @Override
    public final void deliverTriggerUris(List list) {
        AtomicReference atomicReference = this.resultRef;
        // notifyAll must run while holding the reference's monitor, or it throws
        // IllegalMonitorStateException.
        synchronized (atomicReference) {
            atomicReference.set(list);
            atomicReference.notifyAll();
        }
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Any other code returns false, leaving the transaction unhandled here.
        if (i != 2) {
            return false;
        }
        List<zzoh> createTypedArrayList = parcel.createTypedArrayList(zzoh.CREATOR);
        zzbn.zzf(parcel);
        deliverTriggerUris(createTypedArrayList);
        return true;
    }
}
