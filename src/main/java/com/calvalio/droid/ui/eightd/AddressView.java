/*
 * A sign-up step view that collects either a shipping or a billing address into an EightDAddress
 * form and hands it to the dialog's flow. setViewData must run before setMode, because setViewData
 * creates the address that setMode gives the user id. refresh sets the title, hides options that
 * do not apply, and loads address suggestions in the background before reporting the step as
 * loaded. The next and no-thanks buttons record whether the user confirmed before the flow
 * advances. submit reads that flag: it sends a confirmed, valid address to the repository, and
 * otherwise completes the step at once.
 */
package com.calvalio.droid.ui.eightd;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.data.eightd.EightDRepository;
import com.calvalio.droid.dialog.pbsc.PbscDialog;
import com.calvalio.droid.model.eightd.AddressResult;
import com.calvalio.droid.model.eightd.AddressSuggestion;
import com.calvalio.droid.model.eightd.EightDAddress;
import com.calvalio.droid.model.eightd.Plan;
import com.calvalio.droid.ui.pbsc.BaseStepView;
import com.calvalio.droid.ui.pbsc.PbscViewData;
import com.calvalio.droid.util.AvatarUtils;
import com.calvalio.droid.util.StatsTracker;

import java.util.List;

public class AddressView extends BaseStepView implements CompoundButton.OnCheckedChangeListener, PbscDialog.PbscStepCallbacks, PbscDialog.PbscFlowCallbacks {
    /**
     * True when the view collects the shipping address and false for billing; setMode sets it, and
     * refresh, onNextClick and submit read it.
     */
    private boolean shipping;
    private EightDAddress address;
    @BindView(R.id.shipping_title)
    protected TextView title;
    @BindView(R.id.copy_shipping)
    protected SwitchCompat copyAddress;
    /**
     * The two buttons set this before the flow advances, and submit only sends the address when it
     * is true.
     */
    private boolean confirmed;
    @BindView(R.id.next_button)
    protected TextView nextButton;
    @BindView(R.id.no_thanks_button)
    protected TextView noThanksButton;

    public AddressView(Context context) {
        super(context);
        this.init();
    }

