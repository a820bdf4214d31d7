/*
 * Renders one rideshare product row in a RecyclerView, for three states: unavailable, selected and
 * unselected. `bind` first picks a content colour for the state. It then applies that colour to
 * the name, price, icons and ETA, either directly or through `setTextAndColor`. Two pieces of
 * state outlive a `bind` call on this recycled holder. A disposable cancels the previous icon
 * load. A generation counter lets the asynchronous surge-icon callback ignore results meant for an
 * earlier product.
 */
package com.calvalio.droid.request_ride.adapter.cell;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.data.accounts.LinkedAccountStore;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.model.stats.InstalledApp;
import com.calvalio.droid.shared.ui.RealTimeSymbol;
import com.calvalio.droid.shared.util.ColorUtility;
import com.calvalio.droid.shared.util.DensityUtils;
import com.calvalio.droid.shared.util.EtaSpannables;
import unnamed.FontProvider;
import com.calvalio.droid.shared.util.ImageBatchLoader;
import com.calvalio.droid.shared.util.RideshareSpannables;
import com.calvalio.droid.shared.util.ThemeUtils;

import io.reactivex.disposables.Disposable;

public class RequestRideProductCellHolder extends RecyclerView.ViewHolder {
    /**
     * Colour for text and icons in the current state. `bind` sets it in its first branch, so every
     * later step, including the surge callback, reads the value chosen there.
     */
    private int contentColor;

    @BindView(R.id.selected_image) protected ImageView selectedImage;

    @BindView(R.id.rideshare_image) protected ImageView rideshareImage;
    @BindView(R.id.rideshare_name) protected TextView rideshareName;
    @BindView(R.id.rideshare_price_background) protected View priceBackground;
    @BindView(R.id.rideshare_prices) protected TextView ridesharePrices;

    @BindView(R.id.surge_icon) protected ImageView surgeIcon;
    @BindView(R.id.rideshare_surge) protected TextView surge;

    @BindView(R.id.rideshare_time) protected TextView rideShareTime;
    @BindView(R.id.rideshare_time_minute) protected TextView rideshareTimeMinute;
    @BindView(R.id.rideshare_realtime_symbol) protected RealTimeSymbol realTimeSymbol;
    @BindView(R.id.noService) protected ImageView noEta;
    @BindView(R.id.question_mark) protected ImageView questionMark;

    @BindView(R.id.blocked_text) protected TextView blockedTextView;
    private Disposable imageLoadDisposable;
    /**
     * Incremented by each `bind`. The surge callback compares it with the value it captured to
     * detect that the holder has since been rebound.
     */
    private int bindGeneration;

