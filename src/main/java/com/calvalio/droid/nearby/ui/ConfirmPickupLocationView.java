/*
 * Shows a pickup-confirmation panel for a rideshare product, with the pickup address, an optional
 * price, a seat-count row, a payment-card row and a confirm button that emits a PickupRequest.
 * Callers pass in the product, ride id, placemark and request subject through setRideDetails or
 * bindRide, and the payment methods through setPaymentMethods. Both paths end in refresh, which
 * reads rideshareProduct and pickupPlacemark, so those must be set before payment methods arrive.
 * Two bottom sheets update seatCount and selectedPaymentMethod through their callbacks. A
 * placemark without a usable name goes to GeocodeTask2, and the name from its result is copied
 * onto the placemark before it is shown or sent.
 */
package com.calvalio.droid.nearby.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cocosw.bottomsheet.e_2;
import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.PickupRequest;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.RidesharePaymentMethod;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.service.GeocodeCallback;
import com.calvalio.droid.shared.service.GeocodeTask2;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.ImageLoader;

import io.reactivex.subjects.c_2;

import span.ColorSpan;

import java.util.List;

public class ConfirmPickupLocationView extends ConstraintLayout {
    @BindView(R.id.confirmation_pickup_button)
    protected TextView confirmationButton;
    @BindView(R.id.address)
    protected TextView addressTextView;
    @BindView(R.id.last_digit)
    protected TextView lastDigit;
    @BindView(R.id.card_image)
    protected ImageView cardImage;
    @BindView(R.id.rideshare_price)
    protected TextView price;
    @BindView(R.id.rideshare_price_background)
    protected View backgroundPrice;
    @BindView(R.id.rideshare_riders)
    protected ImageView ridersImage;
    @BindView(R.id.seats_available)
    protected TextView seatsAvailableTextView;
    @BindView(R.id.separator)
    protected View separatorLayout;
    @BindView(R.id.separator_horizontal)
    protected View separatorHorizontal;
    @BindView(R.id.seats_layout)
    protected View seatsLayout;
    @BindView(R.id.card_layout)
    protected View cardLayout;
    @BindView(R.id.credit_group)
    protected View creditGroup;
    private Placemark pickupPlacemark;
    private RidesharePaymentMethod selectedPaymentMethod;
    private RideshareProduct rideshareProduct;
    /**
     * Receives the PickupRequest built in onConfirmationClick through its onNext.
     */
    private c_2<PickupRequest> pickupSubject;
    /**
     * Used here only as the key passed with each analytics event.
     */
    private int rideId;
    /**
     * Zero means no seat choice yet; onConfirmationClick uses that to open the seat sheet instead
     * of confirming when the product prompts for seats.
     */
    private int seatCount = 0;
    private RidesharePaymentMethod[] paymentMethods;
    /**
     * Runs parallel to paymentMethods and has the same length; an entry stays null until its image
     * has loaded.
     */
    private Bitmap[] cardIcons;
    private boolean seatsPromptShown = false;

    public ConfirmPickupLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    /**
     * The layout must be inflated into this view before binding, because the bound fields are
     * looked up by id among the inflated children. Turning off clipping lets children draw outside
     * this layout's bounds.
     */
    private void initView() {
        this.setClipChildren(false);
        this.setClipToPadding(false);
        this.setFocusable(true);
        inflate(getContext(), R.layout.ridesharing_pickup_confirmation, this);
        ButterKnife.bind(this, this);
    }

    private void onSeatsLayoutClick(View view) {
        this.showSeatsSheet();
    }

    private void onCardLayoutClick(View view) {
        this.showPaymentMethodSheet();
    }

    /**
     * which is the index given to each entry in showPaymentMethodSheet. Any value at or past
     * paymentMethods.length is ignored, so the selection and the card row stay unchanged.
     */
    private void onPaymentMethodSelected(DialogInterface dialog, int which) {
        if (which < paymentMethods.length) {
            selectedPaymentMethod = paymentMethods[which];
            AnalyticUtility.getInstance(getContext()).trackRideshareEvent(rideId, R.string.stats_rideshare_change_payment_method);
            this.updateCardSection();
        }
    }

