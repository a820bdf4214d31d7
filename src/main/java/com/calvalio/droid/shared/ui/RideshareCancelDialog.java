/*
 * Confirms cancelling a rideshare ride. The static showDialog builds the dialog from a riding view
 * model, and show() stores the fragment manager and tag, then asks the rideshare business service
 * for the cancellation prompt through a Maybe observed on the main thread. applyAlertView copies
 * the prompt's title, body and action buttons into the dialog's text and visibility fields and
 * only then really shows it; onViewCreated reads those fields to fill the views, and onResume
 * wires the button clicks. bindPaymentResult fills the price view from a list of payment methods.
 */
package com.calvalio.droid.shared.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.calvalio.droid.R;
import com.calvalio.droid.go.GoHelper;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.core.service.RideshareBusinessService;
import com.calvalio.droid.shared.core.service.RideshareComponent;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.PackageAlertView;
import com.calvalio.droid.shared.model.cpp.PackageRequestError;
import com.calvalio.droid.shared.model.cpp.RidesharePaymentMethod;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.model.cpp.RideshareValidateCancel;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;
import com.calvalio.droid.shared.model.cpp.riding.TransitRide;
import com.calvalio.droid.shared.util.ImageLoader;

import javax.inject.Provider;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.Maybe;
import com.calvalio.droid.shared.model.ResponseWrapper;
import com.calvalio.droid.shared.util.SmartStringUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RideshareCancelDialog extends BaseRideshareDialog {
    public static final int DEFAULT = 0;
    @BindView(R.id.rideshare_price_view)
    protected RidesharePriceView ridesharePriceView;
    @BindView(R.id.dismiss)
    protected TextView dismissDialog;
    @BindView(R.id.cancel_ride)
    protected TextView cancelRide;
    @BindView(R.id.loadingImage)
    protected ImageView loadingImage;
    public TransitRide ride;
    public RideshareValidateCancel validateCancel;
    /**
     * Set by show() from the app-wide rideshare provider.
     */
    public RideshareComponent appComponent;
    /**
     * Stored by show() so applyAlertView can show the dialog later with the same manager and tag.
     */
    public FragmentManager fragmentManager;
    public String tag;
    /**
     * Filled by applyAlertView from the prompt; null or empty values leave the defaults that
     * onViewCreated applies.
     */
    public String titleText;
    public String messageText;
    public String cancelText;
    public String dismissText;
    /**
     * Both stay true unless the prompt lists a matching action, so a prompt with no actions hides
     * both buttons.
     */
    public boolean hideDismiss = true;
    public boolean hideCancel = true;
    public GoHelper goHelper;
    /** Runs once the engine has cancelled the ride (the riding screen then ends the ride). */
    public Runnable onCancelled;

    public RideshareCancelDialog() {
        super(R.layout.rideshare_cancel_dialog);
    }

    /**
     * On error shows an error dialog built from the response's error; otherwise the result must be
     * a RidesharePaymentMethod array. Nothing is updated when the array is empty or the fragment
     * is not added.
     */
    public static void bindPaymentResult(RideshareCancelDialog dialog, int price, ResponseWrapper response) {
        if (response.isError()) {
            new RidesharesErrorDialog.RidesharesErrorDialogBuilder(dialog.getContext()).buildErrorDialog((PackageRequestError) response.error).show();
        } else {
            RidesharePaymentMethod[] methods = (RidesharePaymentMethod[]) response.result;
            if (methods.length > 0 && dialog.isAdded()) {
                // The first method flagged default wins; with none flagged, the first in the array
                // is used.
                RidesharePaymentMethod method = methods[0];
                for (RidesharePaymentMethod m : methods) {
                    if (m.isDefault) {
                        method = m;
                        break;
                    }
                }
                RidesharePriceView view = dialog.ridesharePriceView;
                RideshareProduct product = dialog.product;
                if (price > 0) {
                    // In hundredths, so a price of 1250 passes 12.50. A price of 0 or less clears
                    // the text.
                    view.priceTextView.setText(unnamed.CurrencyUtils.formatPrice(price / 100.0, product.getCurrency()));
                } else {
                    view.priceTextView.setText("");
                }
                view.descriptionCardTextView.setText(method.description);
                // The card image comes from the chosen method's image URL.
                ImageLoader loader = new ImageLoader(new String[]{method.getImageUrl()});
                loader.flags = 17;
                loader.loadInto(view.cardImage);
            }
        }
    }

    /**
     * The result must be a PackageAlertView; its title and body go through SmartStringUtils and
     * stay null when absent. The fields are set before the dialog is shown because onViewCreated
     * reads them while building the view.
     */
    public static void applyAlertView(RideshareCancelDialog dialog, ResponseWrapper response) {
        if (response.isError()) {
            new RidesharesErrorDialog.RidesharesErrorDialogBuilder(dialog.getContext()).buildErrorDialog((PackageRequestError) response.error).show();
        } else {
            PackageAlertView alertView = (PackageAlertView) response.result;
            dialog.titleText = alertView.title == null ? null : SmartStringUtils.resolve(alertView.title, false, false, dialog.getContext());
            dialog.messageText = alertView.body == null ? null : SmartStringUtils.resolve(alertView.body, false, false, dialog.getContext());
            // Reset to hidden first, so only actions in this prompt reveal their buttons.
            dialog.hideDismiss = true;
            dialog.hideCancel = true;
            // actions must not be null, since the loop reads it directly; with two actions of the
            // same type, the later title wins.
            for (MapLayerAction button : alertView.actions) {
                switch (button.getType()) {
                    case DISMISS:
                        dialog.dismissText = button.getTitle();
                        dialog.hideDismiss = false;
                        break;
                    case CANCEL_BOOKING:
                        dialog.cancelText = button.getTitle();
                        dialog.hideCancel = false;
                        break;
                    // Any other action type is ignored.
                    default:
                        break;
                }
            }
            // Relies on the manager and tag saved by show(), so this path needs show() to have run
            // first.
            dialog.showDialog(dialog.fragmentManager, dialog.tag);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return this.buildDialogBuilder(savedInstanceState).create();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set again on each resume; one listener class serves both buttons, distinguished only by
        // its second argument, 0 for cancel and 1 for dismiss.
        this.cancelRide.setOnClickListener(new CancelClickListener(this, 0));
        this.dismissDialog.setOnClickListener(new CancelClickListener(this, 1));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getContext is null when the fragment is detached, and the dismiss text then keeps its
        // color; product must be non-null here.
        if (this.getContext() != null) {
            this.dismissDialog.setTextColor(this.product.getColor().get(this.getContext()));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null or empty title falls back to the cancel-ride question string; an empty message
        // leaves the layout's text.
        if (TextUtils.isEmpty(this.titleText)) {
            this.title.setText(R.string.cancel_ride_question);
        } else {
            this.title.setText(this.titleText);
        }
        if (!TextUtils.isEmpty(this.messageText)) {
            this.message.setText(this.messageText);
        }

        // Hidden buttons are removed from layout; visible ones keep the layout's text when the
        // prompt gave no title.
        if (this.hideCancel) {
            this.cancelRide.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(this.cancelText)) {
            this.cancelRide.setText(this.cancelText);
        }

        if (this.hideDismiss) {
            this.dismissDialog.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(this.dismissText)) {
            this.dismissDialog.setText(this.dismissText);
        }
    }

    // Loads the cancel alert first; the dialog itself is shown once the result arrives
    @Override
    public final void show(FragmentManager manager, String str) {
        // Looks up the rideshare component from the app-wide provider on each call and keeps it in
        // appComponent.
        RideshareComponent component = this.appComponent =
                (RideshareComponent) ((Provider) TransitApp.appComponent.rideshareProvider).get();
        this.fragmentManager = manager;
        this.tag = str;
        // ride and product must be set before show(), since the ride ref and the system identifier
        // key the request.
        long rideRef = this.ride.get_ref();
        SharingSystemIdentifier systemIdentifier = this.product.getSystemIdentifier();
        RideshareBusinessService businessService = component.businessService;
        // The business service receives the emitter and supplies the response; errors are not
        // handled here and go to RxJava's global error handler.
        Maybe.<ResponseWrapper>create(emitter -> RideshareBusinessService.fetchCancellationPrompt(businessService, rideRef, systemIdentifier, emitter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeCallbackObserver<>(new CancelResultObserver(this, 0),
                        io.reactivex.internal.functions.Functions.ON_ERROR_MISSING,
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The riding screen's cancel of its rideshare ride: the dialog for the ride and the product of
     * its trip plan, shown once the cancellation prompt arrives; onCancelled runs once the engine
     * has cancelled the ride.
     */
    public static void showDialog(FragmentManager manager, com.calvalio.droid.go.view_model.RidingModeViewModel rideController, Runnable onCancelled) {
        RideshareCancelDialog dialog = new RideshareCancelDialog();
        dialog.ride = rideController.ride;
        com.calvalio.droid.shared.model.cpp.riding.TripPlan plan = rideController.currentTripPlan();
        dialog.product = plan != null ? plan.getProduct() : null;
        // With no current trip plan or no product the method returns quietly, and no request is
        // made and no dialog shown.
        if (dialog.product == null) {
            return;
        }
        dialog.onCancelled = onCancelled;
        // The fixed tag names the fragment in the manager once it is shown.
        dialog.show(manager, "RideshareCancelDialog");
    }

    // Shows the dialog without repeating the request made by show()
    private void showDialog(FragmentManager manager, String str) {
        super.show(manager, str);
    }
}
