/*
 * Shows the price breakdown for a selected plan and places its order as one step of a multi-step
 * purchase flow. load() runs first: it fetches the payment method in the background, stores it in
 * the shared view data and calls updatePlanDetails to fill the price rows, then reports to the
 * flow through onLoadResult. Tapping buy or terms calls the flow's goNext. submit() then either
 * reports success at once for the terms path, or logs the order and runs one of two background
 * requests chosen by PbscDataHelper.placeOrder. Every submit outcome ends in an onSubmitResult
 * call, and each request first seeds the PbscDataHelper singleton with the plan and pass count.
 */
package com.calvalio.droid.ui.pbsc;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.util.Pair;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.data.pbsc.PbscDataHelper;
import com.calvalio.droid.dialog.pbsc.PbscDialog;
import com.calvalio.droid.dialog.pbsc.PbscDialogHelper;
import com.calvalio.droid.model.cpp.MapLayer;
import com.calvalio.droid.model.pbsc.PaymentMethod;
import com.calvalio.droid.model.pbsc.PbscError;
import com.calvalio.droid.model.pbsc.PbscResult;
import com.calvalio.droid.model.pbsc.Plan;
import com.calvalio.droid.model.pbsc.PlanPriceSummary;
import com.calvalio.droid.util.StatsTracker;

