package com.calvalio.droid.shared.ui;

import android.view.View;

import com.calvalio.droid.shared.core.service.RideshareBusinessService;
import com.calvalio.droid.shared.model.ResponseWrapper;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

/**
 * The cancel dialog's buttons, by kind: 0 asks the engine to cancel the ride (the answer goes to
 * the dialog as CancelResultObserver's kind 1), 1 closes the dialog and keeps the ride.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final RideshareCancelDialog dialog;
    public final int kind;

    public CancelClickListener(RideshareCancelDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RideshareCancelDialog dialog = this.dialog;
        if (this.kind != 0 || dialog.appComponent == null) {
            dialog.dismiss();
            return;
        }
        RideshareBusinessService service = dialog.appComponent.businessService;
        long rideRef = dialog.ride.get_ref();
        Maybe.<ResponseWrapper>create(emitter -> RideshareBusinessService.cancelRideMaybe(service, rideRef, dialog.product.getSystemIdentifier(), emitter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CancelResultObserver(dialog, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }
}
