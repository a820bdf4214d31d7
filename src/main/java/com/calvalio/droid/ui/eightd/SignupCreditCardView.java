/*
 * Fills the cardholder name from the first and last names already typed, optionally shows a postal
 * code field, and on submit sends the payment on a background thread. In the repository's
 * postal_code address mode, prepareStep reveals the field and sets the dialog's address from it;
 * in complete mode, submitStep skips creating a subscription. A null result from the repository
 * calls counts as success, and any other result is shown as an error in the title. Each outcome
 * goes to the dialog host through onStepPrepared or onStepSubmitted.
 */
package com.calvalio.droid.ui.eightd;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.data.eightd.EightDRepository;
import com.calvalio.droid.dialog.pbsc.PbscDialog.PbscFlowCallbacks;
import com.calvalio.droid.dialog.pbsc.PbscDialog.PbscStepCallbacks;
import com.calvalio.droid.model.eightd.AddressResult;
import com.calvalio.droid.model.eightd.EightDAddress;
import com.calvalio.droid.ui.pbsc.BaseStepView;
import com.calvalio.droid.ui.pbsc.PbscViewData;
import com.calvalio.droid.util.StatsTracker;

public class SignupCreditCardView extends BaseStepView implements PbscStepCallbacks, PbscFlowCallbacks {
    @BindView(R.id.signup_step2_title)
    protected TextView title;

    @BindView(R.id.signup_button)
    protected TextView signupButton;

    @BindView(R.id.postal_code)
    protected EditText postalCode;

    public SignupCreditCardView(Context context) {
        super(context);
        initView();
    }

    public SignupCreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @TargetApi(11)
    public SignupCreditCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @TargetApi(21)
    public SignupCreditCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        super.setOrientation(LinearLayout.VERTICAL);
        inflate(super.getContext(), R.layout.pbsc_signup_step2, this);
        ButterKnife.bind(this);
    }

    /**
     * The null checks let this run when the view is shown before a dialog or service is set; the
     * payment-details event is tracked each time the view becomes visible.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE && dialog != null && dialog.getService() != null) {
            StatsTracker.getInstance(super.getContext())
                    .track(R.string.stats_sharing, R.string.stats_service_enter_payment_details, dialog.getService());
        }
    }

    @Override
    public void setViewData(PbscViewData data) {
        super.setViewData(data);
        // Unlike the plan list, this reads the service colour with no null check, so data must
        // carry a service.
        applyButtonColor(signupButton, data.getService().getColor());
    }

    @OnClick(R.id.signup_button)
    public void onSignUpClick(View v) {
        dialog.getHost().nextStep();
    }

    @Override
    public void prepareStep() {
        // The two names joined by a space reach length 3 only when they hold at least two
        // characters between them. First "A" and last "B" give "A B" and prefill the name, while
        // both empty give " " and move focus to the cardholder field instead.
        String defaultName = dialog.getSignupForm().getFirstName().getText() + " "
                + dialog.getSignupForm().getLastName().getText();
        if (defaultName.length() >= 3) {
            dialog.getSignupForm().getCardholderName().setText(defaultName);
            dialog.getSignupForm().getCardNumber().requestFocus();
        } else {
            dialog.getSignupForm().getCardholderName().requestFocus();
        }

        // Success is reported before the postal code field is handled, so the host hears the step
        // is ready while the address is still set later in this same call.
        dialog.getHost().onStepPrepared(SignupCreditCardView.this, true);

        if ("postal_code".equalsIgnoreCase(EightDRepository.getInstance(super.getContext()).getAddressMode())) {
            postalCode.setVisibility(VISIBLE);

            dialog.setAddress(new EightDAddress(postalCode, dialog.getService().getColor()));
        }
    }

    @Override
    public void submitStep() {
        final Context context = super.getContext();
        // Computed on the main thread so the background task only reads a final boolean.
        final boolean createAllowed = !"complete"
                .equalsIgnoreCase(EightDRepository.getInstance(super.getContext()).getAddressMode());
        // A visible but empty postal code fails the submit at once with no network call; a hidden
        // field is never checked.
        if (postalCode.getVisibility() == VISIBLE && postalCode.getText().length() == 0) {
            postalCode.requestFocus();
            dialog.getHost().onStepSubmitted(SignupCreditCardView.this, false);
        } else {
            dialog.setPromoCode(dialog.getSignupForm().getPromoCode().getText().toString().trim());

            new AsyncTask<Void, Void, AddressResult>() {
                @Override
                protected AddressResult doInBackground(Void... params) {
                    AddressResult result = EightDRepository
                            .submitPayment(context, dialog.getService(), dialog.getSignupForm());

                    // A subscription is only created after a null payment result, and never in
                    // complete mode, where the payment result alone is returned.
                    if (result == null && createAllowed) {
                        return EightDRepository
                                .createSubscription(context, dialog.getService(), dialog.getSignupForm(),
                                        dialog.getAddress(), dialog.getPromoCode());
                    }

                    return result;
                }

                @Override
                protected void onPostExecute(AddressResult result) {
                    if (result != null) {
                        title.setText(
                                result.getMessage(context, dialog.getService()));
                        title.setTextColor(ContextCompat.getColor(context, R.color.error));
                    } else {
                        title.setText(R.string.enter_payment_information);
                        title.setTextColor(ContextCompat.getColor(context, R.color.main_text_color));
                        StatsTracker.getInstance(getContext())
                                .track(R.string.stats_sharing, R.string.stats_service_entered_payment_details,
                                        dialog.getService());

                    }

                    // The step succeeds only when neither repository call returned an error
                    // result.
                    dialog.getHost().onStepSubmitted(SignupCreditCardView.this, result == null);

                }
            }.execute();
        }
    }
}