public class PlanDetailsView extends BaseStepView
        implements PbscDialog.PbscStepCallbacks, PbscDialog.PbscFlowCallbacks {
    /**
     * Read by submit(); while true, submit reports success without sending any order.
     */
    public boolean getShowTerms() {
        return this.showTerms;
    }

    public void setShowTerms(boolean showTerms) {
        this.showTerms = showTerms;
    }

    @BindView(R.id.plan_agreement)
    protected TextView agreement;
    @BindView(R.id.buy_button)
    protected TextView buyButton;
    @BindView(R.id.plan_disclaimer)
    protected TextView disclaimer;
    @BindView(R.id.pbsc_discount_amount)
    protected TextView discount;
    @BindView(R.id.pbsc_price_discount)
    protected LinearLayout discountLayout;
    @BindView(R.id.pbsc_details_pass_count)
    protected TextView passCount;
    @BindView(R.id.pbsc_details_pass_name)
    protected TextView passName;
    @BindView(R.id.pbsc_details_pass_price)
    protected TextView passPrice;
    @BindView(R.id.pbsc_tax1)
    protected TextView tax1;
    @BindView(R.id.pbsc_price_taxline1)
    protected LinearLayout tax1Layout;
    @BindView(R.id.pbsc_tax1_name)
    protected TextView tax1Name;
    @BindView(R.id.pbsc_tax2)
    protected TextView tax2;
    @BindView(R.id.pbsc_price_taxline2)
    protected LinearLayout tax2Layout;
    @BindView(R.id.pbsc_tax2_name)
    protected TextView tax2Name;
    @BindView(R.id.terms_button)
    protected TextView terms;
    @BindView(R.id.pbsc_plan_details_title)
    protected TextView title;
    @BindView(R.id.pbsc_details_total_price)
    protected TextView totalPrice;
    /**
     * Set to true by a tap on the terms button; it turns the next submit into a plain step forward
     * with no order request.
     */
    private boolean showTerms;

    public PlanDetailsView(Context context) {
        super(context);
        initView();
    }

    public PlanDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @TargetApi(11)
    public PlanDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public PlanDetailsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Inflates the layout into this vertical LinearLayout, then binds the fields; binding must
     * come after inflation because the bound views live in the inflated layout. The terms button
     * gets fixed text: the agreement sentence with the terms title styled bold.
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        LinearLayout.inflate(getContext(), R.layout.pbsc_plan_details, this);
        ButterKnife.bind(this);
        String termsText = getContext().getString(R.string.digital_terms_and_conditions);
        String agreementText = getContext().getString(R.string.by_tapping_agreement_you_agree_to, new Object[]{termsText});
        // Precondition: the formatted agreement sentence must contain the terms title, because
        // start comes from indexOf and the span runs from start to start plus the title length.
        int start = agreementText.indexOf(termsText);
        // Bold the terms part inside the agreement sentence
        SpannableString spannable = new SpannableString(agreementText);
        spannable.setSpan(new StyleSpan(1), start, termsText.length() + start, 33);
        this.terms.setText(spannable);
    }

    @Override
    public void setViewData(PbscViewData viewData) {
        super.setViewData(viewData);
        // Needs a non-null map layer, whose color tints the buy button.
        setButtonColor(this.buyButton, viewData.getMapLayer().getColor());
    }

    /**
     * Fills the price rows from the plan, pass count and payment method held in viewData; with no
     * plan it leaves the view unchanged. Its only caller is load(), after a payment method has
     * been stored, because PlanPriceSummary and the tax and discount rows read that method.
     */
    private void updatePlanDetails() {
        Plan plan = this.viewData.getPlanState().getPlan();
        int count = this.viewData.getPlanState().getPassCount();
        PaymentMethod paymentMethod = this.viewData.getPaymentMethod();
        if (plan != null) {
            this.title.setVisibility(View.GONE);
            PlanPriceSummary priceSummary = new PlanPriceSummary(plan, paymentMethod, count);
            this.passName.setText(plan.getName());
            // The count badge appears only for more than one pass: a count of 3 shows "x3", while
            // a count of 1 hides the badge.
            if (count > 1) {
                this.passCount.setText("x" + count);
                this.passCount.setVisibility(View.VISIBLE);
            } else {
                this.passCount.setVisibility(View.GONE);
            }
            this.passPrice.setText(priceSummary.getPassPrice());
            // Each tax row is shown only when that tax applies; its amount comes from the price
            // summary and its label from the payment method.
            if (paymentMethod.getTax1().isApplicable()) {
                this.tax1Layout.setVisibility(View.VISIBLE);
                this.tax1.setText(priceSummary.getTax1());
                this.tax1Name.setText(paymentMethod.getTax1().getName());
            } else {
                this.tax1Layout.setVisibility(View.GONE);
            }
            if (paymentMethod.getTax2().isApplicable()) {
                this.tax2Layout.setVisibility(View.VISIBLE);
                this.tax2.setText(priceSummary.getTax2());
                this.tax2Name.setText(paymentMethod.getTax2().getName());
            } else {
                this.tax2Layout.setVisibility(View.GONE);
            }
            // Any nonzero discount, negative ones included, shows the discount row.
            if (paymentMethod.getDiscount() != 0.0) {
                this.discountLayout.setVisibility(View.VISIBLE);
                this.discount.setText(priceSummary.getDiscount());
            } else {
                this.discountLayout.setVisibility(View.GONE);
            }
            this.totalPrice.setText(priceSummary.getTotal());
            this.agreement.setText(plan.getAgreement());
            // A nonzero hold amount shows the disclaimer, with the summary's formatted hold amount
            // put into the string template.
            if (plan.getHoldAmount() != 0.0) {
                this.disclaimer.setVisibility(View.VISIBLE);
                this.disclaimer.setText(getContext().getString(R.string.hold_amount_disclaimer, priceSummary.getHoldAmount()));
            } else {
                this.disclaimer.setVisibility(View.GONE);
            }
            // The terms button is hidden once terms have been accepted for this map layer.
            if (PbscDialogHelper.isTermsAccepted(this.viewData.getMapLayer())) {
                this.terms.setVisibility(View.GONE);
            } else {
                this.terms.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.terms_button, R.id.buy_button})
    public void onClick(View view) {
        if (view.getId() == R.id.terms_button) {
            setShowTerms(true);
        }
        this.viewData.getFlow().goNext();
    }

    @Override
    public void submit() {
        if (getShowTerms()) {
            this.viewData.getFlow().onSubmitResult(this, true);
            return;
        }
        StatsTracker.getInstance(getContext()).track(R.string.stats_sharing, R.string.stats_service_place_order, this.viewData.getMapLayer());
        if (PbscDataHelper.getInstance(getContext()).placeOrder(this.viewData.getMapLayer())) {
            submitPlanOrder();
            return;
        }
        submitWithMapLayer(this.viewData.getMapLayer());
    }

    /**
     * Creates the order in the background through createPlanOrder, using the plan, pass count and
     * gift code. The singleton gets the plan only if it has none yet, while its pass count is
     * always overwritten with the current one.
     */
    private void submitPlanOrder() {
        final Context context = getContext();
        PbscDataHelper dataHelper = PbscDataHelper.getInstance(getContext());
        if (dataHelper.getPlan() == null) {
            dataHelper.setPlan(this.viewData.getPlanState().getPlan());
        }
        dataHelper.setPassCount(this.viewData.getPlanState().getPassCount());
        new AsyncTask<Void, Void, Pair<String, Plan>>() {
            @Override
            protected Pair<String, Plan> doInBackground(Void... voids) {
                return PbscDataHelper.createPlanOrder(context, PlanDetailsView.this.viewData.getMapLayer(), PlanDetailsView.this.viewData.getPlanState().getPlan(), PlanDetailsView.this.viewData.getPlanState().getPassCount(), PlanDetailsView.this.viewData.getGiftCode());
            }

            @Override
            protected void onPostExecute(Pair<String, Plan> result) {
                handleOrderResult(result);
            }


            // Handles three outcomes. A null pair reports failure with no message. A pair whose
            // second element is a plan logs the placed order, copies the helper's end time onto
            // the selected plan and reports success. Any other pair shows its first element as the
            // error text, and showError reports the failure.
            protected void handleOrderResult(Pair<String, Plan> result) {
                if (result != null) {
                    if (result.second != null) {
                        StatsTracker.getInstance(PlanDetailsView.this.getContext()).track(R.string.stats_sharing, R.string.stats_service_placed_order, PlanDetailsView.this.viewData.getMapLayer());
                        PbscDataHelper dataHelper = PbscDataHelper.getInstance(context);
                        PlanDetailsView.this.viewData.getPlanState().getPlan().setEndTime(dataHelper.getEndTime());
                        PlanDetailsView.this.viewData.getFlow().onSubmitResult(PlanDetailsView.this, true);
                    } else {
                        PlanDetailsView.this.showError(result.first);
                    }
                } else {
                    PlanDetailsView.this.viewData.getFlow().onSubmitResult(PlanDetailsView.this, false);
                }
            }
        }.execute(new Void[0]);
    }

    @Override
    public void load() {
        final Context context = getContext();
        PbscDataHelper dataHelper = PbscDataHelper.getInstance(getContext());
        if (dataHelper.getPlan() == null) {
            dataHelper.setPlan(this.viewData.getPlanState().getPlan());
        }
        dataHelper.setPassCount(this.viewData.getPlanState().getPassCount());
        new AsyncTask<Void, Void, Pair<PaymentMethod, PbscError>>() {
            @Override
            protected Pair<PaymentMethod, PbscError> doInBackground(Void... voids) {
                // Only the gift code's string is sent, or null when no gift code is set.
                String code = PlanDetailsView.this.viewData.getGiftCode() != null ? PlanDetailsView.this.viewData.getGiftCode().getCode() : null;
                return PbscDataHelper.fetchPaymentMethod(context, PlanDetailsView.this.viewData.getMapLayer(), PlanDetailsView.this.viewData.getPlanState().getPlan(), PlanDetailsView.this.viewData.getPlanState().getPassCount(), code);
            }

            @Override
            protected void onPostExecute(Pair<PaymentMethod, PbscError> result) {
                handleOrderResult(result);
            }


            // A payment method in the first slot is stored in viewData before updatePlanDetails
            // runs, since that method reads it, and then the load is reported as successful.
            // Otherwise the error's message is shown, and through showError the flow receives a
            // failed onSubmitResult rather than an onLoadResult.
            protected void handleOrderResult(Pair<PaymentMethod, PbscError> paymentMethodPbscErrorPair) {
                if (paymentMethodPbscErrorPair.first != null) {
                    PlanDetailsView.this.viewData.setPaymentMethod(paymentMethodPbscErrorPair.first);
                    PlanDetailsView.this.updatePlanDetails();
                    PlanDetailsView.this.viewData.getFlow().onLoadResult(PlanDetailsView.this, true);
                } else {
                    PlanDetailsView.this.showError(paymentMethodPbscErrorPair.second.getMessage());
                }
            }
        }.execute(new Void[0]);
    }

    /**
     * Sends the order in the background with the whole plan state and the gift code. The mapLayer
     * argument is used only after the response, to ask placeOrder again whether the order counts
     * as placed.
     */
    private void submitWithMapLayer(final MapLayer mapLayer) {
        final Context context = getContext();
        PbscDataHelper dataHelper = PbscDataHelper.getInstance(context);
        if (dataHelper.getPlan() == null) {
            dataHelper.setPlan(this.viewData.getPlanState().getPlan());
        }
        dataHelper.setPassCount(this.viewData.getPlanState().getPassCount());
        final PlanDetailsView planDetailsView = this;
        new AsyncTask<Void, Void, PbscResult>() {
            @Override
            protected PbscResult doInBackground(Void... voids) {
                return PbscDataHelper.submitOrder(context, PlanDetailsView.this.viewData.getMapLayer(), PlanDetailsView.this.viewData.getPlanState(), PlanDetailsView.this.viewData.getGiftCode());
            }

            @Override
            protected void onPostExecute(PbscResult result) {
                handleSubmitResult(result);
            }


            private void handleSubmitResult(PbscResult result) {
                // A null result, or one without an error, takes the success path. Success is
                // reported only when placeOrder returns true for the map layer at that point;
                // otherwise the flow gets a failure with no message.
                if ((result == null) || (result.error == null)) {
                    PbscDataHelper dataHelper = PbscDataHelper.getInstance(context);
                    if (dataHelper.placeOrder(mapLayer)) {
                        StatsTracker.getInstance(PlanDetailsView.this.getContext()).track(R.string.stats_sharing, R.string.stats_service_placed_order, PlanDetailsView.this.viewData.getMapLayer());
                        PlanDetailsView.this.viewData.getPlanState().getPlan().setEndTime(dataHelper.getEndTime());
                        PlanDetailsView.this.viewData.getFlow().onSubmitResult(planDetailsView, true);
                        return;
                    }
                    PlanDetailsView.this.viewData.getFlow().onSubmitResult(planDetailsView, false);
                    return;
                }
                // On an error the message is shown and a failure reported, yet the flow is still
                // moved forward afterwards.
                PlanDetailsView.this.showError(result.error.getMessage());
                PlanDetailsView.this.viewData.getFlow().showNextStep();
                // Skip one more step when the terms step does not apply
                if (PbscDialogHelper.isTermsAccepted(PlanDetailsView.this.viewData.getMapLayer())) {
                    PlanDetailsView.this.viewData.getFlow().showNextStep();
                }
            }
        }.execute(new Void[0]);
    }

    /**
     * Shows the message as a long toast and reports a failed submit to the flow; both the load
     * path and the submit paths use it.
     */
    private void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        this.viewData.getFlow().onSubmitResult(this, false);
    }
}
