/*
 * Runs the onboarding screen: a pager of tutorial pages with a pagination indicator, and buttons
 * whose labels, colours and actions depend on whether location is usable. A broadcast receiver
 * recomputes hasLocationPermission and calls updateButtons, which recolours the screen and the
 * status bar. The receiver is registered between resume and pause and is also called by hand
 * whenever the screen is shown. The click listeners then either start the location permission flow
 * or move on to the nearby or commute-config screen, depending on that flag and the favorites
 * onboarding experiment. Declining location shows a confirmation panel, which a back press or a
 * later permission change hides again.
 */
package com.calvalio.droid.screen;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.droid.BaseScreen;
import com.calvalio.droid.R;
import com.calvalio.droid.adapter.TutorialPagerAdapter;
import com.calvalio.droid.animation.EaseInterpolator;
import com.calvalio.droid.events.ScreenEvents;
import com.calvalio.droid.conts.EaseConst;
import com.calvalio.droid.data.Experiments;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.ui.InfiniteScroll.HorizontalInfiniteCycleViewPager;
import com.calvalio.droid.ui.drawable.PaginationDrawable;
import com.calvalio.droid.util.ActivityTracker;
import com.calvalio.droid.util.AvatarUtils;
import com.calvalio.droid.util.HighlightUtils;
import com.calvalio.droid.util.PagerPageChangeListener;
import com.calvalio.droid.util.StatsTracker;

import org.greenrobot.eventbus.EventBus;

public class TutorialScreen extends BaseScreen {
    @BindView(R.id.commute_linear)
    protected LinearLayout tutorialLinear;
    @BindView(R.id.confirmation_linear)
    protected LinearLayout confirmationLinear;
    @BindView(R.id.description_text)
    protected TextView descriptionText;
    @BindView(R.id.logo_image)
    protected ImageView logoImage;

    @BindView(R.id.pager)
    protected HorizontalInfiniteCycleViewPager pager;
    @BindView(R.id.pagination)
    protected ImageView pagination;

    @BindView(R.id.action_button)
    protected TextView actionButton;
    @BindView(R.id.dismiss_button)
    protected TextView dismissButton;

    @BindView(R.id.confirmation_action_button)
    protected TextView confirmationActionButton;
    @BindView(R.id.confirmation_dismiss_button)
    protected TextView confirmationDismissButton;

    private TutorialPagerAdapter pagerAdapter;

    protected PaginationDrawable paginationDrawable;

    /**
     * Starts as R.color.primary and is switched by updateButtons between primary and
     * tutorial_second_color. It sets the panel background, the pager colour and the status bar
     * colour.
     */
    private int primaryColor;
    /**
     * The orientation the activity had requested before onResume locked it; onPause restores it.
     */
    private int savedOrientation;
    /**
     * Set only by providersReceiver. It is true when location is enabled and permitted, or when
     * the first_asked_to_enable_gps preference is false.
     */
    private boolean hasLocationPermission;