    public AddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public AddressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AddressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init();
    }

    /**
     * All four constructors share this setup: it inflates the layout into this vertical
     * LinearLayout and binds the annotated fields, so copyAddress exists before its listener is
     * attached.
     */
    private void init() {
        this.setOrientation(LinearLayout.VERTICAL);
        inflate(this.getContext(), R.layout.eightd_shipping, this);
        ButterKnife.bind(this);

        this.copyAddress.setOnCheckedChangeListener(this);
    }

    /**
     * Shipping mode shows the no-thanks button and hides the copy switch, and billing mode does
     * the reverse. This method needs address to exist, so it must follow setViewData.
     */
    public void setMode(boolean shipping, String userId) {
        this.shipping = shipping;
        this.address.setUserId(userId);
        if (shipping) {
            this.noThanksButton.setVisibility(VISIBLE);
            this.copyAddress.setVisibility(GONE);
        } else {
            this.noThanksButton.setVisibility(GONE);
            this.copyAddress.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setViewData(PbscViewData viewData) {
        super.setViewData(viewData);
        this.styleButton(this.nextButton, viewData.getNetwork().getColor());
        AvatarUtils.setTint(this.noThanksButton, R.color.pbsc_gray);

        String stationName = viewData.getNetwork().getName();
        // Each call creates a fresh form, so any earlier input and suggestions are dropped.
        this.address = new EightDAddress(this, viewData.getNetwork().getColor());
        this.noThanksButton.setText(this.getContext().getString(R.string.i_dont_want_key_fob, stationName));
    }

    @Override
    public void refresh() {
        // With no shipping address yet there is nothing to copy, so the switch is hidden even in
        // billing mode.
        if (this.dialog.getShippingAddress() == null) {
            this.copyAddress.setVisibility(GONE);
        }

        String stationName = this.dialog.getNetwork().getName();
        if (this.shipping) {
            this.title.setText(this.getContext().getString(R.string.shipping_address_description, stationName, stationName));
        } else {
            this.title.setText(R.string.billing_address);
        }

        // A plan that requires shipping cannot be skipped, which overrides the visibility that
        // setMode chose.
        if (((Plan) this.dialog.getSignup().getPlan()).isRequireShipping()) {
            this.noThanksButton.setVisibility(GONE);
        }

        final Context context = this.getContext();
        // Suggestions are loaded off the main thread, and onPostExecute runs back on it, where the
        // form can be changed.
        new AsyncTask<Void, Void, List<AddressSuggestion>>() {
            @Override
            protected void onPostExecute(List<AddressSuggestion> suggestions) {
                this.applySuggestions(suggestions);
            }

            @Override
            protected List<AddressSuggestion> doInBackground(Void... aVoid) {
                return this.loadSuggestions();
            }

            protected List<AddressSuggestion> loadSuggestions() {
                return EightDRepository.loadAddresses(context, AddressView.this.dialog.getNetwork(), AddressView.this.shipping);
            }

            protected void applySuggestions(List<AddressSuggestion> suggestions) {
                if (suggestions != null) {
                    AddressView.this.address.setSuggestions(suggestions);
                }
                // The step is reported as loaded in both cases; the flag is false when loading
                // returned null.
                AddressView.this.dialog.getFlow().onStepLoaded(AddressView.this, suggestions != null);
            }
        }.execute();
    }

    @OnClick(R.id.next_button)
    public void onNextClick() {
        // The same form object is stored as either the shipping or the billing address of the
        // dialog.
        if (this.shipping) {
            this.dialog.setShippingAddress(this.address);
        } else {
            this.dialog.setBillingAddress(this.address);
        }
        this.confirmed = true;
        this.dialog.getFlow().nextStep();
    }

    @OnClick(R.id.no_thanks_button)
    public void onNoThanksClick() {
        // Skipping clears the flag, so submit completes the step without sending anything.
        this.confirmed = false;
        this.dialog.getFlow().nextStep();
    }

    @Override
    public void submit() {
        // Only a confirmed and valid form is sent. Otherwise the else branch reports success when
        // the user skipped and failure when a confirmed form was invalid.
        if (this.confirmed && this.address.isValid()) {
            final Context context = this.getContext();
            new AsyncTask<Void, Void, AddressResult>() {
                protected void onPostExecute(AddressResult result) {
                    this.applyResult(result);
                }

                @Override
                protected AddressResult doInBackground(Void... aVoid) {
                    return this.loadResult();
                }

                protected AddressResult loadResult() {
                    // The billing submission also sends the stored shipping address along with the
                    // billing one.
                    return shipping ? EightDRepository.submitShippingAddress(context, dialog.getNetwork(), dialog.getSignup(), dialog.getShippingAddress()) : EightDRepository.submitBillingAddress(context, dialog.getNetwork(), dialog.getSignup(), dialog.getShippingAddress(), dialog.getBillingAddress());
                }

                protected void applyResult(AddressResult result) {
                    // A non-null result carries an error, and its message replaces the title in
                    // the error colour. Null means success, which restores the normal title and
                    // colour and logs a stats event.
                    if (result != null) {
                        AddressView.this.title.setText(result.getErrorMessage(context, AddressView.this.dialog.getNetwork()));
                        AddressView.this.title.setTextColor(ContextCompat.getColor(context, R.color.error));
                    } else {
                        if (shipping) {
                            String stationName = AddressView.this.dialog.getNetwork().getName();
                            AddressView.this.title.setText(context.getString(R.string.shipping_address_description, stationName, stationName));
                        } else {
                            AddressView.this.title.setText(R.string.billing_address);
                        }
                        AddressView.this.title.setTextColor(ContextCompat.getColor(context, R.color.main_text_color));
                        int event = shipping ? R.string.stats_service_enter_shipping_address : R.string.stats_service_enter_billing_address;
                        StatsTracker.getInstance(AddressView.this.getContext()).trackEvent(R.string.stats_sharing, event, AddressView.this.dialog.getNetwork());
                    }
                    // The step succeeds only when no error result came back.
                    dialog.getFlow().onStepCompleted(AddressView.this, result == null);
                }
            }.execute();
        } else {
            this.dialog.getFlow().onStepCompleted(this, !this.confirmed);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The form is emptied first, so unchecking leaves blank, editable fields rather than the
        // copied values.
        this.address.clear();
        // When checked, the form is filled from the shipping address
        if (checked) {
            this.address.copyFrom(this.dialog.getShippingAddress());
            this.address.lockFields();
        } else {
            this.address.unlockFields();
        }
    }
}
