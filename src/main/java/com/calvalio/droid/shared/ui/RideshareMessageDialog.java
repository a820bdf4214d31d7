/*
 * A vertical view that inflates the rideshare error layout into itself and binds its logo, title,
 * message and promo code views, with no behavior beyond that.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;

public class RideshareMessageDialog extends LinearLayout {
    public static final int DEFAULT = 0;
    @BindView(R.id.logo)
    protected ImageView logo;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.message)
    protected TextView message;
    @BindView(R.id.promo_code)
    protected TextView promo;

    public RideshareMessageDialog(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.rideshare_error_dialog, this);
        // bind(this) works because the inflate call just added the layout's children to this view;
        // binding earlier would fail the required lookups.
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
    }

}
