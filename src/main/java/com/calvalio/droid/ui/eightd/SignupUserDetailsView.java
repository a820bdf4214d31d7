/*
 * Collects the user's personal details and, when the shared signup form is valid, creates the
 * account on a background thread. A null result from createAccount counts as success. Any other
 * result is shown in the error colour in the title, and one that reports an existing account opens
 * a prompt offering to sign in with the entered email. When the form is invalid, the title shows a
 * password format error or is reset, and the step fails with no network call. Every submit ends
 * with exactly one onStepSubmitted call to the dialog host.
 */
package com.calvalio.droid.ui.eightd;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.data.eightd.EightDRepository;
import com.calvalio.droid.dialog.DialogBuilder;
import com.calvalio.droid.dialog.pbsc.PbscDialog.PbscFlowCallbacks;
import com.calvalio.droid.model.eightd.AddressResult;
import com.calvalio.droid.ui.pbsc.BaseStepView;
import com.calvalio.droid.ui.pbsc.PbscViewData;
import com.calvalio.droid.util.StatsTracker;

public class SignupUserDetailsView extends BaseStepView implements PbscFlowCallbacks {
    @BindView(R.id.signup_step1_title)
    protected TextView title;

    @BindView(R.id.next_button)
    protected TextView nextButton;

    public SignupUserDetailsView(Context context) {
        super(context);
        initView();
    }

    public SignupUserDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @TargetApi(11)
    public SignupUserDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @TargetApi(21)
    public SignupUserDetailsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        super.setOrientation(LinearLayout.VERTICAL);
        inflate(super.getContext(), R.layout.eightd_signup_step1, this);
        ButterKnife.bind(this);
    }

    /**
     * Tracks the personal-details event each time the view is shown, once a dialog with a service
     * is set.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE && dialog != null && dialog.getService() != null) {
            StatsTracker.getInstance(getContext())
                    .track(R.string.stats_sharing, R.string.stats_service_enter_personal_details, dialog.getService());
        }
    }

    @OnClick(R.id.next_button)
    public void onNextClick() {
        dialog.getHost().nextStep();
    }

    @Override
    public void setViewData(PbscViewData data) {
        super.setViewData(data);
        // Reads the service colour with no null check, so data must carry a service.
        applyButtonColor(nextButton, data.getService().getColor());
    }

    @Override
    public void submitStep() {
        if (dialog.getSignupForm().isValid()) {
            final Context context = super.getContext();

            new AsyncTask<Void, Void, AddressResult>() {
                @Override
                protected AddressResult doInBackground(Void... params) {
                    // The last argument is passed as null here, while the credit card step passes
                    // the dialog's address to createSubscription.
                    return EightDRepository
                            .createAccount(context, dialog.getService(), dialog.getSignupForm(), null);
                }

                @Override
                protected void onPostExecute(AddressResult result) {
                    if (result != null) {
                        title.setText(result.getMessage(context, dialog.getService()));
                        title.setTextColor(ContextCompat.getColor(context, R.color.error));

                        // The error text is set first, so it stays in the title behind the sign-in
                        // prompt.
                        if (result.accountExists()) {
                            showAccountExistsDialog();
                        }
                    } else {
                        title.setText(R.string.create_an_account);
                        title.setTextColor(ContextCompat.getColor(context, R.color.main_text_color));

                        StatsTracker.getInstance(context)
                                .track(R.string.stats_sharing, R.string.stats_service_entered_personal_details,
                                        dialog.getService());
                    }

                    dialog.getHost().onStepSubmitted(SignupUserDetailsView.this, result == null);
                }
            }.execute();
        } else {
            // Password needs a lower case letter, an upper case letter, a digit and at least 8 characters
            if (dialog.getSignupForm().getPassword().getText().toString().matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{8,}$")) {
                // For example "Abcdefg1" matches and only resets the title, since the form failed
                // for some other reason, while "abcdefg1" lacks an upper case letter and shows the
                // format error.
                title.setText(R.string.create_an_account);
                title.setTextColor(ContextCompat.getColor(super.getContext(), R.color.main_text_color));
            } else {
                title.setText(R.string.eightd_invalid_password_format);
                title.setTextColor(ContextCompat.getColor(super.getContext(), R.color.error));
                // The soft keyboard is hidden so the error in the title can be seen;
                // getSystemService may return null, hence the check.
                InputMethodManager imm = (InputMethodManager) super.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(super.getWindowToken(), 0);
                }
            }

            // An invalid form always fails the step, whether or not the password was the problem.
            dialog.getHost().onStepSubmitted(SignupUserDetailsView.this, false);
        }
    }

    /**
     * Puts the service name in the message. The positive button starts sign-in with the email from
     * the form; the negative button's handler is empty, so tapping it just closes the prompt and
     * leaves the user on this step.
     */
    private void showAccountExistsDialog() {
        String msg = super.getContext().getString(R.string.account_already_exists_message_email, dialog.getService().getName());
        AlertDialog alertDialog = DialogBuilder.create(super.getContext(), R.style.DialogStyle)
                .setTitle(R.string.account_already_exists_title)
                .setMessage(msg)
                .setPositiveButton(R.string.sign_in, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Inside this listener the parameter named dialog shadows the view's
                        // dialog field, so the field is reached through
                        // SignupUserDetailsView.this.
                        SignupUserDetailsView.this.dialog.getHost().onSignInRequested();
                        EightDRepository.getInstance(getContext())
                                .signIn(SignupUserDetailsView.this.dialog.getService(),
                                        SignupUserDetailsView.this.dialog.getSignInCallback(),
                                        SignupUserDetailsView.this.dialog.getSignupForm().getEmail().getText().toString());
                    }
                })
                .setNegativeButton(R.string.review, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .show();

        // The buttons are recoloured only after show(), since getButton returns them once the
        // dialog is shown. The negative uses the secondary text colour and the positive uses the
        // service colour.
        if (alertDialog != null) {
            final int color = ContextCompat.getColor(super.getContext(), R.color.secondary_text_color);
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(dialog.getService().getColor());
        }
    }
}
