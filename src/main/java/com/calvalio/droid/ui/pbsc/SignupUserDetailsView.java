/*
 * Provides the personal-details step of a signup flow as a vertical LinearLayout whose next button
 * asks the host to advance. The host calls onContinue, and the view then does one of two things.
 * If the signup form is invalid, it reports failure straight away. Otherwise it submits the form
 * on a background AsyncTask and reports success or failure to the host from the main thread. On
 * success it prefills the full-name field from the first and last names. All state comes from
 * viewData, which the base step holds, so setViewData must run before showing, continuing or
 * clicking.
 */
package com.calvalio.droid.ui.pbsc;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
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
import com.calvalio.droid.dialog.pbsc.step.PbscFlowCallbacks;
import com.calvalio.droid.model.pbsc.PBSCSignup;
import com.calvalio.droid.model.pbsc.PbscError;
import com.calvalio.droid.util.StatsTracker;

public class SignupUserDetailsView extends BaseStepView implements PbscFlowCallbacks {
    @BindView(R.id.next_button)
    protected TextView nextButton;

    public SignupUserDetailsView(Context context) {
        super(context);
        this.setUpLayout();
    }

    public SignupUserDetailsView(Context context, AttributeSet attributes) {
        super(context, attributes);
        this.setUpLayout();
    }

    @TargetApi(11)
    public SignupUserDetailsView(Context context, AttributeSet attributes, int styleAttr) {
        super(context, attributes, styleAttr);
        this.setUpLayout();
    }

    @TargetApi(21)
    public SignupUserDetailsView(Context context, AttributeSet attributes, int styleAttr, int styleRes) {
        super(context, attributes, styleAttr, styleRes);
        this.setUpLayout();
    }

    /**
     * Each constructor funnels here. Orientation 1 is LinearLayout.VERTICAL. Binding has to follow
     * the inflate, because nextButton only exists once the layout has been added to this view.
     */
    private void setUpLayout() {
        super.setOrientation(1);
        LinearLayout.inflate(super.getContext(), R.layout.pbsc_signup_step1, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The visit is tracked only when the view becomes visible and viewData and its service are
        // already set, so calls made before setViewData are ignored.
        if (visibility == View.VISIBLE && viewData != null && viewData.getService() != null) {
            StatsTracker.getInstance(super.getContext()).trackEvent(R.string.stats_sharing, R.string.stats_service_enter_personal_details, viewData.getService());
        }
    }

    @OnClick({R.id.next_button})
    public void onNextClick() {
        viewData.getHost().showNextStep();
    }

    @Override
    public void setViewData(PbscViewData viewData) {
        super.setViewData(viewData);
        // The next button takes the service's colour, so the service must be present in the data
        // passed in.
        tintButton(nextButton, viewData.getService().getColor());
    }

    @Override
    public void onContinue() {
        // Invalid input is reported without a network call. Valid input is only reported from
        // onPostExecute, once the signup request finishes.
        if (viewData.getSignup().isValid()) {
            submitDetails();
        } else {
            viewData.getHost().onStepValidated(this, false);
        }
    }

    private void submitDetails() {
        PBSCSignup mSignup = viewData.getSignup();
        final Context context = getContext();
        new AsyncTask<Void, Object, PbscError>() {
            @Override
            protected PbscError doInBackground(Void[] params) {
                // Runs off the main thread. A null error means the signup succeeded.
                return PbscDataHelper.signUp(context, mSignup, viewData.getService());
            }

            @Override
            protected void onPostExecute(PbscError error) {
                if (error != null) {
                    // The host learns of the failure before the message is shown.
                    viewData.getHost().onStepValidated(SignupUserDetailsView.this, false);
                    Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
                    // Only a taken user name gets special handling: focus moves to that field and
                    // it is marked invalid. Other errors only show their message.
                    if ("USER_NAME_ALREADY_EXIST".equals(error.getCode())) {
                        mSignup.getUserNameField().requestFocus();
                        mSignup.setFieldValid(mSignup.getUserNameField(), false);
                    }
                } else {
                    // Prefill the full name from the first and last name when it is long enough.
                    String name = mSignup.getFirstNameField().getText() + " " + mSignup.getLastNameField().getText();
                    // Because of the separating space, the joined name is at least one character
                    // long. For example, first name "Al" and an empty last name give "Al " with
                    // length 3, which is prefilled. An empty first name with last name "B" gives "
                    // B" with length 2, so focus goes to the empty full-name field instead.
                    if (name.length() >= 3) {
                        mSignup.getFullNameField().setText(name);
                        mSignup.getFieldAfterFullName().requestFocus();
                    } else {
                        mSignup.getFullNameField().requestFocus();
                    }
                    StatsTracker.getInstance(context).trackEvent(R.string.stats_sharing, R.string.stats_service_entered_personal_details, viewData.getService());
                    viewData.getHost().onStepValidated(SignupUserDetailsView.this, true);
                }
            }
        }.execute(new Void[0]);
    }
}
