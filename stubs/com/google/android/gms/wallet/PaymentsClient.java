// Stand-in for Google Pay (play-services-wallet): com.google.android.gms.wallet.PaymentsClient. There is no Google
// Pay here, so wallet payment answers unpaid: the device is never ready to pay and loading payment data fails.
package com.google.android.gms.wallet;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    public PaymentsClient(Context context) {
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new IllegalStateException("No Google Pay here: the payment is not made"));
    }
}
