/*
 * Shows the bottom card where a rider confirms a ride pickup: the price, the seat choice, the
 * selected payment card and the pickup address. It then publishes the rider's choice as a
 * PickupConfirmation on selectionSubject. The host must set pickupPlacemark, product,
 * analyticSource and selectionSubject before calling updateViews, which reads them without null
 * checks. setPaymentMethods picks the last-used method, starts loading every card image and then
 * calls updateViews. A confirm click does one of three things: it asks for a seat count, it
 * geocodes a pickup that has no name, or it emits the confirmation.
 */
package com.calvalio.droid.request_ride;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.IndexedCallback;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.RidesharePaymentMethod;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.service.GeocodeTask;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.ImageLoader;

import io.reactivex.subjects.Subject;

import listeners.ConfirmPickupClickListener;
import listeners.PickupGeocodeCallback;

import pickup.PickupConfirmation;

import unnamed.ColorSpan;

public class ConfirmPickupLocationView extends ConstraintLayout {
    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.card_layout)
    protected View cardLayout;
    @BindView(R.id.rideshare_price_background)
    protected View backgroundPrice;
    @BindView(R.id.card_image)
    protected ImageView cardImage;
    @BindView(R.id.address)
    protected TextView addressTextView;
    @BindView(R.id.rideshare_price)
    protected TextView price;
    @BindView(R.id.last_digit)
    protected TextView lastDigit;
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
    @BindView(R.id.credit_group)
    protected View creditGroup;
    @BindView(R.id.confirmation_pickup_button)
    protected TextView confirmationButton;
    /**
     * Zero means no seat count has been chosen yet, and onConfirmationClick then opens the seats
     * dialog instead of confirming.
     */
    public int selectedSeats = 0;
    /**
     * Receives the PickupConfirmation. It must be set before the confirm button is tapped.
     */
    public Subject selectionSubject;
    public Placemark pickupPlacemark;
    public RideshareProduct product;
    public int analyticSource;
    public RidesharePaymentMethod selectedPaymentMethod;
    public RidesharePaymentMethod[] paymentMethods;
    /**
     * Sized by setPaymentMethods to match paymentMethods, so it has one slot per method.
     */
    public Bitmap[] paymentCardBitmaps;

    /**
     * Inflating must come before ButterKnife.bind, because binding looks up child views by id and
     * they exist only after inflation. Turning off clipping lets children draw outside the card's
     * bounds.
     */
    public ConfirmPickupLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        setClipToPadding(false);
        setFocusable(true);
        View.inflate(getContext(), R.layout.ridesharing_pickup_confirmation, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Returns the first method flagged lastUsed, or index 0 when none is flagged. The array must
     * be non-empty, which setPaymentMethods checks before calling.
     */
    private RidesharePaymentMethod getLastPaymentMethod() {
        for (RidesharePaymentMethod method : paymentMethods) {
            if (method.lastUsed) {
                return method;
            }
        }
        return paymentMethods[0];
    }

    /**
     * Requires product and pickupPlacemark to be non-null. The steps run in order: price, seats
     * section, card section, then address. Later steps can override separator visibility set by
     * earlier ones.
     */
    public final void updateViews() {
        if (!product.getPrice().isEmpty()) {
            backgroundPrice.setVisibility(VISIBLE);
            price.setText(product.getPrice());
            price.setVisibility(VISIBLE);
        } else {
            price.setVisibility(GONE);
            backgroundPrice.setVisibility(GONE);
        }

        // The seats row is fully opaque when the rider must pick a count, and half transparent
        // (0.5) when it only shows information.
        if (product.showSeats() || product.shouldPromptSeatsCount()) {
            creditGroup.setVisibility(VISIBLE);
            separatorLayout.setVisibility(VISIBLE);
            float alpha = product.shouldPromptSeatsCount() ? 1f : 0.5f;
            seatsLayout.setAlpha(alpha);
            // The maximum seat count is both the plural selector and the format argument; for
            // example, 3 picks the plural form for 3 and prints 3.
            seatsAvailableTextView.setText(getContext().getResources().getQuantityString(R.plurals.seats_availables, product.getMaxSeats(), product.getMaxSeats()));
            seatsLayout.setVisibility(VISIBLE);

            // This reads the card's visibility before this call's payment step runs, so it
            // reflects the previous state; updateCardView then sets the separator again from the
            // seats row.
            if (cardLayout.getVisibility() == VISIBLE) {
                separatorHorizontal.setVisibility(VISIBLE);
            }

            if (product.shouldPromptSeatsCount()) {
                seatsLayout.setOnClickListener(new ConfirmPickupClickListener(this, 0));
            } else {
                seatsLayout.setBackground(null);
            }
        } else {
            creditGroup.setVisibility(GONE);
            separatorLayout.setVisibility(GONE);
            seatsLayout.setVisibility(GONE);
            // The payment step below can still hide this separator when there are no payment
            // methods.
            separatorHorizontal.setVisibility(VISIBLE);
        }

        // A null or empty array hides the card. The vertical separator goes too only if the seats
        // row is also gone, so it stays beside a visible seats row.
        if (paymentMethods == null || paymentMethods.length <= 0) {
            cardLayout.setVisibility(GONE);
            separatorHorizontal.setVisibility(GONE);
            if (seatsLayout.getVisibility() == GONE) {
                separatorLayout.setVisibility(GONE);
            }
        } else {
            updateCardView();
        }

        // The card's click listener is attached only when at least one method exists.
        if (paymentMethods != null && paymentMethods.length > 0) {
            cardLayout.setOnClickListener(new ConfirmPickupClickListener(this, 1));
        }

        // Name resolution: an empty name triggers geocoding. The localized "your location" name is
        // swapped for the address when there is one, and geocoded when there is not. Any other
        // name is shown as is.
        if (TextUtils.isEmpty(pickupPlacemark.getName())) {
            new GeocodeTask(getContext(), new PickupGeocodeCallback(this, 0)).execute(pickupPlacemark);
        } else if (pickupPlacemark.getName().equals(getContext().getString(R.string.your_location))) {
            if (TextUtils.isEmpty(pickupPlacemark.getAddress())) {
                new GeocodeTask(getContext(), new PickupGeocodeCallback(this, 0)).execute(pickupPlacemark);
            } else {
                // This changes the shared placemark object itself, so later confirmations carry
                // the address as the name.
                pickupPlacemark.setName(pickupPlacemark.getAddress());
                setCurrentPlacemark(pickupPlacemark);
            }
        } else {
            setCurrentPlacemark(pickupPlacemark);
        }
    }

    /**
     * Requires selectedPaymentMethod to be non-null, which setPaymentMethods ensures when methods
     * exist.
     */
    public final void updateCardView() {
        creditGroup.setVisibility(VISIBLE);
        separatorLayout.setVisibility(VISIBLE);
        cardLayout.setVisibility(VISIBLE);

        if (seatsLayout.getVisibility() == VISIBLE) {
            separatorHorizontal.setVisibility(VISIBLE);
        } else {
            separatorHorizontal.setVisibility(GONE);
        }

        lastDigit.setText(selectedPaymentMethod.lastDigits);
        // Clearing first keeps the previous card's image from showing while the new one loads.
        cardImage.setImageDrawable(null);
        ImageLoader loader = new ImageLoader(new String[]{selectedPaymentMethod.getImageUrl()});
        loader.gravity = 17;
        loader.loadInto(cardImage);
    }

    /**
     * A null placemark is ignored, and the current pickup and text stay as they are.
     */
    private void setCurrentPlacemark(Placemark placemark) {
        if (placemark != null) {
            pickupPlacemark = placemark;
            addressTextView.setText(placemark.getName());
        }
    }

    @OnClick(R.id.confirmation_pickup_button)
    public void onConfirmationClick() {
        if (pickupPlacemark == null) {
            return;
        }

        // When the product requires a seat count and none is chosen, the dialog opens and nothing
        // is published.
        if (product.shouldPromptSeatsCount() && selectedSeats == 0) {
            showSeatsDialog();

        } else {
            AnalyticUtility.getInstance(getContext()).sendEvent(analyticSource, R.string.stats_rideshare_confirm_pickup);
            // A pickup still without a name is geocoded through the callback with mode 1. A
            // confirmation is emitted directly only when a name exists.
            if (TextUtils.isEmpty(pickupPlacemark.getName())) {
                new GeocodeTask(getContext(), new PickupGeocodeCallback(this, 1)).execute(pickupPlacemark);
            } else {
                selectionSubject.onNext(new PickupConfirmation(pickupPlacemark, selectedPaymentMethod, selectedSeats));
            }
        }
    }

    /**
     * Builds a seat menu. The first item is "just me", then one item per extra passenger, then
     * cancel. For max 3, i=2 gives nbPassenger 1 with item id 2, and i=1 gives nbPassenger 2 with
     * item id 3, so each extra item's id equals the total seats. With max 1 the loop is skipped
     * and only the "yes, just me" wording appears.
     */
    public final void showSeatsDialog() {
        String title;
        if (product.getMaxSeats() == 1) {
            title = getContext().getString(R.string.product_only_supports_one_passenger, product.getName());
        } else {
            title = getContext().getString(R.string.how_many_seats_do_you_need);
        }
        final BottomSheet.Builder builder = new BottomSheet.Builder(getContext(), R.style.BottomSheet_StyleDialog);
        builder.title(title);
        builder.listener(new SeatsMenuListener(this, 0));
        SpannableString potentialMessage;

        if (product.getMaxSeats() == 1) {
            potentialMessage = new SpannableString(getContext().getString(R.string.yes_just_me));
        } else {
            potentialMessage = new SpannableString(getContext().getString(R.string.just_me));
        }

        // Colors the whole label with the product color; the same span is applied to every item
        // and to cancel.
        potentialMessage.setSpan(new ColorSpan(product.getColor().get(getContext())), 0, potentialMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        android.view.Menu menu = builder.getMenu();
        menu.add(0, R.id.rideshare_just_me, 0, potentialMessage);
        for (int i = product.getMaxSeats() - 1; i > 0; i--) {
            int nbPassenger = product.getMaxSeats() - i;
            potentialMessage = new SpannableString(getResources().getQuantityString(R.plurals.me_plus_friends, nbPassenger, nbPassenger));
            potentialMessage.setSpan(new ColorSpan(product.getColor().get(getContext())), 0, potentialMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            menu.add(0, nbPassenger + 1, 0, potentialMessage);
        }

        potentialMessage = new SpannableString(getContext().getString(R.string.cancel));
        potentialMessage.setSpan(new ColorSpan(product.getColor().get(getContext())), 0, potentialMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The cancel entry comes from the cancel_only menu resource and is found by id to replace
        // its title with the colored text.
        builder.sheet(R.menu.cancel_only);
        menu.findItem(R.id.cancel).setTitle(potentialMessage);
        builder.show();

    }

    /**
     * A null array throws at the length read. An empty array leaves selectedPaymentMethod
     * unchanged and starts no loads, and updateViews then hides the card. Each loader gets its
     * index i in the callback.
     */
    public final void setPaymentMethods(RidesharePaymentMethod[] paymentMethods) {
        this.paymentMethods = paymentMethods;
        paymentCardBitmaps = new Bitmap[paymentMethods.length];
        if (paymentMethods.length > 0) {
            selectedPaymentMethod = getLastPaymentMethod();
            for (int i = 0; i < paymentMethods.length; i++) {
                ImageLoader loader = new ImageLoader(new String[]{this.paymentMethods[i].getImageUrl()});
                loader.gravity = 17;
                loader.load(getContext(), new IndexedCallback(i, 3, this));
            }
        }
        updateViews();
    }

    /**
     * Builds a placemark from the coordinates and geocodes it. The callback is given that
     * placemark rather than a mode number.
     */
    public void setCurrentLocation(LatLng latLng) {
        Placemark placemark = new Placemark(latLng.a, latLng.b);
        new GeocodeTask(getContext(), new PickupGeocodeCallback(this, placemark)).execute(placemark);
    }

    // Lets geocoding callbacks update the shown pickup placemark.
    public static void updatePlacemark(ConfirmPickupLocationView view, Placemark placemark) {
        view.setCurrentPlacemark(placemark);
    }
}
