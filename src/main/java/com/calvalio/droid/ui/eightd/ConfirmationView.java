/*
 * The closing sign-up step view, which either confirms a completed charge or welcomes a returning
 * user, then shows a prompt naming the dialog's station. showCharged and showWelcome fill the
 * title, plan, expiry and station prompt, and use style spans to bold the names in them.
 * showWelcome also decides whether a purchase is still needed. refresh reports the step as loaded
 * and tells the dialog the confirmation is shown. The unlock button advances the flow, and the
 * no-thanks button logs a ride-later event and closes the flow.
 */
package com.calvalio.droid.ui.eightd;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.data.eightd.EightDRepository;
import com.calvalio.droid.dialog.pbsc.PbscDialog;
import com.calvalio.droid.model.eightd.EightDUser;
import com.calvalio.droid.model.pbsc.PaymentMethod;
import com.calvalio.droid.model.pbsc.Plan;
import com.calvalio.droid.model.pbsc.PlanPriceSummary;
import com.calvalio.droid.ui.pbsc.BaseStepView;
import com.calvalio.droid.ui.pbsc.PbscViewData;
import com.calvalio.droid.util.StatsTracker;

import java.util.Date;

public class ConfirmationView extends BaseStepView implements PbscDialog.PbscStepCallbacks {
    @BindView(R.id.confirmation_title)
    protected TextView title;
    @BindView(R.id.unlock_button)
    protected TextView unlockButton;
    @BindView(R.id.no_thanks_button)
    protected TextView noThanksButton;
    @BindView(R.id.plan_expires)
    protected TextView planExpires;
    @BindView(R.id.current_plan)
    protected TextView currentPlan;
    @BindView(R.id.unlock_station)
    protected TextView unlockStation;
    /**
     * True when the user has no plan and must buy one. showCharged and showWelcome set it, and
     * onUnlockClick and getNeedsPurchase read it.
     */
    private boolean needsPurchase;

    public boolean getNeedsPurchase() {
        return this.needsPurchase;
    }

    public ConfirmationView(Context context) {
        super(context);
        this.init();
    }

