package com.calvalio.droid.shared.ui;

import com.calvalio.droid.shared.model.ResponseWrapper;
import com.calvalio.droid.shared.model.cpp.PackageRequestError;
import com.calvalio.droid.shared.model.cpp.RideshareValidateCancel;

import io.reactivex.functions.Consumer;

/**
 * The engine's answers to the cancel dialog, by kind: 0 the cancellation prompt, which fills and
 * shows the dialog; 1 the answer to cancelling the ride, kept by the dialog, which then closes
 * and runs its onCancelled (a refusal shows its error instead).
 */
public final class CancelResultObserver implements Consumer<ResponseWrapper> {
    public final RideshareCancelDialog dialog;
    public final int kind;

    public CancelResultObserver(RideshareCancelDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void accept(ResponseWrapper response) {
        if (this.kind == 0) {
            RideshareCancelDialog.applyAlertView(this.dialog, response);
            return;
        }
        if (response.isError()) {
            if (this.dialog.getContext() != null) {
                new RidesharesErrorDialog.RidesharesErrorDialogBuilder(this.dialog.getContext()).buildErrorDialog((PackageRequestError) response.error).show();
            }
            return;
        }
        this.dialog.validateCancel = (RideshareValidateCancel) response.result;
        if (this.dialog.isAdded()) {
            this.dialog.dismiss();
        }
        if (this.dialog.onCancelled != null) {
            this.dialog.onCancelled.run();
        }
    }
}
