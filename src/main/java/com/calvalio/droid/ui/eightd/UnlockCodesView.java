/*
 * Shows the unlock-codes step of a bike-share flow. requestUnlockCode checks the user's distance
 * to the station, fetches codes off the main thread through EightDRepository and passes them to
 * showUnlockCodes, which fills the pager, the pagination dots, the title, the disclaimer and a
 * countdown to expiry. The countdown runs on a Handler that reposts itself each second and reads
 * the shared expireDate field on every tick. The how-to-unlock button opens a web screen through
 * an EventBus event and hides the host dialog. The BackPressedEvent subscriber and
 * restoreAfterWebView then show or hide that dialog again based on webViewOpened. Station,
 * service, host and activity all come from the stepData supplied through setViewData.
 */
package com.calvalio.droid.ui.eightd;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.adapter.pbsc.UnlockCodesAdapter;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.data.eightd.EightDRepository;
import com.calvalio.droid.dialog.host.DialogHostActivity;
import com.calvalio.droid.dialog.pbsc.PbscDialog;
import com.calvalio.droid.event.ScreenEvents;
import com.calvalio.droid.model.eightd.Plan;
import com.calvalio.droid.model.eightd.UnlockCodeResult;
import com.calvalio.droid.model.stats.SearchStatsTracker;
import com.calvalio.droid.ui.ViewPager;
import com.calvalio.droid.ui.drawable.PaginationDrawable;
import com.calvalio.droid.ui.pbsc.BaseStepView;
import com.calvalio.droid.ui.pbsc.PbscViewData;
import com.calvalio.droid.ui.pbsc.UnlockCodesPager;
import com.calvalio.droid.util.GeoUtils;
import com.calvalio.droid.util.StatsTracker;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acts as both a step view and the dialog's step callbacks; requestUnlockCode is the callback
 * entry point that starts the whole fetch-and-show sequence.
 */
public class UnlockCodesView extends BaseStepView implements PbscDialog.PbscStepCallbacks {
    @BindView(R.id.unlock_code_pager) protected UnlockCodesPager unlockCodesPager;
    @BindView(R.id.unlock_title) protected TextView title;
    @BindView(R.id.unlock_expire) protected TextView unlockExpire;
    @BindView(R.id.unlock_code_pagination) protected ImageView pagination;
    @BindView(R.id.got_it_button) protected TextView doneButton;
    @BindView(R.id.how_to_unlock_button) protected TextView howToUnlockButton;
    @BindView(R.id.unlock_code_disclaimer) protected TextView unlockCodeDisclaimer;

    /**
     * Created in initView against the pager; every change through setCodes or setSelectedPage is
     * followed by notifyDataSetChanged so the pager redraws.
     */
    private UnlockCodesAdapter adapter;
    private PaginationDrawable paginationDrawable;
    /**
     * Null until startExpireTimer first runs; once it is set, further calls to startExpireTimer do
     * not start a second countdown.
     */
    private Handler updateExpireHandler;

    public Handler getUpdateExpireHandler() {
        return updateExpireHandler;
    }

    public void setUpdateExpireHandler(Handler updateExpireHandler) {
        this.updateExpireHandler = updateExpireHandler;
    }

    /**
     * Set by showUnlockCodes and read again on each countdown tick, so a later call with a new
     * date changes what an already running timer displays.
     */
    private Date expireDate;
    /**
     * True from a how-to-unlock click until the next BackPressedEvent; restoreAfterWebView uses it
     * to decide whether the dialog must be hidden again.
     */
    private boolean webViewOpened;

    public UnlockCodesView(Context context) {
        super(context);
        initView();
    }

    public UnlockCodesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public UnlockCodesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UnlockCodesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Shared by all four constructors: inflates the layout into this vertical container, binds the
     * views, then attaches the adapter and the pagination drawable, so these fields are ready
     * before any other method runs.
     */
    private void initView() {
        setOrientation(VERTICAL);

        inflate(getContext(), R.layout.pbsc_plan_unlock, this);
        ButterKnife.bind(this);

        adapter = new UnlockCodesAdapter(getContext(), unlockCodesPager);

        unlockCodesPager.setAdapter(adapter);
        // Only the one-argument a callback does work, forwarding the new position to
        // onPageChanged.
        unlockCodesPager.setOnPageChangeListener(new ViewPager.f() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void a(int position) {
                onPageChanged(position);
            }

            @Override
            public void b(int state) {
            }
        });

        paginationDrawable = new PaginationDrawable(getContext());
        pagination.setImageDrawable(paginationDrawable);

        webViewOpened = false;