    public RequestRideProductCellHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.rideShareTime.setTypeface(FontProvider.getTypeface(view.getContext()));
    }

    public void bind(RideshareProduct product, boolean showAvailability, boolean isSelected) {
        final int generation = ++this.bindGeneration;
        // Reset here because only the unavailable branch shows these views, and a recycled holder
        // may still be showing them from an earlier product.
        this.questionMark.setVisibility(View.GONE);
        this.blockedTextView.setVisibility(View.GONE);

        final boolean isNightModeEnabled = ThemeUtils.DarkMode.isEnabled();

        // Exactly one branch runs. It sets the elevation, the background and `contentColor`, and
        // unavailability takes precedence over selection.
        if (!product.isAvailable()) {
            this.itemView.setElevation(0f);
            this.itemView.setBackgroundResource(R.drawable.rounded_button);
            this.itemView.getBackground().setColorFilter(ContextCompat.getColor(this.itemView.getContext(), R.color.pale_grey), PorterDuff.Mode.SRC_ATOP);
            this.contentColor = ContextCompat.getColor(this.itemView.getContext(), R.color.grey);
            this.questionMark.setColorFilter(ContextCompat.getColor(this.itemView.getContext(), R.color.pale_grey), PorterDuff.Mode.SRC_ATOP);
            this.questionMark.getBackground().setColorFilter(this.contentColor, PorterDuff.Mode.SRC_ATOP);
            this.questionMark.setVisibility(View.VISIBLE);

            // Blocked products get their own message; any other unavailable state gets the generic
            // unavailable text.
            if (product.getAvailability() == RideshareProduct.Availablity.Blocked) {
                this.blockedTextView.setText(R.string.blocked_rideshare);
            } else {
                this.blockedTextView.setText(R.string.unavailable_rideshare);
            }
            this.blockedTextView.setVisibility(View.VISIBLE);
        } else if (isSelected) {
            this.itemView.setElevation(this.itemView.getContext().getResources().getDimension(R.dimen.elevation_list_over_card));
            this.itemView.setBackgroundResource(R.drawable.rounded_button);
            this.itemView.getBackground().setColorFilter(product.getColor().resolve(this.itemView.getContext()), PorterDuff.Mode.SRC_ATOP);
            this.contentColor = product.getTextColor().resolve(this.itemView.getContext());
        } else {
            this.itemView.setElevation(0f);
            this.itemView.setBackgroundResource(R.drawable.rounded_empty_button);
            // Unselected rows use the outline background. In dark mode their content is cloudGrey;
            // otherwise it is the product colour's fallback value.
            this.contentColor = isNightModeEnabled ?
                    ContextCompat.getColor(this.itemView.getContext(), R.color.cloudGrey) :
                    product.getColor().getFallback();
        }

        this.rideshareImage.setColorFilter(this.contentColor);

        // Dispose the previous icon load so an older product's icon cannot overwrite this one.
        if (this.imageLoadDisposable != null) {
            this.imageLoadDisposable.dispose();
        }
        ImageBatchLoader iconLoader = ImageBatchLoader.forNames(new String[]{product.getIconImageName()});
        iconLoader.setSize(28);
        this.imageLoadDisposable = iconLoader.into(new ImageView[]{this.rideshareImage});
        this.setTextAndColor(this.rideshareName, product.getName());

        SpannableString pricesText;
        // The price pill and surge icon are only considered when availability is shown and the
        // product is available; otherwise the pill and price are hidden.
        if (showAvailability && product.isAvailable()) {
            String priceString;
            if (product.isMetered()) {
                priceString = this.ridesharePrices.getContext().getString(R.string.rideshare_pricing_metered);
            } else {
                priceString = product.getPrice();
            }

            // With a linked account or the installed app, the plain price (or metered label) is
            // shown. Otherwise the built spannable is used when the price is non-empty, and the
            // promo text when it is empty. That check tests `getPrice()`, not `priceString`.
            if (LinkedAccountStore.getInstance(this.itemView.getContext()).isLinked(product.getSystemIdentifier()) ||
                    InstalledApp.isInstalled(this.itemView.getContext(), product.getPackageName())) {
                pricesText = new SpannableString(priceString);
            } else {
                if (product.getPrice().length() != 0) {
                    pricesText = RideshareSpannables.create(this.itemView.getContext(), product, this.contentColor);
                } else {
                    pricesText = new SpannableString(product.getPromoText());
                }
            }

            // An empty result hides the pill entirely instead of showing an empty background.
            if (pricesText.length() > 0) {
                this.setTextAndColor(this.ridesharePrices, pricesText);
                if (isNightModeEnabled) {
                    this.ridesharePrices.setTextColor(ContextCompat.getColor(this.ridesharePrices.getContext(), R.color.pearlWhite));
                }
                // Screen readers get the promo price when one exists, else the regular price.
                this.ridesharePrices.setContentDescription(!TextUtils.isEmpty(product.getPromoPrice()) ? product.getPromoPrice() : product.getPrice());
                this.priceBackground.setVisibility(View.VISIBLE);
                this.ridesharePrices.setVisibility(View.VISIBLE);
            } else {
                this.priceBackground.setVisibility(View.GONE);
                this.ridesharePrices.setVisibility(View.GONE);
            }

            // A surge above 1 shows the icon at once. The bitmap is loaded asynchronously, and the
            // icon is hidden again if the load fails.
            if (product.getSurge() > 1) {
                this.surgeIcon.setVisibility(View.VISIBLE);
                ImageBatchLoader surgeLoader = ImageBatchLoader.forNames(new String[]{product.getSurgeImageName()});
                surgeLoader.setSize(11);
                surgeLoader.load(this.itemView.getContext(), (success, result) -> {
                            // For example, a bind with generation 3 starts a load, then the holder
                            // is rebound as generation 4. The late callback sees 3 ≠ 4 and returns
                            // without touching the icon.
                            if (generation != this.bindGeneration) {
                                return;
                            }
                            // A failed load and an empty result list both count as no bitmap.
                            Bitmap bitmap = success && !result.isEmpty() ? result.get(0) : null;

                            if (bitmap != null) {
                                this.surgeIcon.setImageBitmap(bitmap);
                                this.surgeIcon.setColorFilter(this.contentColor);
                            } else {
                                this.surgeIcon.setVisibility(View.GONE);
                            }
                        });
            } else {
                this.surgeIcon.setVisibility(View.GONE);
                this.surge.setVisibility(View.GONE);
            }

            // In dark mode the pill is darkMediumLightGrey, at alpha 0x33 when selected and 0xFF
            // otherwise. In light mode a light product colour or a selected row gives white (-1 is
            // 0xFFFFFFFF) at alpha 100. Any other case gives the product colour at alpha 26.
            boolean colorIsLight = ColorUtility.isLight(product.getColor().resolve(this.itemView.getContext()));
            int priceBackgroundColor;
            int backgroundAlpha;
            if (isNightModeEnabled) {
                priceBackgroundColor = ContextCompat.getColor(this.itemView.getContext(), R.color.darkMediumLightGrey);
                backgroundAlpha = isSelected ? 0x33 : 0xFF;
            } else {
                backgroundAlpha = (colorIsLight || isSelected) ? 100 : 26;
                priceBackgroundColor = (colorIsLight || isSelected) ? -1 : product.getColor().resolve(this.itemView.getContext());
            }
            this.priceBackground.getBackground().setColorFilter(priceBackgroundColor, PorterDuff.Mode.SRC_ATOP);
            this.priceBackground.getBackground().setAlpha(backgroundAlpha);
        } else {
            this.priceBackground.setVisibility(View.GONE);
            this.ridesharePrices.setVisibility(View.GONE);
        }

        // The selected row shows its check image and moves the product icon's left margin to 16dp;
        // unselected rows use 12dp.
        if (isSelected) {
            this.selectedImage.setColorFilter(this.contentColor, PorterDuff.Mode.SRC_ATOP);
            this.selectedImage.setVisibility(View.VISIBLE);
            ((ConstraintLayout.LayoutParams) this.rideshareImage.getLayoutParams()).leftMargin = DensityUtils.dpToPx(16, this.itemView.getContext());
        } else {
            this.selectedImage.setVisibility(View.GONE);
            ((ConstraintLayout.LayoutParams) this.rideshareImage.getLayoutParams()).leftMargin = DensityUtils.dpToPx(12, this.itemView.getContext());
        }

        // The ETA appears only when the product is available and has a valid ETA.
        if (product.hasValidEta() && product.isAvailable()) {
            this.rideShareTime.setVisibility(View.VISIBLE);
            this.realTimeSymbol.setVisibility(View.VISIBLE);
            this.noEta.setVisibility(View.GONE);

            // Wait is in seconds; convert it to milliseconds.
            long waitTimeMillis = System.currentTimeMillis() + (product.getWait() * 1000L);
            // The minutes value is the text shown, while `waitTimeMillis` is an absolute time. A
            // wait of 90 gives now + 90000 ms.
            String etaNumber = String.valueOf(product.getEtaMinutes());
            SpannableString etaString = EtaSpannables.buildEtaText(this.rideShareTime.getContext(), this.contentColor, etaNumber, waitTimeMillis, this.rideShareTime.getResources().getDimensionPixelSize(R.dimen.larger), this.rideShareTime.getContext().getResources().getDimensionPixelSize(R.dimen.small), true);
            SpannableString timeString = EtaSpannables.buildEtaMinuteText(this.rideShareTime.getContext(), this.contentColor, product.getColor().resolve(this.itemView.getContext()), product.getEtaMinutes(), waitTimeMillis, true, this.rideShareTime.getContext().getResources().getDimensionPixelSize(R.dimen.small));
            this.setTextAndColor(this.rideShareTime, etaString);
            this.setTextAndColor(this.rideshareTimeMinute, timeString);
            this.realTimeSymbol.setColor(this.contentColor);
        } else {
            // An available product without a valid ETA shows the no-service icon. Unavailable
            // products hide it, since the question mark is already showing.
            if (product.isAvailable()) {
                this.noEta.setVisibility(View.VISIBLE);
                this.noEta.setColorFilter(this.contentColor, PorterDuff.Mode.SRC_ATOP);
            } else {
                this.noEta.setVisibility(View.GONE);
            }
            this.rideShareTime.setVisibility(View.GONE);
            // The real-time symbol keeps its space (`INVISIBLE`) while the time text collapses
            // (`GONE`).
            this.realTimeSymbol.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Uses whatever `contentColor` holds at the time of the call, so it must run after the state
     * branch in `bind`. The night-mode price colour is set after this call so that it wins.
     */
    private void setTextAndColor(TextView textView, CharSequence text) {
        textView.setTextColor(this.contentColor);
        textView.setText(text);
    }
}