    // Apart from "just me" and cancel, the item id is the number of seats.
    private void onSeatCountSelected(DialogInterface dialog, int which) {
        // Cancel leaves seatCount as it was, so a count of 0 still forces the sheet on the next
        // confirm.
        if (which != R.id.cancel) {
            if (which == R.id.rideshare_just_me) {
                // Choosing "just me" never fires the change-passenger analytics event.
                this.seatCount = 1;
                seatsAvailableTextView.setText(getResources().getQuantityString(R.plurals.seats_reserved, 1, 1));
            } else {
                // The event fires only on a real change; with seatCount 3, picking id 3 again
                // tracks nothing.
                if (seatCount != which) {
                    AnalyticUtility.getInstance(getContext()).trackRideshareEvent(rideId, R.string.stats_rideshare_change_number_passenger);
                }
                this.seatCount = which;
                seatsAvailableTextView.setText(getResources().getQuantityString(R.plurals.seats_reserved, seatCount, seatCount));
            }
        }
    }

    /**
     * Stores the first loaded bitmap at slot i. A failed load or an empty result leaves the slot
     * null.
     */
    private void onCardIconLoaded(int i, boolean success, List resources) {
        if (success) {
            if (!resources.isEmpty()) {
                this.cardIcons[i] = (Bitmap) resources.get(0);
            }
        }
    }

    /**
     * Shows the card row. The horizontal separator appears only when the seats row is also
     * visible.
     */
    private void updateCardSection() {
        creditGroup.setVisibility(View.VISIBLE);
        separatorLayout.setVisibility(View.VISIBLE);
        cardLayout.setVisibility(View.VISIBLE);

        if (seatsLayout.getVisibility() == View.VISIBLE) {
            separatorHorizontal.setVisibility(View.VISIBLE);
        } else {
            separatorHorizontal.setVisibility(View.GONE);
        }
        lastDigit.setText(selectedPaymentMethod.getDescription());
        // Clears the old card image first so it doesn't stay on screen while the new one loads.
        cardImage.setImageDrawable(null);
        ImageLoader.load(selectedPaymentMethod.getImageUrl()).gravity(17).into(cardImage);
    }

    /**
     * Runs asynchronously. When the result arrives, its name is copied onto the current
     * pickupPlacemark, which is then shown again.
     */
    private void geocodeCurrentPlacemark() {
        GeocodeTask2 geocodeTask2 = new GeocodeTask2(getContext(), new GeocodeCallback<Placemark>() {
            @Override
            public void onResult(Placemark placemark) {
                pickupPlacemark.setName(placemark.getName());
                setCurrentPlacemark(pickupPlacemark);
            }
        });
        geocodeTask2.execute(pickupPlacemark);
    }