    public ConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ConfirmationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ConfirmationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init();
    }

    private void init() {
        this.setOrientation(LinearLayout.VERTICAL);
        inflate(this.getContext(), R.layout.pbsc_plan_confirmation, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setViewData(PbscViewData data) {
        super.setViewData(data);
        this.styleButton(this.unlockButton, data.getNetwork().getColor());
        this.styleButton(this.noThanksButton, ContextCompat.getColor(this.getContext(), R.color.pbsc_gray));
    }

    public void showCharged() {
        Plan plan = this.dialog.getSignup().getPlan();
        int planCount = this.dialog.getSignup().getPlanCount();
        PaymentMethod method = this.dialog.getPaymentMethod();
        // The user has just been charged and so has a plan, which means no purchase is needed.
        this.needsPurchase = false;

        // The displayed total takes into account the plan, the payment method and how many plans
        // were bought.
        String price = new PlanPriceSummary(plan, method, planCount).getFormattedTotal();

        this.title.setText(this.getContext().getString(R.string.successfully_charged_amount, price));
        this.title.setVisibility(VISIBLE);

        String planName = plan.getName();
        // A count above one is appended. For example, a plan named Day Pass with count 3 shows as
        // Day Pass x3, and only the first 8 characters, the name, are bold.
        String planCountLabel = planCount > 1 ? " x" + planCount : "";
        SpannableString planNameSpannable = new SpannableString(planName + planCountLabel);
        planNameSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, planName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.currentPlan.setText(planNameSpannable);

        // Plans without an end time show no expiry line.
        if (plan.getEndTime() != null) {
            String expirationDate = EightDRepository.getDateFormatter(this.getContext()).format(plan.getEndTime().getTime());
            this.planExpires.setText(this.getContext().getString(R.string.expires_date, expirationDate));
            this.planExpires.setVisibility(VISIBLE);
        } else {
            this.planExpires.setVisibility(GONE);
        }

        String lockText = this.getContext().getString(R.string.would_you_like_to_unlock_station, this.dialog.getStation().getName());
        // The station name is found in the formatted text so that only that range is bolded; this
        // expects the string resource to contain the name.
        int index = lockText.indexOf(this.dialog.getStation().getName());
        SpannableString titleSpannable = new SpannableString(lockText);
        titleSpannable.setSpan(new StyleSpan(Typeface.BOLD), index, index + this.dialog.getStation().getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.unlockStation.setText(titleSpannable);
        this.currentPlan.setVisibility(VISIBLE);
    }

    public void showWelcome(EightDUser user) {
        String text = this.getContext().getString(R.string.welcome_name, user.getFullName());
        int index = text.indexOf(user.getFullName());
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), index, index + user.getFullName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.title.setText(spannableString);
        // The welcome title is enlarged, and because the size is read in pixels the unit is
        // COMPLEX_UNIT_PX.
        this.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(R.dimen.content_big));

        // Without a plan, the plan and expiry lines are hidden and the unlock button becomes a
        // purchase button.
        if (user.getPlan() == null) {
            this.needsPurchase = true;
            this.currentPlan.setVisibility(GONE);
            this.planExpires.setVisibility(GONE);
            this.unlockStation.setText(R.string.no_active_pass_purchase_now_or_later);
            this.unlockButton.setText(R.string.purchase_now);
        } else {
            // For a returning user, the multiplier comes from the plan's bike limit rather than
            // from a purchase count.
            int planCount = user.getPlan().getMaxBikes();
            this.needsPurchase = false;
            this.currentPlan.setVisibility(VISIBLE);
            this.planExpires.setVisibility(VISIBLE);

            String planName = user.getPlan().getName();
            String planText = this.getContext().getString(R.string.current_pass_name, planName);
            planText += (planCount > 1 ? " x" + planCount : "");
            SpannableString planNameSpannable = new SpannableString(planText);
            // planText holds more than the plan name, so the bold range is found by search rather
            // than starting at zero.
            int planNameIndex = planText.indexOf(planName);
            planNameSpannable.setSpan(new StyleSpan(Typeface.BOLD), planNameIndex, planNameIndex + planName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.currentPlan.setText(planNameSpannable);

            if (user.getPlan().getEndTime() != null) {
                Date endTime = user.getPlan().getEndTime();
                String expirationDate = EightDRepository.getDateFormatter(this.getContext()).format(endTime.getTime());
                this.planExpires.setText(this.getContext().getString(R.string.expires_date, expirationDate));
            } else {
                this.planExpires.setVisibility(GONE);
            }

            String lockText = this.getContext().getString(R.string.would_you_like_to_unlock_station, this.dialog.getStation().getName());
            int index2 = lockText.indexOf(this.dialog.getStation().getName());
            SpannableString titleSpannable = new SpannableString(lockText);
            titleSpannable.setSpan(new StyleSpan(Typeface.BOLD), index2, index2 + this.dialog.getStation().getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.unlockStation.setText(titleSpannable);
        }
    }

    @Override
    public void refresh() {
        // There is nothing to load, so the step reports success before the dialog is told the
        // confirmation is on screen. The flow object is then cast to PbscDialog, so it must be
        // one.
        this.dialog.getFlow().onStepLoaded(this, true);

        ((PbscDialog) this.dialog.getFlow()).onConfirmationShown();
    }

    @OnClick(R.id.unlock_button)
    public void onUnlockClick() {
        // When a purchase was needed, the button label changes to unlock_now before the flow
        // advances.
        if (this.needsPurchase) {
            this.unlockButton.setText(R.string.unlock_now);
        }
        this.dialog.getFlow().nextStep();
    }

    @OnClick(R.id.no_thanks_button)
    public void onNoThanksClick() {
        // Declining is logged as a ride-later event before the flow is closed.
        StatsTracker.getInstance(this.getContext()).trackEvent(R.string.stats_sharing, R.string.stats_service_ride_later, this.dialog.getNetwork());
        this.dialog.getFlow().close();
    }
}