        setButtonColor(howToUnlockButton, ContextCompat.getColor(getContext(), R.color.pbsc_gray));
    }

    /**
     * Needs a non-null codes list and stepData already carrying a station, since the title,
     * adapter and dots are all built from them before the countdown starts.
     */
    public void showUnlockCodes(List<String> codes, Date expireDate) {
        final String stationName = getContext().getString(R.string.choose_bike_at_station_and_unlock, stepData.getStation().getName());
        // Bolds the first occurrence of the station name inside the formatted sentence; for
        // example, a name of length 7 found at index 12 is bolded over characters 12 to 19.
        int pos = stationName.indexOf(stepData.getStation().getName());
        SpannableString spannableString = new SpannableString(stationName);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan, pos, pos + stepData.getStation().getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        title.setText(spannableString);
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.content));

        adapter.setCodes(codes);
        adapter.notifyDataSetChanged();
        // The dots start at page 0 to match a freshly loaded adapter; with one code or none they
        // are hidden just below.
        paginationDrawable.update(codes.size(), 0, ContextCompat.getColor(getContext(), R.color.secondary_text_color));

        if (codes.size() <= 1) {
            pagination.setVisibility(GONE);
        } else {
            pagination.setVisibility(VISIBLE);
        }

        // The how-to button stays visible for the first three displays, each counted in the
        // repository; from the fourth display on, with the count at 3, it is hidden.
        if (EightDRepository.getInstance(getContext()).getHowToUnlockShownCount() >= 3) {
            howToUnlockButton.setVisibility(GONE);
        } else {
            EightDRepository.getInstance(getContext()).incrementHowToUnlockShownCount();
        }

        // Splits the remaining time into whole minutes and leftover seconds: 125000 ms gives min 2
        // and sec 125 - 120 = 5.
        long timeExpire = expireDate.getTime() - System.currentTimeMillis();
        int min = (int) TimeUnit.MILLISECONDS.toMinutes(timeExpire);
        int sec = (int) TimeUnit.MILLISECONDS.toSeconds(timeExpire) - (int) TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeExpire));

        // Testing sec as well catches short overruns: at -30000 ms the minutes truncate to 0 but
        // sec is -30, so the label reads expired.
        if (min < 0 || sec < 0) {
            unlockExpire.setText(getContext().getString(R.string.expired));
        } else {
            String expireIn = String.format(getContext().getString(R.string.expires_in_min_sec), min, sec);
            unlockExpire.setText(expireIn);
        }

        // Stored before startExpireTimer is called, because that method does nothing while
        // expireDate is null.
        this.expireDate = expireDate;

        String disclaimer = getContext().getString(R.string.unlock_code_disclaimer);
        Plan plan = EightDRepository.getInstance(stepData.getActivity()).getPlan();

        if (plan != null) {
            int bikesPerCode = plan.getMaxBikes();

            // The multi-use note is added only when a single code comes back and the plan allows
            // more than one bike; with maxBikes 2 the sentence is appended with 2. Without a plan,
            // the base disclaimer is shown alone.
            if (codes.size() == 1 && bikesPerCode > 1) {
                disclaimer += " " + getContext().getString(R.string.unlock_code_multi_usage, bikesPerCode);
            }
        }

        unlockCodeDisclaimer.setText(disclaimer);

        startExpireTimer();
    }

    /**
     * Refreshes the expiration label every second once an expiration date is known.
     */
    public void startExpireTimer() {
        // Guarded so that repeated calls from showUnlockCodes and restoreAfterWebView do not stack
        // extra runnables; the timer also needs a known expireDate.
        if (updateExpireHandler == null && expireDate != null) {
            updateExpireHandler = new Handler();
            Runnable expireRunnable = new Runnable() {
                @Override
                public void run() {
                    long timeExpire = expireDate.getTime() - System.currentTimeMillis();
                    int min = (int) TimeUnit.MILLISECONDS.toMinutes(timeExpire);
                    int sec = (int) TimeUnit.MILLISECONDS.toSeconds(timeExpire) - (int) TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeExpire));
                    // Uses the same minute and second split as showUnlockCodes, and also sets the
                    // colour: red once expired, the secondary text colour otherwise.
                    if (min < 0 || sec < 0) {
                        unlockExpire.setText(getContext().getString(R.string.expired));
                        unlockExpire.setTextColor(Color.RED);
                    } else {
                        String expireIn = String.format(getContext().getString(R.string.expires_in_min_sec), min, sec);
                        unlockExpire.setTextColor(ContextCompat.getColor(getContext(), R.color.secondary_text_color));
                        unlockExpire.setText(expireIn);
                    }

                    // Reschedules itself every second, including after the codes have expired.
                    updateExpireHandler.postDelayed(this, 1000);
                }
            };

            updateExpireHandler.postDelayed(expireRunnable, 1000);
        }
    }

    @Override
    public void setViewData(PbscViewData stepData) {
        super.setViewData(stepData);
        // The done button takes the service's colour, so stepData must carry a service by the time
        // it is passed in.
        setButtonColor(doneButton, stepData.getService().getColor());
    }

    /**
     * Redraws the dots with the adapter's page count and the new position, then tells the adapter
     * which page is selected and refreshes it.
     */
    public void onPageChanged(int pos) {
        paginationDrawable.update(unlockCodesPager.getAdapter().getCount(), pos, ContextCompat.getColor(getContext(), R.color.secondary_text_color));

        int selectedStation = pos;
        adapter.setSelectedPage(Integer.valueOf(selectedStation));
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.got_it_button)
    public void onDoneClick() {
        stepData.getHost().closeFlow();
    }

    @OnClick(R.id.how_to_unlock_button)
    public void onHowToUnlockClick() {
        // Sends the help page's url in a bundle with a show-screen event. It then hides the host
        // dialog so the screen is visible, and sets the flag that restoreAfterWebView and
        // onWebViewDismiss read. The host must be a DialogHostActivity for the cast to succeed.
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://app.example/banners/pbsc-unlock");
        EventBus.getDefault().post(new ScreenEvents.ShowScreenEvent(R.layout.screen_webview, bundle));

        DialogHostActivity activity = (DialogHostActivity) stepData.getHost();
        activity.getDialog().hide();

        StatsTracker.getInstance(getContext()).track(R.string.stats_sharing, R.string.stats_service_how_do_i_unlock, stepData.getService());

        webViewOpened = true;
    }

    /**
     * Runs on the main thread for every BackPressedEvent: it shows the dialog again when both the
     * host and its dialog exist, then clears the flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebViewDismiss(ScreenEvents.BackPressedEvent event) {
        if (stepData.getHost() != null && ((DialogHostActivity) stepData.getHost()).getDialog() != null) {
            ((DialogHostActivity) stepData.getHost()).getDialog().show();
        }

        webViewOpened = false;
    }

    /**
     * Hides the dialog again only if the web screen is still flagged as open, then makes sure the
     * countdown is running.
     */
    public void restoreAfterWebView() {
        if (webViewOpened && stepData.getHost() != null && ((DialogHostActivity) stepData.getHost()).getDialog() != null) {
            ((DialogHostActivity) stepData.getHost()).getDialog().hide();
        }

        startExpireTimer();
    }

    /**
     * Requests the unlock codes for the current service and station. When the user is close
     * enough to the station the codes are loaded in the background and the host is notified
     * once they arrive.
     */
    @Override
    public void requestUnlockCode() {
        // The attempt is tracked before the distance check, so blocked attempts are counted as
        // well.
        final TransitActivity context = (TransitActivity) stepData.getActivity();

        String planID = EightDRepository.getInstance(context).getPlanId();

        StatsTracker.getInstance(getContext()).track(R.string.stats_sharing, R.string.stats_service_get_unlock_code, stepData.getService());
        SearchStatsTracker.getInstance(context).track(stepData.getService(), stepData.getStation(), "unlock-code-attempt", planID);

        // When the user is too far away or has no location, the step is reported not ready, a
        // toast explains why, and the failure callback runs; no request is made.
        if (!isWithinUnlockDistance(context)) {
            stepData.getHost().onStepReady(this, false);
            Toast.makeText(context, context.getText(R.string.unlock_distance_error), Toast.LENGTH_LONG).show();
            stepData.getHost().onUnlockFailed();

            return;
        }

        // The repository call runs in doInBackground; the result is handled on the UI thread in
        // onPostExecute.
        AsyncTask<Void, Void, UnlockCodeResult> task = new AsyncTask<Void, Void, UnlockCodeResult>() {
            @Override
            protected UnlockCodeResult doInBackground(Void... params) {
                return loadUnlockCode(params);
            }

            @Override
            protected void onPostExecute(UnlockCodeResult result) {
                handleUnlockResult(result);
            }

            protected UnlockCodeResult loadUnlockCode(Void[] params) {
                return EightDRepository.requestUnlockCodes(getContext(), stepData.getService(), stepData.getStation());
            }

            protected void handleUnlockResult(UnlockCodeResult result) {
                // On error the host gets only onUnlockFailed, never onStepReady.
                if (result.getError() != null) {
                    Toast.makeText(getContext(), result.getError().getMessage(getContext(), stepData.getService()), Toast.LENGTH_LONG).show();
                    stepData.getHost().onUnlockFailed();
                    return;
                }

                // The codes are displayed before the host is told that the step is ready.
                showUnlockCodes(result.getCodes(), result.getExpireDate());

                stepData.getHost().onStepReady(UnlockCodesView.this, true);
            }
        };

        task.execute();
    }

    /**
     * @return {@code true} if the bike station is within a distance of 500 of the current user location,
     * or if the validation on distance is deactivated by the config. {@code false} otherwise.
     */
    private boolean isWithinUnlockDistance(TransitActivity context) {
        JSONObject config = TransitLib.getInstance(context).getConfig();

        // optBoolean returns false when the key is absent, so the distance check applies unless
        // the config sets the flag to true; a missing config also keeps the check on.
        if (config == null || !config.optBoolean("ignore_bike_station_distance_to_unlock_validation")) {
            // Without a known user position the check fails rather than passes.
            if (context.getUserPlacemark() == null) {
                return false;
            }

            float distance = GeoUtils.distance(context.getUserPlacemark().getLatLng(), stepData.getStation().getPosition());

            // The limit is inclusive: a distance of exactly 500 passes.
            return distance <= 500;
        }

        return true;
    }
}
