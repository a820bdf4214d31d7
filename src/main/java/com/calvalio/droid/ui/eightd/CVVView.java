/*
 * A sign-up step view that collects a card security code and hands it to the dialog's flow.
 * refresh shows a title naming the network and the selected plan, or hides it when no plan is
 * chosen, and then reports the step as loaded at once. The continue button stores the typed code
 * on the dialog and advances the flow. Making the view visible logs a stats event.
 */
package com.calvalio.droid.ui.eightd;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.dialog.pbsc.PbscDialog;
import com.calvalio.droid.model.pbsc.PBSCSignup;
import com.calvalio.droid.model.pbsc.Plan;
import com.calvalio.droid.ui.pbsc.BaseStepView;
import com.calvalio.droid.ui.pbsc.PbscViewData;
import com.calvalio.droid.util.StatsTracker;

import java.util.ArrayList;

public class CVVView extends BaseStepView implements PbscDialog.PbscStepCallbacks {
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.gift_code_text)
    protected EditText cvvText;
    /**
     * Only setPlans and getPlans use this field; nothing else in this class reads it.
     */
    private ArrayList<Plan> plans;
    @BindView(R.id.review_order)
    protected TextView cvvContinue;

    public void setPlans(final ArrayList<Plan> plans) {
        this.plans = plans;
    }

    public ArrayList<Plan> getPlans() {
        return this.plans;
    }

    public CVVView(Context context) {
        super(context);
        this.init();
    }

    public CVVView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public CVVView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CVVView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init();
    }

    /**
     * All constructors share this setup: it inflates the layout into this vertical LinearLayout
     * and binds the annotated fields.
     */
    private void init() {
        this.setOrientation(LinearLayout.VERTICAL);
        inflate(this.getContext(), R.layout.eightd_cvv, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // The event is skipped while dialog or its network is not yet set.
            if (this.dialog != null && this.dialog.getNetwork() != null)
                StatsTracker.getInstance(this.getContext()).trackEvent(R.string.stats_sharing, R.string.stats_service_enter_promo_code, this.dialog.getNetwork());
        }
    }

    @Override
    public void setViewData(PbscViewData data) {
        super.setViewData(data);
        this.styleButton(this.cvvContinue, data.getNetwork().getColor());
        // The input's background is tinted with a colour list built from the network colour.
        ColorStateList colors = PBSCSignup.createTintList(this.getContext(), data.getNetwork().getColor());
        ViewCompat.setBackgroundTintList(this.cvvText, colors);
    }

    @Override
    public void refresh() {
        if (this.dialog.getSignup().getPlan() != null) {
            this.title.setText(this.getContext().getString(R.string.enter_security_code_description, this.dialog.getNetwork().getName(), this.dialog.getSignup().getPlan().getName()));
            this.title.setVisibility(VISIBLE);
        } else {
            this.title.setVisibility(GONE);
        }

        // Nothing loads asynchronously here, so the step reports itself as loaded right away.
        this.dialog.getFlow().onStepLoaded(this, true);
    }

    @OnClick(R.id.review_order)
    public void onContinueClick() {
        // The text is stored as typed, even when it is empty; no check is done here.
        this.dialog.setCvv(this.cvvText.getText().toString());
        this.dialog.getFlow().nextStep();
    }
}
