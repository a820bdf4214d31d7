/*
 * Shows a formatted ride price next to the payment card's description and image. init inflates and
 * binds the layout and reads one styled attribute that can reveal the "charged to" label.
 * showPayment fills all three parts each time it is called.
 */
package com.calvalio.droid.nearby.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.RidesharePaymentMethod;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.util.ImageLoader;
import com.calvalio.droid.shared.util.MoneyFormatter;

import res.Styleable;

public class RidesharePriceView extends LinearLayout {
    @BindView(R.id.card_image)
    protected ImageView cardImage;
    @BindView(R.id.charged_to)
    protected View chargedTo;
    @BindView(R.id.card_text)
    protected TextView descriptionCardTextView;
    @BindView(R.id.price_text)
    protected TextView priceTextView;

    public RidesharePriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Loads the card image asynchronously into cardImage.
     */
    private void loadCardImage(RidesharePaymentMethod paymentMethod) {
        ImageLoader.load(paymentMethod.getImageUrl()).gravity(17).into(cardImage);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.rideshare_price_dialog_section, this);
        // Binding comes after inflate so the ids can be found among the new children.
        ButterKnife.bind(this, this);
        if (attrs != null) {
            TypedArray styleArray = context.obtainStyledAttributes(attrs, Styleable.RidesharePriceView);

            // First attribute: whether the "charged to" label is shown.
            if (styleArray.getBoolean(0, false)) {
                chargedTo.setVisibility(VISIBLE);
            }

            // Recycling returns the TypedArray for reuse, and it must not be read after this.
            styleArray.recycle();
        }
    }

    public void showPayment(int price, RideshareProduct product, RidesharePaymentMethod paymentMethod) {
        // price is in hundredths and is divided by 100.0 before formatting, so 1250 gives 12.50. A
        // zero or negative price clears the text.
        if (price > 0) {
            priceTextView.setText(MoneyFormatter.formatPrice(price / 100.0, product.getCurrency()));
        } else {
            priceTextView.setText("");
        }

        // paymentMethod and product must be non-null, since both are read without checks.
        descriptionCardTextView.setText(paymentMethod.getDescription());
        loadCardImage(paymentMethod);
    }
}
