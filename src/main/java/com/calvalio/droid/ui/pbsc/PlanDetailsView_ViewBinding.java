/*
 * Connects PlanDetailsView to its inflated layout. The constructor looks up each view by id, casts
 * it into the matching field of the target, and routes taps on the terms and buy buttons to the
 * target's onClick. ButterKnife's Utils lookups throw when a required view is missing, and the
 * quoted field description goes into the error message. unbind() reverses all of this by clearing
 * every field and both click listeners.
 */
package com.calvalio.droid.ui.pbsc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class PlanDetailsView_ViewBinding<T extends PlanDetailsView>
        implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    protected T target;
    /**
     * The two button views are kept only so that unbind can detach their listeners.
     */
    private View termsButtonView;
    private View buyButtonView;

    public PlanDetailsView_ViewBinding(final T target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.pbsc_plan_details_title, "field 'title'", TextView.class);
        target.agreement = Utils.findRequiredViewAsType(source, R.id.plan_agreement, "field 'agreement'", TextView.class);
        // The terms view is fetched as a plain View so that one reference can be cast into the
        // field, stored for unbind and given a listener.
        View termsView = Utils.findRequiredView(source, R.id.terms_button, "field 'terms' and method 'onClick'");
        target.terms = Utils.castView(termsView, R.id.terms_button, "field 'terms'", TextView.class);
        this.termsButtonView = termsView;
        // DebouncingOnClickListener drops repeat taps that arrive before the first one has been
        // handled, so a fast double tap does not reach onClick twice.
        termsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.disclaimer = Utils.findRequiredViewAsType(source, R.id.plan_disclaimer, "field 'disclaimer'", TextView.class);
        View buyView = Utils.findRequiredView(source, R.id.buy_button, "field 'buyButton' and method 'onClick'");
        target.buyButton = Utils.castView(buyView, R.id.buy_button, "field 'buyButton'", TextView.class);
        this.buyButtonView = buyView;
        // Both buttons call the same onClick, which tells them apart by view id.
        buyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.passName = Utils.findRequiredViewAsType(source, R.id.pbsc_details_pass_name, "field 'passName'", TextView.class);
        target.passCount = Utils.findRequiredViewAsType(source, R.id.pbsc_details_pass_count, "field 'passCount'", TextView.class);
        target.passPrice = Utils.findRequiredViewAsType(source, R.id.pbsc_details_pass_price, "field 'passPrice'", TextView.class);
        target.tax1Layout = Utils.findRequiredViewAsType(source, R.id.pbsc_price_taxline1, "field 'tax1Layout'", LinearLayout.class);
        target.tax1 = Utils.findRequiredViewAsType(source, R.id.pbsc_tax1, "field 'tax1'", TextView.class);
        target.tax1Name = Utils.findRequiredViewAsType(source, R.id.pbsc_tax1_name, "field 'tax1Name'", TextView.class);
        target.tax2Layout = Utils.findRequiredViewAsType(source, R.id.pbsc_price_taxline2, "field 'tax2Layout'", LinearLayout.class);
        target.tax2 = Utils.findRequiredViewAsType(source, R.id.pbsc_tax2, "field 'tax2'", TextView.class);
        target.tax2Name = Utils.findRequiredViewAsType(source, R.id.pbsc_tax2_name, "field 'tax2Name'", TextView.class);
        target.discountLayout = Utils.findRequiredViewAsType(source, R.id.pbsc_price_discount, "field 'discountLayout'", LinearLayout.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.pbsc_discount_amount, "field 'discount'", TextView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.pbsc_details_total_price, "field 'totalPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.title = null;
        target.agreement = null;
        target.terms = null;
        target.disclaimer = null;
        target.buyButton = null;
        target.passName = null;
        target.passCount = null;
        target.passPrice = null;
        target.tax1Layout = null;
        target.tax1 = null;
        target.tax1Name = null;
        target.tax2Layout = null;
        target.tax2 = null;
        target.tax2Name = null;
        target.discountLayout = null;
        target.discount = null;
        target.totalPrice = null;
        this.termsButtonView.setOnClickListener(null);
        this.termsButtonView = null;
        this.buyButtonView.setOnClickListener(null);
        this.buyButtonView = null;
        this.target = null;
    }
}
