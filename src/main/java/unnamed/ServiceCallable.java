/*
 * A Callable whose taskType chooses one of two jobs. Values 0 to 3 run a user-property or
 * conditional user-property query on the measurement service's store with three strings. Any other
 * value sends a Play Billing service request with an extras bundle and a result receiver. Both
 * jobs reuse the four arg fields, so each field's type depends on which constructor filled it.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.ResultReceiver;

import com.google.android.gms.internal.play_billing.zzap;
import com.google.android.gms.internal.play_billing.zzjd;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final byte taskType;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;


    /**
     * taskType is set to 4, which passes through the switch to the billing path. arg1 to arg4 hold
     * the client, extras, activity and receiver, in that order.
     */
    public ServiceCallable(
            com.android.billingclient.api.a billingClientImpl,
            Bundle extraParams,
            Activity activity,
            ResultReceiver resultReceiver
    ) {
        this.taskType = 4;
        this.arg1 = billingClientImpl;
        this.arg2 = extraParams;
        this.arg3 = activity;
        this.arg4 = resultReceiver;
    }

    /**
     * The strings go in arg1 to arg3 and the binder in arg4. taskType must be 0 to 3 for call to
     * read them this way, because any other value makes call treat arg1 as a billing client.
     */
    public ServiceCallable(
            MeasurementBinder binder,
            String first,
            String second,
            String third,
            byte taskType
    ) {
        this.taskType = taskType;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
        this.arg4 = binder;
    }

    @Override
    public final Object call() {
        switch (taskType) {
            // Cases 0 and 1 run the same user-property query, and cases 2 and 3 run the same
            // conditional query.
            case 0: {
                com.google.android.gms.measurement.internal.e measurement = ((MeasurementBinder)arg4).measurementService;
                measurement.V();
                MeasurementStore store = measurement.c;
                com.google.android.gms.measurement.internal.e.T(store);
                return store.queryUserProperties(((String)arg1), ((String)arg2), ((String)arg3));
            }

            case 1: {
                com.google.android.gms.measurement.internal.e measurement = ((MeasurementBinder)arg4).measurementService;
                measurement.V();
                MeasurementStore store = measurement.c;
                com.google.android.gms.measurement.internal.e.T(store);
                return store.queryUserProperties(((String)arg1), ((String)arg2), ((String)arg3));
            }
            case 2: {
                com.google.android.gms.measurement.internal.e measurement = ((MeasurementBinder)arg4).measurementService;
                measurement.V();
                MeasurementStore store = measurement.c;
                com.google.android.gms.measurement.internal.e.T(store);
                return store.queryConditionalUserProperties(((String)arg1), ((String)arg2), ((String)arg3));
            }
            case 3: {
                com.google.android.gms.measurement.internal.e measurement = ((MeasurementBinder)arg4).measurementService;
                measurement.V();
                MeasurementStore store = measurement.c;
                com.google.android.gms.measurement.internal.e.T(store);
                return store.queryConditionalUserProperties(((String)arg1), ((String)arg2), ((String)arg3));
            }
            // Any taskType outside 0 to 3 leaves the switch and runs the billing request below.
            default:
        }

        com.android.billingclient.api.a billingClientImpl = (com.android.billingclient.api.a) arg1;
        Bundle extraParams = (Bundle) arg2;
        Activity activity = (Activity) arg3;
        ResultReceiver resultReceiver = (ResultReceiver) arg4;

        try {
            zzap service;
            // The service reference is read under the client's lock and then used outside it. The
            // request works with this snapshot even if the field changes meanwhile.
            synchronized (billingClientImpl.a) {
                service = billingClientImpl.i;
            }

            // With no service present, x is called with -1 and SERVICE_RESET_TO_NULL, and nothing
            // is thrown.
            if (service == null) {
                billingClientImpl.x(-1, zzjd.SERVICE_RESET_TO_NULL, null);
            } else {
                // The callback holds the activity only through a WeakReference, so a pending
                // request does not keep it reachable.
                service.zzs(12, billingClientImpl.g.getPackageName(), extraParams, new ServiceResultCallback(
                        new WeakReference<>(activity),
                        resultReceiver
                ));
            }
        } catch (DeadObjectException e) {
            // DeadObjectException goes to x with -1. Any other exception goes with 6. Both are
            // tagged SERVICE_CALL_EXCEPTION and carry the exception.
            billingClientImpl.x(-1, zzjd.SERVICE_CALL_EXCEPTION, e);
        } catch (Exception e) {
            billingClientImpl.x(6, zzjd.SERVICE_CALL_EXCEPTION, e);
        }

        // The billing path returns null in every case, so its outcome never comes back through the
        // Callable result.
        return null;
    }
}
