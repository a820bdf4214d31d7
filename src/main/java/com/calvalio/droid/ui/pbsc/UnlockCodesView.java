/*
 * Shows unlock codes for a bike station as one step of a dialog flow. requestUnlockCode checks
 * that the user is near the station and then fetches codes off the main thread. On success,
 * showUnlockCodes fills the pager, pagination dots, bold-station title, disclaimer and expiry
 * label, and starts a countdown that refreshes the label every second. The how-to button hides the
 * host dialog and posts an event that opens a web screen. A later back-pressed event on the
 * EventBus shows the dialog again. EventBus registration is taken in onHowToUnlockClick and
 * onResume and is dropped on that event or on detach.
 */
package com.calvalio.droid.ui.pbsc;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.adapter.pbsc.UnlockCodesAdapter;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.data.pbsc.PbscDataHelper;
import com.calvalio.droid.dialog.pbsc.PbscDialog2;
import com.calvalio.droid.dialog.pbsc.step.PbscStepCallbacks;
import com.calvalio.droid.events.ScreenEvents;
import com.calvalio.droid.model.stats.SearchStatsTracker;
import com.calvalio.droid.ui.ViewPager;
import com.calvalio.droid.ui.drawable.PaginationDrawable;
import com.calvalio.droid.util.GeoUtils;
import com.calvalio.droid.util.StatsTracker;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class UnlockCodesView extends BaseStepView implements PbscStepCallbacks {
    @BindView(R.id.unlock_code_pager)
    protected UnlockCodesPager unlockCodesPager;
    /**
     * Created in setUpLayout. It receives the codes and the selected page, and its count drives
     * the pagination dots.
     */
    private UnlockCodesAdapter unlockCodesAdapter;
    private PaginationDrawable paginationDrawable;
    @BindView(R.id.unlock_title)
    protected TextView title;
    @BindView(R.id.unlock_expire)
    protected TextView unlockExpire;
    /**
     * Set by showUnlockCodes. Until then, startExpireCountdown does nothing.
     */
    private Date expireDate;
    @BindView(R.id.unlock_code_pagination)
    protected ImageView pagination;
    /**
     * While this is non-null, startExpireCountdown will not start another countdown. The running
     * countdown reposts itself through this field.
     */
    private Handler updateExpireHandler;
    @BindView(R.id.got_it_button)
    protected TextView doneButton;
    @BindView(R.id.how_to_unlock_button)
    protected TextView howToUnlockButton;
    /**
     * True from a how-to click until the back-pressed event arrives. onResume uses it to keep the
     * dialog hidden while the web screen is open.
     */
    private boolean howToUnlockOpened;
    @BindView(R.id.unlock_code_disclaimer)
    protected TextView unlockCodeDisclaimer;

    public Handler getUpdateExpireHandler() {
        return updateExpireHandler;
    }

    public void setUpdateExpireHandler(Handler updateExpireHandler) {
        this.updateExpireHandler = updateExpireHandler;
    }

    public UnlockCodesView(Context context) {
        super(context);
        this.setUpLayout();
    }

    public UnlockCodesView(Context context, AttributeSet attributes) {
        super(context, attributes);
        this.setUpLayout();
    }

    @TargetApi(11)
    public UnlockCodesView(Context context, AttributeSet attributes, int styleAttr) {
        super(context, attributes, styleAttr);
        this.setUpLayout();
    }

    @TargetApi(21)
    public UnlockCodesView(Context context, AttributeSet attributes, int styleAttr, int styleRes) {
        super(context, attributes, styleAttr, styleRes);
        this.setUpLayout();
    }

    /**
     * Binding must follow the inflate, and the adapter must follow the binding, because the
     * adapter takes the bound pager. Orientation 1 is vertical.
     */
    private void setUpLayout() {
        super.setOrientation(1);
        LinearLayout.inflate(super.getContext(), R.layout.pbsc_plan_unlock, this);
        ButterKnife.bind(this);
        unlockCodesAdapter = new UnlockCodesAdapter(getContext(), unlockCodesPager);
        unlockCodesPager.setAdapter(unlockCodesAdapter);
        unlockCodesPager.setOnPageChangeListener(new ViewPager.PageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page changes update the pagination dots and the adapter's selected code.
                UnlockCodesView.this.onPageSelected(position);
            }
        });
        paginationDrawable = new PaginationDrawable(super.getContext());
        pagination.setImageDrawable(paginationDrawable);
        howToUnlockOpened = false;
        // The how-to button is tinted a fixed gray. The done button instead gets the service
        // colour in setViewData.
        tintButton(howToUnlockButton, ContextCompat.getColor(super.getContext(), R.color.pbsc_gray));
    }

    /**
     * Requires viewData with a station and a non-null expireDate. Both the title and the expiry
     * arithmetic read them with no null check.
     */
    public void showUnlockCodes(List<String> unlockCodes, Date expireDate) {
        String titleText = getContext().getString(R.string.choose_bike_at_station_and_unlock, viewData.getStation().getName());
        // Finds where the station name sits in the formatted title so that exactly that range can
        // be bolded.
        int index = titleText.indexOf(viewData.getStation().getName());
        SpannableString styledTitle = new SpannableString(titleText);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        styledTitle.setSpan(boldSpan, index, index + viewData.getStation().getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(styledTitle);
        // The size is read in pixels and applied with COMPLEX_UNIT_PX, so no further scaling is
        // applied.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.content));
        unlockCodesAdapter.setUnlockCodes(unlockCodes);
        unlockCodesAdapter.notifyDataSetChanged();
        // Resets the dots to the new code count with page 0 selected. A single code hides the
        // dots.
        paginationDrawable.update(unlockCodes.size(), 0, ContextCompat.getColor(getContext(), R.color.secondary_text_color));
        pagination.setVisibility(unlockCodes.size() > 1 ? View.VISIBLE : View.GONE);
        // The how-to button is only offered the first few times.
        if (PbscDataHelper.getInstance(super.getContext()).getHowToUnlockShownCount() >= 3) {
            howToUnlockButton.setVisibility(View.GONE);
        } else {
            // Every showing increments the stored count. Starting from 0, the button appears on
            // three calls and is hidden from the fourth on.
            PbscDataHelper.getInstance(super.getContext()).incrementHowToUnlockShownCount();
        }
        Date currentDate = new Date(System.currentTimeMillis());
        long diff = expireDate.getTime() - currentDate.getTime();
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(diff);
        // Seconds are the total whole seconds minus the whole minutes in seconds. For example, a
        // diff of 125000 ms gives 2 minutes and 5 seconds.
        int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(diff) - (int) TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff));
        // A past expiry shows the expired text. The red colour is only applied later, by the
        // countdown.
        if (diff < 0) {
            unlockExpire.setText(super.getContext().getString(R.string.expired));
        } else {
            String expiresIn = String.format(getContext().getString(R.string.expires_in_min_sec), minutes, seconds);
            unlockExpire.setText(expiresIn);
        }
        // Stored after the first label is drawn, so the countdown started below can read it.
        this.expireDate = expireDate;
        String disclaimer = super.getContext().getString(R.string.unlock_code_disclaimer);
        int usageLimit = PbscDataHelper.getInstance(viewData.getActivity()).getUnlockCodeUsages();
        // The usage note is added only for a single code with a limit above 1. For example, one
        // code with a limit of 3 appends the multi-usage text formatted with 3, while two codes
        // get the plain disclaimer.
        if (unlockCodes.size() == 1 && usageLimit > 1) {
            disclaimer += " " + super.getContext().getString(R.string.unlock_code_multi_usage, usageLimit);
        }
        unlockCodeDisclaimer.setText(disclaimer);
        // Does nothing if a countdown handler already exists, so repeated calls do not stack
        // timers.
        startExpireCountdown();
    }

    /**
     * The first tick comes one second after this call. Each run recomputes minutes and seconds the
     * same way showUnlockCodes does, switches the label between red expired text and the secondary
     * colour, and posts itself again one second later, even after expiry.
     */
    public void startExpireCountdown() {
        if (updateExpireHandler == null && expireDate != null) {
            updateExpireHandler = new Handler();
            // Refreshes the remaining time every second.
            Runnable countdown = new Runnable() {
                @Override
                public void run() {
                    Date currentDate = new Date(System.currentTimeMillis());
                    long diff = expireDate.getTime() - currentDate.getTime();
                    int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(diff);
                    int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(diff) - (int) TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff));
                    if (diff < 0) {
                        unlockExpire.setText(getContext().getString(R.string.expired));
                        unlockExpire.setTextColor(Color.RED);
                    } else {
                        String expiresIn = String.format(getContext().getString(R.string.expires_in_min_sec), minutes, seconds);
                        unlockExpire.setTextColor(ContextCompat.getColor(getContext(), R.color.secondary_text_color));
                        unlockExpire.setText(expiresIn);
                    }
                    updateExpireHandler.postDelayed(this, 1000);
                }
            };
            this.updateExpireHandler.postDelayed(countdown, 1000);
        }
    }

    @Override
    public void setViewData(PbscViewData viewData) {
        super.setViewData(viewData);
        tintButton(doneButton, viewData.getService().getColor());
    }

    /**
     * Redraws the dots with the current count and the selected page, and tells the adapter which
     * code is selected before it refreshes.
     */
    public void onPageSelected(int page) {
        paginationDrawable.update(unlockCodesPager.getAdapter().getCount(), page, ContextCompat.getColor(getContext(), R.color.secondary_text_color));
        unlockCodesAdapter.setSelectedPosition(page);
        unlockCodesAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.got_it_button})
    public void onDoneClick() {
        // Advancing is left to the host, which chooses the next step.
        viewData.getHost().showNextStep();
    }

    @OnClick({R.id.how_to_unlock_button})
    public void onHowToUnlockClick() {
        // Registration lets the back-pressed event reach onWebViewDismiss. The check avoids
        // registering twice, because onResume also registers.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://app.example/banners/pbsc-unlock");
        bundle.putString("title", null);
        EventBus.getDefault().post(new ScreenEvents.ShowScreenEvent(R.layout.screen_webview, bundle));
        ((PbscDialog2) viewData.getHost()).getDialog().hide();
        StatsTracker.getInstance(getContext()).trackEvent(R.string.stats_sharing, R.string.stats_service_how_do_i_unlock, viewData.getService());
        howToUnlockOpened = true;
    }

    /**
     * Delivered on the main thread. This handler unregisters the view, so a later how-to click or
     * onResume must register it again to receive the next event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebViewDismiss(ScreenEvents.BackPressedEvent event) {
        EventBus.getDefault().unregister(this);
        // The host and its dialog are checked before the dialog is re-shown, since either may be
        // gone by the time the event arrives.
        if (viewData.getHost() != null && ((PbscDialog2) viewData.getHost()).getDialog() != null) {
            ((PbscDialog2) viewData.getHost()).getDialog().show();
        }
        howToUnlockOpened = false;
    }

    /**
     * Re-registers for the back-pressed event. If the web screen is still open, the dialog is
     * hidden again. The countdown is restarted only if no handler exists yet.
     */
    public void onResume() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (howToUnlockOpened && viewData.getHost() != null && ((PbscDialog2) viewData.getHost()).getDialog() != null) {
            ((PbscDialog2) viewData.getHost()).getDialog().hide();
        }
        startExpireCountdown();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering before super stops events from reaching a view that is no longer attached.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * The attempt is tracked and logged before the distance check, so attempts that fail on
     * distance are counted too.
     */
    @Override
    public void requestUnlockCode() {
        final TransitActivity activity = (TransitActivity) viewData.getActivity();
        String userId = PbscDataHelper.getInstance(activity).getUserId();
        StatsTracker.getInstance(super.getContext()).trackEvent(R.string.stats_sharing, R.string.stats_service_get_unlock_code, viewData.getService());
        SearchStatsTracker.getInstance(activity).logEvent(viewData.getService(), viewData.getStation(), "unlock-code-attempt", userId);
        // The failure order matches the async path: completion with false first, then the message,
        // then onActionFailed.
        if (!isWithinUnlockDistance(activity)) {
            viewData.getHost().onActionCompleted(this, false);
            Toast.makeText(activity, activity.getText(R.string.unlock_distance_error), Toast.LENGTH_LONG).show();
            viewData.getHost().onActionFailed();
        } else {
            final Context context = getContext();
            new AsyncTask<Void, Object, Pair<List<String>, Date>>() {
                @Override
                protected Pair<List<String>, Date> doInBackground(Void[] params) {
                    // Runs off the main thread. The pair holds the codes and their expiry, a
                    // message with a null date, or null.
                    return PbscDataHelper.requestUnlockCodes(context, viewData.getService(), viewData.getStation());
                }

                @Override
                protected void onPostExecute(Pair<List<String>, Date> codesOrMessage) {
                    // Without an expiry date the first entry holds an error message.
                    if (codesOrMessage != null) {
                        // A null result is reported to the host as a failure.
                        if (codesOrMessage.second != null) {
                            // Codes are shown and the countdown starts before the host is told
                            // that the action succeeded.
                            showUnlockCodes(codesOrMessage.first, codesOrMessage.second);
                            viewData.getHost().onActionCompleted(UnlockCodesView.this, true);
                        } else {
                            viewData.getHost().onActionCompleted(UnlockCodesView.this, false);
                            // Only the first entry is shown as the error message.
                            Toast.makeText(context, codesOrMessage.first.get(0), Toast.LENGTH_LONG).show();
                            viewData.getHost().onActionFailed();
                        }
                    } else {
                        viewData.getHost().onActionCompleted(UnlockCodesView.this, false);
                        viewData.getHost().onActionFailed();
                    }
                }
            }.execute(new Void[0]);
        }
    }

    /**
     * Returns true when the config disables the check. Otherwise it returns false without a known
     * user position, and true only within 500 of the station as measured by GeoUtils. For example,
     * 480 passes and 520 fails.
     */
    private boolean isWithinUnlockDistance(TransitActivity activity) {
        // The server config may turn off the distance check.
        JSONObject config = TransitLib.getInstance(activity).getConfig();
        if (config != null && config.optBoolean("ignore_bike_station_distance_to_unlock_validation")) {
            return true;
        }
        if (activity.getUserPlacemark() == null) {
            return false;
        }
        return GeoUtils.distanceBetween(activity.getUserPlacemark().getLatLng(), viewData.getStation().getPosition()) <= 500;
    }
}
