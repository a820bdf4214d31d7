/*
 * Payment details step of the purchase flow, with a single sign-up button. Showing the view logs
 * an enter-payment event, and tapping the button advances the flow. submit() logs the
 * entered-payment event and reports a result equal to whether the plan state requires payment.
 */
package com.calvalio.droid.ui.pbsc;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.dialog.pbsc.PbscDialog;
import com.calvalio.droid.util.StatsTracker;

public class SignupCreditCardView extends BaseStepView implements PbscDialog.PbscFlowCallbacks {
    @BindView(R.id.signup_button)
    protected TextView signupButton;

    public SignupCreditCardView(Context context) {
        super(context);
        initView();
    }

    public SignupCreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @TargetApi(11)
    public SignupCreditCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public SignupCreditCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        LinearLayout.inflate(getContext(), R.layout.pbsc_signup_step2, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if ((visibility == View.VISIBLE) && (this.viewData != null) && (this.viewData.getMapLayer() != null)) {
            StatsTracker.getInstance(getContext()).track(R.string.stats_sharing, R.string.stats_service_enter_payment_details, this.viewData.getMapLayer());
        }
    }

    @Override
    public void setViewData(PbscViewData viewData) {
        super.setViewData(viewData);
        setButtonColor(this.signupButton, viewData.getMapLayer().getColor());
    }

    @OnClick({R.id.signup_button})
    public void onSignUpClick(View view) {
        this.viewData.getFlow().goNext();
    }

    @Override
    public void submit() {
        StatsTracker.getInstance(getContext()).track(R.string.stats_sharing, R.string.stats_service_entered_payment_details, this.viewData.getMapLayer());
        this.viewData.getFlow().onSubmitResult(this, this.viewData.getPlanState().isPaymentRequired());
    }
}