    /**
     * Each entry's id is its index, which is what onPaymentMethodSelected uses to look up
     * paymentMethods. An icon that has not finished loading is still null in cardIcons when the
     * sheet is built.
     */
    private void showPaymentMethodSheet() {
        e_2 sheet = new e_2(getContext(), R.style.BottomSheet_StyleDialog);
        sheet.l(R.string.change_method_payment);

        for (int i = 0; i < paymentMethods.length; i++) {
            BitmapDrawable icon = new BitmapDrawable(getResources(), cardIcons[i]);
            SpannableString name = new SpannableString(paymentMethods[i].getDescription());
            name.setSpan(new ForegroundColorSpan(Color.BLACK), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sheet.j(i, icon, paymentMethods[i].getDescription());
        }
        sheet.h(R.menu.cancel);
        sheet.e((i, p) -> onPaymentMethodSelected(i, p));
        sheet.c();
    }

    /**
     * Builds the seat sheet. The title and the "just me" wording change when the product allows
     * only one seat. Every label is tinted with the product colour.
     */
    private void showSeatsSheet() {
        String title;
        if (rideshareProduct.getMaxSeats() == 1) {
            title = getContext().getString(R.string.product_only_supports_one_passenger, rideshareProduct.getName());
        } else {
            title = getContext().getString(R.string.how_many_seats_do_you_need);
        }
        e_2 sheetDialog = new e_2(getContext(), R.style.BottomSheet_StyleDialog)
                .m(title)
                .e((i, p) -> {
                    onSeatCountSelected(i, p);
                });

        SpannableString justMeText;
        if (rideshareProduct.getMaxSeats() == 1) {
            justMeText = new SpannableString(getContext().getString(R.string.yes_just_me));
        } else {
            justMeText = new SpannableString(getContext().getString(R.string.just_me));
        }
        justMeText.setSpan(new ColorSpan(getContext(), rideshareProduct.getColor()), 0, justMeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sheetDialog.k(R.id.rideshare_just_me, justMeText);

        // Lists the larger counts in ascending order. For example, with maxSeats 4, i runs 3, 2,
        // 1, which gives peopleCount 1, 2, 3 and ids 2, 3, 4. With maxSeats 1 the loop does not
        // run, so only "just me" and cancel are offered.
        for (int i = rideshareProduct.getMaxSeats() - 1; i > 0; i--) {
            int peopleCount = rideshareProduct.getMaxSeats() - i;
            SpannableString textItem = new SpannableString(getResources().getQuantityString(R.plurals.me_plus_friends, peopleCount, peopleCount));
            textItem.setSpan(new ColorSpan(getContext(), rideshareProduct.getColor()), 0, textItem.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sheetDialog.k(peopleCount + 1, textItem);
        }
        SpannableString cancelString = new SpannableString(getContext().getString(R.string.cancel));
        cancelString.setSpan(new ColorSpan(getContext(), rideshareProduct.getColor()), 0, cancelString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sheetDialog.h(R.menu.cancel_only);
        sheetDialog.n(R.id.cancel, cancelString);
        sheetDialog.c();
    }

    /**
     * Returns the first method marked as last used, or else the first element. The array must not
     * be empty; setPaymentMethods calls this only when its length is above 0.
     */
    private RidesharePaymentMethod getLastPaymentMethod() {
        for (RidesharePaymentMethod paymentMethod : paymentMethods) {
            if (paymentMethod.isLastUsed()) {
                return paymentMethod;
            }
        }
        return paymentMethods[0];
    }

    /**
     * A null placemark is ignored, so the address shown is never cleared by it.
     */
    private void setCurrentPlacemark(Placemark placemark) {
        if (placemark != null) {
            pickupPlacemark = placemark;
            addressTextView.setText(placemark.getName());
        }
    }

    /**
     * Recomputes which rows are visible from the product and the payment methods, then resolves
     * the address to display. rideshareProduct and pickupPlacemark must be non-null.
     */
    public void refresh() {
        if (!rideshareProduct.getPrice().isEmpty()) {
            backgroundPrice.setVisibility(VISIBLE);
            price.setText(rideshareProduct.getPrice());
            price.setVisibility(VISIBLE);
        } else {
            price.setVisibility(GONE);
            backgroundPrice.setVisibility(GONE);
        }

        // With neither seat display nor seat prompt, the seats row is hidden. separatorHorizontal
        // set here is then overridden by the card logic below, so it ends up visible only when
        // both the seats and card rows show.
        if (!rideshareProduct.showSeats() && !rideshareProduct.shouldPromptSeatsCount()) {
            creditGroup.setVisibility(GONE);
            separatorLayout.setVisibility(GONE);
            seatsLayout.setVisibility(GONE);
            separatorHorizontal.setVisibility(VISIBLE);
        } else {
            creditGroup.setVisibility(VISIBLE);
            separatorLayout.setVisibility(VISIBLE);
            // Seats shown read-only are dimmed to half opacity; a promptable seats row is fully
            // opaque.
            float alpha = 0.5f;
            if (rideshareProduct.shouldPromptSeatsCount()) {
                alpha = 1.0f;
            }
            seatsLayout.setAlpha(alpha);
            seatsAvailableTextView.setText(getContext().getResources().getQuantityString(R.plurals.seats_availables, rideshareProduct.getMaxSeats(), rideshareProduct.getMaxSeats()));
            seatsLayout.setVisibility(VISIBLE);
            if (cardLayout.getVisibility() == VISIBLE) {
                separatorHorizontal.setVisibility(View.VISIBLE);
            }
            if (rideshareProduct.shouldPromptSeatsCount()) {
                seatsLayout.setOnClickListener(this::onSeatsLayoutClick);
            } else {
                // A non-promptable row also loses its background, so it doesn't look tappable.
                seatsLayout.setOnClickListener(null);
                seatsLayout.setBackground(null);
            }
        }
        if (paymentMethods != null && paymentMethods.length > 0) {
            updateCardSection();
        } else {
            // With no payment methods, the outer separator is dropped too if the seats row is also
            // gone.
            cardLayout.setVisibility(View.GONE);
            separatorHorizontal.setVisibility(View.GONE);
            if (seatsLayout.getVisibility() == View.GONE) {
                separatorLayout.setVisibility(View.GONE);
            }
        }
        if (paymentMethods != null && paymentMethods.length > 0) {
            cardLayout.setOnClickListener(this::onCardLayoutClick);
        }

        // An empty name is geocoded. The "your location" label is replaced by the address when
        // there is one, or geocoded otherwise. Any other name is shown as is.
        if (TextUtils.isEmpty(pickupPlacemark.getName())) {
            geocodeCurrentPlacemark();
        } else if (pickupPlacemark.getName().equals(getContext().getString(R.string.your_location))) {
            if (TextUtils.isEmpty(pickupPlacemark.getAddress())) {
                geocodeCurrentPlacemark();
            } else {
                pickupPlacemark.setName(pickupPlacemark.getAddress());
                setCurrentPlacemark(pickupPlacemark);
            }
        } else {
            setCurrentPlacemark(pickupPlacemark);
        }
    }

    /**
     * Sets the placemark before bindRide, because bindRide ends in refresh, which reads it.
     */
    public void setRideDetails(RideshareProduct product, int id, com.calvalio.droid.shared.model.cpp.Placemark placemark,
                               c_2<PickupRequest> requestSubject) {
        pickupPlacemark = placemark;
        bindRide(product, id, requestSubject);
    }

    public void bindRide(RideshareProduct product, int id, c_2<PickupRequest> requestSubject) {
        rideshareProduct = product;
        rideId = id;
        pickupSubject = requestSubject;
        // SRC_ATOP tints the button's existing background with the product colour.
        confirmationButton.getBackground().setColorFilter(rideshareProduct.getColor().get(confirmationButton.getContext()), PorterDuff.Mode.SRC_ATOP);
        confirmationButton.setTextColor(rideshareProduct.getTextColor().get(confirmationButton.getContext()));
        refresh();
    }

    /**
     * paymentMethods must be non-null, since its length is read at once. Each call replaces
     * cardIcons with a new array and starts one image fetch per method.
     */
    public void setPaymentMethods(RidesharePaymentMethod[] ridesharePaymentMethods) {
        paymentMethods = ridesharePaymentMethods;
        cardIcons = new Bitmap[paymentMethods.length];
        if (paymentMethods.length > 0) {
            selectedPaymentMethod = this.getLastPaymentMethod();
            // Keeps this call's array, so later callbacks can tell whether it is still current.
            Bitmap[] icons = cardIcons;
            for (int i = 0; i < paymentMethods.length; i++) {
                int index = i;
                ImageLoader.load(paymentMethods[i].getImageUrl()).gravity(17).fetchBitmaps(getContext(),
                        (success, result) -> {
                            // After another setPaymentMethods call, cardIcons points to a newer
                            // array, so late results from this call are dropped instead of filling
                            // the wrong slots.
                            if (icons == cardIcons) {
                                onCardIconLoaded(index, success, result);
                            }
                        }
                );
            }
        }
        refresh();
    }

    @OnClick(R.id.confirmation_pickup_button)
    protected void onConfirmationClick() {
        if (pickupPlacemark != null) {
            if (rideshareProduct.shouldPromptSeatsCount() && seatCount == 0) {
                this.showSeatsSheet();
            } else {
                AnalyticUtility.getInstance(getContext()).trackRideshareEvent(rideId, R.string.stats_rideshare_confirm_pickup);
                // An unnamed placemark is geocoded first, and the request is emitted only in the
                // callback. Otherwise it is emitted at once. The analytics event is tracked before
                // either path.
                if (TextUtils.isEmpty(pickupPlacemark.getName())) {
                    GeocodeTask2 geocodeTask2 = new GeocodeTask2(getContext(), new GeocodeCallback<Placemark>() {
                        @Override
                        public void onResult(Placemark placemark) {
                            pickupPlacemark.setName(placemark.getName());
                            pickupSubject.onNext(new PickupRequest(pickupPlacemark, selectedPaymentMethod, seatCount));
                        }
                    });
                    geocodeTask2.execute(pickupPlacemark);
                } else {
                    pickupSubject.onNext(new PickupRequest(pickupPlacemark, selectedPaymentMethod, seatCount));
                }
            }
        }
    }

    /**
     * Builds a placemark from the coordinates and geocodes it. It replaces pickupPlacemark only
     * when the result arrives, so until then confirm still uses the previous placemark.
     */
    public void setCurrentLocation(LatLng latLng) {
        Placemark location = new Placemark(latLng.latitude, latLng.longitude);
        GeocodeTask2 geocodeTask2 = new GeocodeTask2(getContext(), new GeocodeCallback<Placemark>() {
            @Override
            public void onResult(Placemark placemark) {
                location.setName(placemark.getName());
                setCurrentPlacemark(location);
            }
        });
        geocodeTask2.execute(location);
    }
}
