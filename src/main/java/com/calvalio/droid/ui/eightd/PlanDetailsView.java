/*
 * Shows a selected plan's price breakdown and agreement checkboxes, then places the order.
 * fetchPriceQuote calls EightDRepository.requestOrder off the main thread with the flag true;
 * placeOrder passes false. On success, fetchPriceQuote stores the payment method and calls
 * bindPlanDetails, which fills the pass, tax, discount and total rows from a PlanPriceSummary and
 * builds the agreement texts. The buy button stays disabled until onAgreeClick runs or a current
 * member exists. After that, onClick advances the dialog, and confirmOrder either finishes the
 * step at once or calls placeOrder. Tapping an agreement text hides the host dialog and posts a
 * terms web screen over EventBus. onWebViewDismiss and resumeTermsDialog restore the dialog based
 * on termsWebViewShowing.
 */
package com.calvalio.droid.ui.eightd;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.data.eightd.EightDRepository;
import com.calvalio.droid.data.eightd.EightDUrls;
import com.calvalio.droid.dialog.host.DialogHostActivity;
import com.calvalio.droid.dialog.pbsc.PbscDialog;
import com.calvalio.droid.event.ScreenEvents;
import com.calvalio.droid.model.eightd.AddressResult;
import com.calvalio.droid.model.eightd.Plan;
import com.calvalio.droid.model.pbsc.GiftCodeResult;
import com.calvalio.droid.model.pbsc.PaymentMethod;
import com.calvalio.droid.model.pbsc.PlanPriceSummary;
import com.calvalio.droid.ui.pbsc.BaseStepView;
import com.calvalio.droid.ui.pbsc.PbscViewData;
import com.calvalio.droid.util.AvatarUtils;
import com.calvalio.droid.util.StatsTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanDetailsView extends BaseStepView implements PbscDialog.PbscStepCallbacks, PbscDialog.PbscFlowCallbacks {

    //region fields
    @BindView(R.id.pbsc_plan_details_title) protected TextView title;
    @BindView(R.id.buy_button) protected TextView buyButton;

    @BindView(R.id.pbsc_details_pass_name) protected TextView passName;
    @BindView(R.id.pbsc_details_pass_count) protected TextView passCount;
    @BindView(R.id.pbsc_details_pass_price) protected TextView passPrice;

    @BindView(R.id.pbsc_price_taxline1) protected LinearLayout tax1Layout;
    @BindView(R.id.pbsc_tax1) protected TextView tax1;
    @BindView(R.id.pbsc_tax1_name) protected TextView tax1Name;

    @BindView(R.id.pbsc_price_taxline2) protected LinearLayout tax2Layout;
    @BindView(R.id.pbsc_tax2) protected TextView tax2;
    @BindView(R.id.pbsc_tax2_name) protected TextView tax2Name;

    @BindView(R.id.pbsc_price_discount) protected LinearLayout discountLayout;
    @BindView(R.id.pbsc_discount_amount) protected TextView discount;
    @BindView(R.id.pbsc_details_total_price) protected TextView totalPrice;

    @BindView(R.id.enter_gift_code_button) protected View giftCodeButton;
    @BindView(R.id.gift_code_arrow) protected ImageView giftCodeArrow;

    @BindView(R.id.agreement_old_enough) protected View oldEnough;
    @BindView(R.id.agreement_old_enough_check) protected View oldEnoughCheck;
    @BindView(R.id.agreement_old_enough_text) protected TextView oldEnoughText;

    @BindView(R.id.agreement_tutor) protected View tutor;
    @BindView(R.id.agreement_tutor_check) protected View tutorCheck;
    @BindView(R.id.agreement_tutor_text) protected TextView tutorText;

    /**
     * Starts false and is only ever set to true, by onAgreeClick or by fetchPriceQuote when a
     * member is already signed in; onClick checks it before advancing.
     */
    private boolean agreed;

    /**
     * True from showTermsWebView until onWebViewDismiss; resumeTermsDialog reads it to decide
     * whether to re-register and hide the dialog again.
     */
    private boolean termsWebViewShowing;
    //endregion

    //region constructor
    public PlanDetailsView(final Context context) {
        super(context);
        initView();
    }

    public PlanDetailsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public PlanDetailsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PlanDetailsView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        super.setOrientation(VERTICAL);
        LinearLayout.inflate(super.getContext(), R.layout.eightd_plan_details, this);
        ButterKnife.bind(this);

        AvatarUtils.tintBackground(giftCodeButton, R.color.pbsc_gray);
        giftCodeArrow.setColorFilter(Color.WHITE);

        // The buy button stays disabled until an agreement is checked
        ViewCompat.setAlpha(buyButton, 0.5f);
        buyButton.setEnabled(false);

        // Gray on both check backgrounds marks them unchecked; onAgreeClick swaps the tapped one
        // to the service color.
        int color = ContextCompat.getColor(super.getContext(), R.color.pbsc_gray);
        oldEnoughCheck.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        tutorCheck.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    //endregion

    //region stepcallback
    @Override
    public void setViewData(final PbscViewData data) {
        super.setViewData(data);
        // The buy button takes the service color, so the data passed in must carry a service.
        tintButton(buyButton, data.getService().getColor());
    }

    /**
     * Reads the plan, pass count and payment method from the dialog. If no plan is selected,
     * nothing on screen changes. fetchPriceQuote calls it after storing a fresh payment method, so
     * paymentMethod is expected to be set here.
     */
    private void bindPlanDetails() {
        final Plan plan = (Plan) dialog.getPlanView().getSelectedPlan();
        final int count = dialog.getPlanView().getPassCount();
        final PaymentMethod paymentMethod = dialog.getPaymentMethod();

        if (plan != null) {
            this.title.setVisibility(View.GONE);
            final PlanPriceSummary prices = new PlanPriceSummary(plan, paymentMethod, count);
            passName.setText(plan.getName());
            // For a count of 3 this shows "x3"; a count of 1 or less hides the label.
            if (count > 1) {
                passCount.setText("x" + count);
                passCount.setVisibility(View.VISIBLE);
            } else {
                passCount.setVisibility(View.GONE);
            }
            passPrice.setText(prices.getPlanPrice());


            // A tax row is shown only when that tax exists and is enabled; otherwise the whole row
            // is hidden.
            if (paymentMethod.getTax1() != null && paymentMethod.getTax1().isEnabled()) {
                tax1Layout.setVisibility(View.VISIBLE);
                tax1.setText(prices.getTax1Amount());
                tax1Name.setText(paymentMethod.getTax1().getName());
            } else {
                tax1Layout.setVisibility(View.GONE);
            }

            if (paymentMethod.getTax2() != null && paymentMethod.getTax2().isEnabled()) {
                tax2Layout.setVisibility(View.VISIBLE);
                tax2.setText(prices.getTax2Amount());
                tax2Name.setText(paymentMethod.getTax2().getName());
            } else {
                tax2Layout.setVisibility(View.GONE);
            }

            // Any non-zero discount, including a negative one, shows the discount row.
            if (paymentMethod.getDiscount() != 0) {
                discountLayout.setVisibility(View.VISIBLE);
                discount.setText(prices.getDiscountAmount());
            } else {
                discountLayout.setVisibility(View.GONE);
            }

            totalPrice.setText(prices.getTotal());

            // -1 means the matching agreement is not required
            int legalAge = EightDRepository.getInstance(super.getContext()).getMemberMinimumAge();
            int guardianAge = EightDRepository.getInstance(super.getContext()).getGuardianMinimumAge();
            String terms = super.getContext().getString(R.string.terms_and_conditions);
            int color = dialog.getService().getColor();

            if (legalAge != -1) {
                String agreement = super.getContext().getString(R.string.member_agreement, String.valueOf(legalAge), terms);
                // The colored span covers the first occurrence of the terms text in the formatted
                // string. For example, a start of 30 and a terms length of 20 colors characters 30
                // through 49.
                int start = agreement.indexOf(terms);
                Spannable spannable = new SpannableString(agreement);
                spannable.setSpan(new ForegroundColorSpan(color), start, start + terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                oldEnoughText.setText(spannable);
                // The whole agreement text is clickable, not only the colored terms span.
                oldEnoughText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        showTermsWebView();
                    }
                });
            } else {
                // Nothing in this class sets these agreement rows back to VISIBLE, so a hidden row
                // stays hidden for this view.
                oldEnough.setVisibility(View.GONE);
            }
            if (guardianAge != -1) {
                // The guardian text takes both ages. For example, guardianAge 16 and legalAge 18
                // are passed as "16" and "18" along with the terms text.
                String guardian = super.getContext().getString(R.string.guardian_agreement, String.valueOf(guardianAge), String.valueOf(legalAge), terms);
                int start = guardian.indexOf(terms);
                Spannable spannable = new SpannableString(guardian);
                spannable.setSpan(new ForegroundColorSpan(color), start, start + terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tutorText.setText(spannable);
                tutorText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        showTermsWebView();
                    }
                });
            } else {
                tutor.setVisibility(View.GONE);
            }
        }
    }

    //endregion

    //region onclick
    @OnClick(R.id.buy_button)
    public void onClick() {
        // Taps are ignored until agreed is true, which also matches the disabled state set in
        // initView.
        if (agreed) {
            dialog.getListener().goToNextStep();
        }
    }

    @OnClick(R.id.enter_gift_code_button)
    public void onGiftCodeClick() {
        // Replaces any earlier gift code result with a new empty one before moving on, so the next
        // step starts without a previous result.
        dialog.setGiftCodeResult(new GiftCodeResult());
        dialog.getListener().goToNextStep();
    }

    @OnClick({R.id.agreement_old_enough_check, R.id.agreement_tutor_check})
    public void onAgreeClick(ImageView view) {
        agreed = true;
        view.setImageResource(R.drawable.feed_checkmark);
        view.getBackground().setColorFilter(dialog.getService().getColor(), PorterDuff.Mode.SRC_ATOP);
        // Only one of the two agreements can be checked at a time
        int otherId = view.getId() == R.id.agreement_tutor_check ? R.id.agreement_old_enough_check : R.id.agreement_tutor_check;
        // The other check is found from the root view by id; clearing its image with resource 0
        // removes its checkmark.
        ImageView other = (ImageView) ButterKnife.findById(super.getRootView(), otherId);
        other.setImageResource(0);
        other.getBackground().setColorFilter(ContextCompat.getColor(super.getContext(), R.color.pbsc_gray), PorterDuff.Mode.SRC_ATOP);
        // Full alpha and enabled state are set together, mirroring the half-alpha disabled state
        // from initView.
        ViewCompat.setAlpha(buyButton, 1f);
        buyButton.setEnabled(true);
    }

    //endregion

    //region flow callback
    @Override
    public void fetchPriceQuote() {
        // Context, plan and trimmed gift code are captured on the main thread before the task
        // starts; dialog.getGiftCode() must not be null for the trim.
        final Context context = super.getContext();
        final Plan plan = (Plan) dialog.getPlanView().getSelectedPlan();
        final String code = dialog.getGiftCode().trim();

        // A signed-in member skips both agreements: they are hidden, and the buy button is enabled
        // before the quote returns.
        if (EightDRepository.getInstance(context).getCurrentMember() != null) {
            agreed = true;
            oldEnough.setVisibility(GONE);
            tutor.setVisibility(GONE);
            ViewCompat.setAlpha(buyButton, 1f);
            buyButton.setEnabled(true);
        }

        final AsyncTask<Void, Void, Pair<PaymentMethod, Plan>> task = new AsyncTask<Void, Void, Pair<PaymentMethod, Plan>>() {
            @Override
            protected Pair<PaymentMethod, Plan> doInBackground(final Void... params) {
                String token = EightDRepository.getInstance(context).getToken();
                // Runs on a background thread; a null result is treated as failure in
                // onPostExecute.
                return EightDRepository.requestOrder(context, dialog.getService(), token, plan, dialog.getAccount(), code, true, false);
            }

            @Override
            protected void onPostExecute(final Pair<PaymentMethod, Plan> result) {
                if (result != null) {
                    dialog.setPaymentMethod(result.first);
                    bindPlanDetails();
                }
                // The listener always learns the outcome; on failure the rows keep their previous
                // content because bindPlanDetails is skipped.
                dialog.getListener().onStepLoaded(PlanDetailsView.this, result != null);
            }
        };
        task.execute();
    }

    @Override
    public void confirmOrder() {
        // An account with no credit card finishes the step successfully without ordering. With a
        // card, or with no account, the order is tracked and placed.
        if (dialog.getAccount() != null && dialog.getAccount().getCreditCard() == null) {
            dialog.getListener().onStepFinished(this, true);
        } else {
            StatsTracker.getInstance(super.getContext())
                    .trackEvent(R.string.stats_sharing, R.string.stats_service_place_order, dialog.getService());
            placeOrder();
        }
    }

    private void placeOrder() {
        final Context context = super.getContext();
        final EightDRepository repository = EightDRepository.getInstance(context);
        final Plan plan = (Plan) dialog.getPlanView().getSelectedPlan();
        // The gift code is read here from the plan view's input field, while fetchPriceQuote uses
        // dialog.getGiftCode().
        final String code = dialog.getPlanView().getGiftCodeInput().getText().toString().trim();
        final AsyncTask<Void, Void, Pair<PaymentMethod, Plan>> task = new AsyncTask<Void, Void, Pair<PaymentMethod, Plan>>() {
            @Override
            protected Pair<PaymentMethod, Plan> doInBackground(final Void... params) {
                String token = EightDRepository.getInstance(context).getToken();
                // Both the token and the save-card preference are read on the background thread
                // just before the request.
                boolean saveCard = EightDRepository.getInstance(context).shouldSaveCard();
                return EightDRepository.requestOrder(context, dialog.getService(), token, plan, dialog.getAccount(), code, false, saveCard);
            }

            @Override
            protected void onPostExecute(final Pair<PaymentMethod, Plan> result) {
                // There are three outcomes. A returned plan means success: it is saved and the
                // step finishes. A result without a plan reports the error carried by its payment
                // method. A null result shows the generic message.
                if (result != null && result.second != null) {
                    StatsTracker.getInstance(PlanDetailsView.this.getContext())
                            .trackEvent(R.string.stats_sharing, R.string.stats_service_placed_order, dialog.getService());
                    repository.savePlan(result.second, dialog.getService());
                    dialog.getListener().onStepFinished(PlanDetailsView.this, true);
                } else if (result != null) {
                    // Here result.first must be non-null to read its error.
                    showOrderError(result.first.getError());
                } else {
                    showOrderError(null);
                }
            }
        };
        task.execute();
    }

    /**
     * Shows a toast, using the address result's message when present and the generic
     * unexpected-error text otherwise, then finishes the step as failed.
     */
    private void showOrderError(AddressResult addressResult) {
        if (addressResult != null) {
            Toast.makeText(super.getContext(), addressResult.getMessage(super.getContext(), dialog.getService()), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(super.getContext(), R.string.unexpected_error, Toast.LENGTH_LONG).show();
        }
        dialog.getListener().onStepFinished(this, false);
    }

    private void showTermsWebView() {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; this lets the terms be opened repeatedly.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The terms screen receives its url through the bundle, with a null title.
        String url = EightDUrls.getTermsUrl(dialog.getService());
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", null);

        EventBus.getDefault().post(new ScreenEvents.ShowScreenEvent(R.layout.screen_webview, bundle));

        // Hide the dialog while the terms are shown; it comes back on dismissal
        DialogHostActivity activity = (DialogHostActivity) dialog.getListener();
        // dialog.getListener() must be a DialogHostActivity, or this cast throws.
        activity.getDialog().hide();
        termsWebViewShowing = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebViewDismiss(ScreenEvents.BackPressedEvent event) {
        EventBus.getDefault().unregister(this);
        if (dialog.getListener() != null && ((DialogHostActivity) dialog.getListener()).getDialog() != null) {
            ((DialogHostActivity) dialog.getListener()).getDialog().show();
        }
        termsWebViewShowing = false;
    }

    /**
     * Re-registers only while the terms are showing, so the BackPressedEvent that closes them
     * reaches onWebViewDismiss. The dialog is only hidden again while the terms are still open.
     */
    public void resumeTermsDialog() {
        if (termsWebViewShowing && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (termsWebViewShowing && dialog.getListener() != null && ((DialogHostActivity) dialog.getListener()).getDialog() != null) {
            ((DialogHostActivity) dialog.getListener()).getDialog().hide();
        }
    }

    //endregion
}
