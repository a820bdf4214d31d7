/*
 * A price section that inflates its layout into itself, binds the price, charged-to, card image
 * and card text views, and shows the charged-to row when the first attribute of its styleable is
 * true.
 */
package com.calvalio.droid.shared.ui;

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

import styleable.Styleable;

public class RidesharePriceView extends LinearLayout {

    @BindView(R.id.price_text)
    protected TextView priceTextView;
    @BindView(R.id.charged_to)
    protected View chargedTo;
    @BindView(R.id.card_image)
    protected ImageView cardImage;
    @BindView(R.id.card_text)
    protected TextView descriptionCardTextView;

    public RidesharePriceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflation comes before binding so the ButterKnife lookups find the children.
        inflate(this.getContext(), R.layout.rideshare_price_dialog_section, this);
        ButterKnife.bind(this, this);
        if (attributeSet != null) {
            TypedArray array = context.obtainStyledAttributes(attributeSet, Styleable.ridesharePriceView);
            // Reads index 0 of the styleable array; the default false leaves charged-to as the
            // layout set it.
            if (array.getBoolean(0, false)) {
                this.chargedTo.setVisibility(View.VISIBLE);
            }
            // recycle returns the TypedArray to the system, so it must not be used afterwards.
            array.recycle();
        }
    }
}
