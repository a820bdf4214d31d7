/*
 * Binds PlanDetailsView's fields to views in its inflated layout by id and wires four click
 * targets to its handlers: the buy button, the gift code button and both agreement checks. Each
 * required lookup throws if the id is missing or the view has the wrong type, and the description
 * string names the field and method in that error. The four click views are also kept in private
 * fields so unbind can remove their listeners after the target's fields are nulled.
 */
package com.calvalio.droid.ui.eightd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class PlanDetailsView_ViewBinding<T extends PlanDetailsView> implements Unbinder {
    protected T target;
    /**
     * These four fields hold the views that carry listeners, for unbind to clear.
     */
    private View buyButtonView;
    private View giftCodeButtonView;
    private View oldEnoughCheckView;
    private View tutorCheckView;

    public PlanDetailsView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.pbsc_plan_details_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.buy_button, "field 'buyButton' and method 'onClick'");
        target.buyButton = Utils.castView(view, R.id.buy_button, "field 'buyButton'", TextView.class);
        buyButtonView = view;
        // Debouncing listeners drop a repeated tap that arrives before the next frame, so a quick
        // double tap on buy calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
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
        view = Utils.findRequiredView(source, R.id.enter_gift_code_button, "field 'giftCodeButton' and method 'onGiftCodeClick'");
        // The gift code button and both checks are bound as plain View, since their fields are
        // declared as View.
        target.giftCodeButton = view;
        giftCodeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onGiftCodeClick();
            }
        });
        target.giftCodeArrow = Utils.findRequiredViewAsType(source, R.id.gift_code_arrow, "field 'giftCodeArrow'", ImageView.class);
        target.oldEnough = Utils.findRequiredView(source, R.id.agreement_old_enough, "field 'oldEnough'");
        view = Utils.findRequiredView(source, R.id.agreement_old_enough_check, "field 'oldEnoughCheck' and method 'onAgreeClick'");
        target.oldEnoughCheck = view;
        oldEnoughCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // castParam casts the tapped view to onAgreeClick's ImageView parameter at click
                // time, because the check was looked up only as a View. The numbers identify which
                // parameters to name in the error if the cast fails.
                target.onAgreeClick(Utils.castParam(clickedView, "doClick", 0, "onAgreeClick", 0));
            }
        });
        target.oldEnoughText = Utils.findRequiredViewAsType(source, R.id.agreement_old_enough_text, "field 'oldEnoughText'", TextView.class);
        target.tutor = Utils.findRequiredView(source, R.id.agreement_tutor, "field 'tutor'");
        view = Utils.findRequiredView(source, R.id.agreement_tutor_check, "field 'tutorCheck' and method 'onAgreeClick'");
        target.tutorCheck = view;
        tutorCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAgreeClick(Utils.castParam(clickedView, "doClick", 0, "onAgreeClick", 0));
            }
        });
        target.tutorText = Utils.findRequiredViewAsType(source, R.id.agreement_tutor_text, "field 'tutorText'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because target is nulled at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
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
        target.giftCodeButton = null;
        target.giftCodeArrow = null;
        target.oldEnough = null;
        target.oldEnoughCheck = null;
        target.oldEnoughText = null;
        target.tutor = null;
        target.tutorCheck = null;
        target.tutorText = null;

        // Listeners are removed through the saved views, so the handlers no longer run on a view
        // whose fields are gone.
        buyButtonView.setOnClickListener(null);
        buyButtonView = null;
        giftCodeButtonView.setOnClickListener(null);
        giftCodeButtonView = null;
        oldEnoughCheckView.setOnClickListener(null);
        oldEnoughCheckView = null;
        tutorCheckView.setOnClickListener(null);
        tutorCheckView = null;

        // Clearing target last makes any later unbind call fail the check above.
        this.target = null;
    }
}
