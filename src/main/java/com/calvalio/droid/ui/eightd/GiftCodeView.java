/*
 * A sign-up step view where the user types a promo or gift code. setViewData tints the continue
 * button and the input with the network colour, but only when the gift code container was bound.
 * The continue button writes the typed text into the dialog's gift code object and advances the
 * flow. Becoming visible logs a promo-code stats event once the dialog and its network are set.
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
import com.calvalio.droid.model.pbsc.PBSCSignup;
import com.calvalio.droid.model.pbsc.Plan;
import com.calvalio.droid.ui.pbsc.BaseStepView;
import com.calvalio.droid.ui.pbsc.PbscViewData;
import com.calvalio.droid.util.StatsTracker;

import java.util.ArrayList;

public class GiftCodeView extends BaseStepView {
    @BindView(R.id.pbsc_gift_code)
    protected View giftCode;
    @BindView(R.id.gift_code_text)
    protected EditText giftCodeText;
    @BindView(R.id.gift_code_continue)
    protected TextView giftCodeContinue;
    /**
     * Only setPlans and getPlans store and return this field.
     */
    private ArrayList<Plan> plans;

    public void setPlans(final ArrayList<Plan> plans) {
        this.plans = plans;
    }

    public ArrayList<Plan> getPlans() {
        return this.plans;
    }

    public GiftCodeView(Context context) {
        super(context);
        this.init();
    }

    public GiftCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public GiftCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GiftCodeView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init();
    }

    private void init() {
        this.setOrientation(LinearLayout.VERTICAL);
        inflate(this.getContext(), R.layout.pbsc_gift_code, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // Skipped while dialog or its network is still unset, because tracking needs the
            // network.
            if (this.dialog != null && this.dialog.getNetwork() != null)
                StatsTracker.getInstance(this.getContext()).trackEvent(R.string.stats_sharing, R.string.stats_service_enter_promo_code, this.dialog.getNetwork());
        }
    }

    @Override
    public void setViewData(PbscViewData data) {
        super.setViewData(data);
        // Styling is skipped when the container field is null.
        if (this.giftCode != null) {
            this.styleButton(this.giftCodeContinue, data.getNetwork().getColor());
            ColorStateList colors = PBSCSignup.createTintList(this.getContext(), data.getNetwork().getColor());
            ViewCompat.setBackgroundTintList(giftCodeText, colors);
        }
    }

    @OnClick(R.id.gift_code_continue)
    public void onContinueClick() {
        // The code is written as typed, empty or not, into the gift code object that the dialog
        // already holds.
        this.dialog.getGiftCode().setCode(this.giftCodeText.getText().toString());
        this.dialog.getFlow().nextStep();
    }
}
