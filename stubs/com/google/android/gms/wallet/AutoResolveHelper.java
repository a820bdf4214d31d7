// Stand-in for Google Pay (play-services-wallet): com.google.android.gms.wallet.AutoResolveHelper. No resolution screen runs here; a finished task's outcome goes to the activity's onActivityResult under the request code, as the library delivers it.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    /** The result code of a task that failed; its Status is in the data under the status extra. */
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    /**
     * When the task finishes, the activity gets RESULT_OK with the payment data, RESULT_CANCELED, or
     * RESULT_ERROR with the failure's status.
     */
    public static <TResult> void resolveTask(Task<TResult> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, done -> {
            Intent data = new Intent();
            int resultCode;
            if (done.isCanceled()) {
                resultCode = Activity.RESULT_CANCELED;
            } else if (done.isSuccessful()) {
                resultCode = Activity.RESULT_OK;
                Object result = done.getResult();
                if (result instanceof PaymentData) {
                    SafeParcelableSerializer.serializeToIntentExtra((PaymentData) result, data, "com.google.android.gms.wallet.PaymentData");
                }
            } else {
                resultCode = RESULT_ERROR;
                Exception failure = done.getException();
                Status status = failure instanceof ApiException ? ((ApiException) failure).getStatus()
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, failure == null ? null : failure.getMessage());
                data.putExtra("com.google.android.gms.common.api.AutoResolveHelper.status", status);
            }
            PendingIntent pending = activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT);
            try {
                pending.send(resultCode);
            } catch (PendingIntent.CanceledException e) {
                // The activity is gone, so there is no one to tell.
            }
        });
    }
}