    public TutorialScreen() {
        super(R.layout.screen_tutorial);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        paginationDrawable = new PaginationDrawable(getContext());
        pagination.setImageDrawable(paginationDrawable);
        pagination.setVisibility(View.VISIBLE);

        primaryColor = ContextCompat.getColor(super.getContext(), R.color.primary);
        pagerAdapter = new TutorialPagerAdapter(getContext(), primaryColor, pager);

        actionButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        confirmationActionButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

        pager.setAdapter(pagerAdapter);
        pager.setScrollDuration(500);
        pager.setMediumScaled(false);
        pager.setStandardViewPager(true);
        pager.setMaxPageScale(1.0f);
        pager.setMinPageScale(1.0f);
        pager.setScrollDuration(200);
        pager.setInterpolator(new EaseInterpolator(EaseConst.SINE_OUT));

        PagerPageChangeListener pageChangeListener = new PagerPageChangeListener(pager, pagerAdapter, paginationDrawable, descriptionText);
        // The listener is registered after the pager already shows page 0, so the first page is
        // pushed through it by hand.
        pageChangeListener.updatePage(0);
        pager.addOnPageChangeListener(pageChangeListener);

        // Touches anywhere on the tutorial panel turn auto-scroll off and are forwarded to the
        // pager, so the whole panel swipes it. Nothing in this class turns auto-scroll back on.
        // Returning true consumes every event.
        tutorialLinear.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                pagerAdapter.setAutoScrollEnabled(false);
                pager.dispatchTouchEvent(motionEvent);
                return true;
            }
        });

        setClickListeners();
        paginationDrawable.update(pagerAdapter.getPageCount(), 0, -1);

        confirmationActionButton.setText(super.getString(R.string.tutorial_enable_location).toUpperCase());
        confirmationDismissButton.setText(super.getString(R.string.tutorial_im_sure_dont_allow).toUpperCase());

        StatsTracker.getInstance(super.getContext()).logEvent(R.string.stats_onboarding, R.string.stats_enter_location_onboarding);
    }

    @Override
    public int getStatusColor() {
        // Blends primaryColor with black at 0.15, so the status bar follows whichever colour
        // updateButtons set last.
        return AvatarUtils.blendColors(primaryColor, Color.BLACK, 0.15f);
    }

    @Override
    public void onResume() {
        // The current orientation is saved before the lock to NOSENSOR so that onPause can restore
        // it.
        savedOrientation = super.getActivity().getRequestedOrientation();
        super.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        super.onResume();
        
        // Toggling location providers re-runs the receiver while the screen is resumed. It is
        // unregistered in onPause, so resume and pause must come in pairs.
        IntentFilter filters = new IntentFilter("android.location.PROVIDERS_CHANGED");
        super.getContext().registerReceiver(providersReceiver, filters);
    }

    @Override
    public void onShown() {
        // Both buttons are re-enabled each time the screen is shown, undoing onHidden and the
        // disable in the action listener. The receiver is then called with a null intent to sync
        // state at once, which works because onReceive never reads the intent.
        actionButton.setEnabled(true);
        confirmationActionButton.setEnabled(true);
        super.onShown();
        providersReceiver.onReceive(super.getContext(), null);
    }

    @Override
    public void onHidden() {
        // Stops auto-scroll and disables both action buttons so that taps during the transition do
        // nothing.
        pagerAdapter.setAutoScrollEnabled(false);
        actionButton.setEnabled(false);
        confirmationActionButton.setEnabled(false);
        super.onHidden();
    }

    @Override
    public void onPause() {
        super.getActivity().setRequestedOrientation(savedOrientation);
        super.onPause();

        super.getContext().unregisterReceiver(providersReceiver);
    }

    private BroadcastReceiver providersReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            hasLocationPermission = ActivityTracker.isLocationEnabled(context) && ActivityTracker.checkLocationPermission(context, false);
            // Example: location off but first_asked_to_enable_gps stored as false gives true, and
            // the screen offers to continue. A missing preference defaults to true and leaves the
            // first result unchanged.
            hasLocationPermission = hasLocationPermission ||
                    !context.getSharedPreferences("Transit", Context.MODE_PRIVATE).getBoolean("first_asked_to_enable_gps", true);
            updateButtons();
        }
    };

    /**
     * Switches the whole screen between two states, location usable or not, then applies the
     * chosen colour everywhere.
     */
    private void updateButtons() {
        if (hasLocationPermission) {
            primaryColor = ContextCompat.getColor(super.getContext(), R.color.tutorial_second_color);
            actionButton.setTextColor(ContextCompat.getColor(super.getContext(), R.color.tutorial_second_color));
            // With the experiment on, the action button loses its drawables and padding and reads
            // "configure commute", and the dismiss button becomes "start using" with the app name.
            // With it off, the action button says "start using" and the dismiss button is made
            // invisible but keeps its space.
            if (TransitLib.isExperimentActivated(Experiments.FAVORITES_ONBOARDING.getName())) {
                actionButton.setCompoundDrawables(null, null, null, null);
                actionButton.setCompoundDrawablePadding(0);
                actionButton.setPadding(0, 0, 0, 0);

                actionButton.setText(super.getString(R.string.tutorial_configure_commute).toUpperCase());
                actionButton.setVisibility(View.VISIBLE);

                dismissButton.setText(super.getString(R.string.tutorial_start_using, super.getString(R.string.app_name)).toUpperCase());
                dismissButton.getBackground().setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);
            } else {
                actionButton.setText(super.getString(R.string.tutorial_start_using, super.getString(R.string.app_name)).toUpperCase());

                dismissButton.setVisibility(View.INVISIBLE);
            }
            // If the confirmation panel was open when location became usable, it is closed and the
            // main content fades back in.
            if (confirmationLinear.getVisibility() == View.VISIBLE) {
                showConfirmation();
            }
        } else {
            // Location not usable: return to the primary colour and offer to enable location, with
            // the dismiss button reading "don't allow".
            primaryColor = ContextCompat.getColor(super.getContext(), R.color.primary);
            actionButton.setTextColor(primaryColor);
            actionButton.setText(super.getString(R.string.tutorial_enable_location).toUpperCase());
            actionButton.setVisibility(View.VISIBLE);

            dismissButton.getBackground().clearColorFilter();
            dismissButton.setText(super.getString(R.string.tutorial_dont_allow).toUpperCase());
            dismissButton.getBackground().setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);
        }

        tutorialLinear.setBackgroundColor(primaryColor);
        if (pagerAdapter != null) {
            pagerAdapter.setColor(primaryColor);
        }
        // setStatusBarColor exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.getActivity().getWindow().setStatusBarColor(getStatusColor());
        }
    }

    private void setClickListeners() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shared by both action buttons. Without location, the button is disabled until
                // onShown re-enables it, and checkLocationPermission is called with true, where
                // the receiver passes false.
                if (!hasLocationPermission) {
                    actionButton.setEnabled(false);
                    if (ActivityTracker.checkLocationPermission(getActivity(), true)) {
                        // Permission already granted: deliver the result directly
                        getActivity().onRequestPermissionsResult(0x59, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
                    }
                } else {
                    // With location usable, the experiment decides the next screen: commute config
                    // when it is active, nearby otherwise.
                    if (!TransitLib.isExperimentActivated(Experiments.FAVORITES_ONBOARDING.getName())) {
                        EventBus.getDefault().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_nearby));
                    } else {
                        EventBus.getDefault().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_commute_config));
                    }
                }
            }
        };
        actionButton.setOnClickListener(listener);
        confirmationActionButton.setOnClickListener(listener);

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without location, declining swaps the content for the confirmation panel. With
                // location, this button is "start using", which goes to the nearby screen and logs
                // the start.
                if (!hasLocationPermission) {
                    hideContent();
                } else {
                    confirmationLinear.setVisibility(View.GONE);
                    EventBus.getDefault().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_nearby));
                    StatsTracker.getInstance(getContext()).logEvent(R.string.stats_onboarding, R.string.stats_start_using_transit);
                }
            }
        });
        confirmationDismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving from the confirmation panel always goes to the nearby screen, whatever
                // the permission state.
                confirmationLinear.setVisibility(View.GONE);
                EventBus.getDefault().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_nearby));
                StatsTracker.getInstance(getContext()).logEvent(R.string.stats_onboarding, R.string.stats_start_using_transit);
            }
        });
    }

    private void hideContent() {
        // All four views fade to INVISIBLE rather than GONE, so the layout stays in place for
        // showConfirmation to fade them back in.
        HighlightUtils.fadeOut(logoImage, 400L, View.INVISIBLE);
        HighlightUtils.fadeOut(descriptionText, 400L, View.INVISIBLE);
        HighlightUtils.fadeOut(actionButton, 400L, View.INVISIBLE);
        HighlightUtils.fadeOut(dismissButton, 400L, View.INVISIBLE);
        HighlightUtils.fadeIn(confirmationLinear, 400L);
    }

    /**
     * Reverses hideContent. The dismiss button comes back only while location is still unavailable
     * or the favorites onboarding experiment is active.
     */
    private void showConfirmation() {
        HighlightUtils.fadeIn(logoImage, 400L);
        HighlightUtils.fadeIn(descriptionText, 400L);
        HighlightUtils.fadeIn(actionButton, 400L);
        if (!hasLocationPermission || TransitLib.isExperimentActivated(Experiments.FAVORITES_ONBOARDING.getName())) {
            HighlightUtils.fadeIn(dismissButton, 400L);
        }
        // The panel ends up GONE, so the VISIBLE checks in updateButtons and onBackPressed then
        // read it as closed.
        HighlightUtils.fadeOutGone(confirmationLinear, 400L);
    }

    @Override
    public boolean onBackPressed() {
        // Back closes an open confirmation panel and consumes the press; otherwise false leaves
        // the press unconsumed here.
        if (confirmationLinear.getVisibility() == View.VISIBLE) {
            showConfirmation();
            return true;
        }
        return false;
    }
}
