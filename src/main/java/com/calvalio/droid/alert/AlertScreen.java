/*
 * Fragment that shows the service alerts for one route passed in its arguments, with a service
 * header, a subscribe button, an empty state and sync-date text. onViewCreated wires the views,
 * the view model and the list's header and footer. onResume subscribes to the view model's alert
 * stream, and onPause stops its updates. Each emission is posted to the header's queue and, if the
 * fragment is still attached, rendered by showAlerts into the adapter. Subscription changes from
 * the menu come back through onSubscriptionChanged and refresh the button's text and colours.
 */
package com.calvalio.droid.alert;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.adapter.ServiceAlertAdapter;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.livedata.MinimizeHeightLiveData;
import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.ServiceAlert;
import com.calvalio.droid.shared.screen.BaseFragment;
import com.calvalio.droid.shared.ui.IconButton;
import com.calvalio.droid.shared.ui.ServiceHeader;
import com.calvalio.droid.shared.ui.TransitBanner;
import com.calvalio.droid.shared.ui.TransitListView;
import com.calvalio.droid.shared.ui.dragtodismisslayout.DragToDismissConstraintLayout;
import com.calvalio.droid.shared.util.AlertSubscriptionMenu;
import com.calvalio.droid.shared.util.ListViewUtils;
import com.calvalio.droid.shared.util.LogUtils;

import java.util.ArrayList;

public class AlertScreen extends BaseFragment implements TransitLib.SubscriptionListener {
    /**
     * Bundle key under which newInstance stores the route and onViewCreated reads it back.
     */
    private static String serviceArgKey = "com.calvalio.droid.alert.AlertScreen.service";
    protected MinimizeHeightLiveData minimizeHeightLiveData;
    private AlertViewModel viewModel;
    @BindView(R.id.dragToDismissLayout)
    protected DragToDismissConstraintLayout dragToDismissLayout;
    @BindView(R.id.nested_scroller)
    protected NestedScrollView nestedScrollView;
    private ServiceAlertAdapter alertAdapter;
    @BindView(R.id.service_header)
    protected ServiceHeader header;
    @BindView(R.id.banner)
    protected TransitBanner banner;
    @BindView(R.id.alert_push_button)
    protected IconButton subscribeButton;
    @BindView(R.id.empty_alerts)
    protected View emptyContainer;
    @BindView(R.id.alert_good_sync_date)
    protected TextView goodSyncDate;
    private TextView syncDateFooter;
    /**
     * Kept so the next createAlertsObserver call can unsubscribe a still-live previous observer.
     */
    private io.reactivex.observers.b<ServiceAlert[]> alertsObserver;
    /**
     * Starts at NEVER until updateSubscriptionUi runs; it decides which menu onSubscribeClick
     * shows.
     */
    private NearbyRoute.AlertSubscriptionType subscriptionType = NearbyRoute.AlertSubscriptionType.NEVER;
    @BindView(R.id.spacing_minimize_go)
    protected View backgroundMinizeGo;

    public static Fragment newInstance(NearbyRoute route) {
        final Bundle arguments = new Bundle();
        // The route travels as a Serializable, so the screen gets its own deserialized copy when
        // the fragment is restored.
        arguments.putSerializable(serviceArgKey, route);
        final Fragment fragment = new AlertScreen();
        fragment.setArguments(arguments);
        return fragment;
    }

    public AlertScreen() {
        super(R.layout.screen_alert);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        TransitApp.getAppComponent().inject(this);
        Bundle args = this.getArguments();

        // Without arguments there is no route to show, so the screen leaves at once.
        if (args == null) {
            navigator.goBack();
            return;
        }

        // May still be null if the key is absent; later branches handle a null route.
        final NearbyRoute route = (NearbyRoute) args.getSerializable(serviceArgKey);
        // Only the top padding changes, to the status bar height; the other paddings are kept.
        rootView.setPadding(rootView.getPaddingLeft(), getStatusBarHeight(), rootView.getPaddingRight(), rootView.getPaddingBottom());
        this.setCloseIcon();

        viewModel = ViewModelProviders.of(this).get(AlertViewModel.class);
        viewModel.setRoute(route);

        // The toolbar overflow is recoloured only when the route's text colour is not white.
        if (route != null && route.getTextColor() != ContextCompat.getColor(rootView.getContext(), R.color.white)) {
            this.changeOverflowColor((Toolbar) rootView.findViewById(R.id.toolbar), route.getTextColor());
        }

        this.header.setService(route);

        // The banner is bound optionally and may be missing from the layout, hence the null check.
        if (this.banner != null) {
            this.banner.setShouldUpdate(false);
            this.banner.setFilter(Banner.Type.OFFLINE_BANNER);
        }

        // The adapter lives in a field, so a recreated view reuses the existing one.
        if (alertAdapter == null) {
            alertAdapter = new ServiceAlertAdapter(rootView.getContext());
        }

        // Height changes are delivered only while the view lifecycle is active.
        this.minimizeHeightLiveData.observe(getViewLifecycleOwner(), integer -> this.updateMinimizeHeight(integer));
        ((ImageView) rootView.findViewById(R.id.empty_alerts_icon)).setColorFilter(ContextCompat.getColor(rootView.getContext(), R.color.tonic_green));

        TransitListView listView = rootView.findViewById(R.id.alertList);

        // Moves the push button's parent out of the layout and into the list as its header, once
        // per list. It must be detached first, because a view can have only one parent.
        if (listView.getHeaderViewsCount() == 0) {
            View header = rootView.findViewById(R.id.alert_push_button_parent);
            ((ViewGroup) header.getParent()).removeView(header);
            // Swaps layout params from the old parent for list-compatible ones: full width and
            // wrapped height.
            header.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            listView.addHeaderView(header);
        }

        listView.setHeaderDividersEnabled(false);
        listView.setAdapter(alertAdapter);

        // The footer is created and added when the list has no footer yet. This happens once per
        // list view.
        if (listView.getFooterViewsCount() == 0) {
            // showAlerts writes to syncDateFooter, so it has to exist before alerts arrive.
            this.createSyncDateFooter();
            listView.setFooterDividersEnabled(false);
            listView.addFooterView(this.syncDateFooter);
        }

        // The subscription button reflects the stored subscription state only when a route exists;
        // otherwise it is hidden.
        if (route != null) {
            this.updateSubscriptionUi(AlertBusinessService.getSubscriptionType(route));
            ListViewUtils.applyColor(listView, route.getColor());
        } else {
            header.setTitle(R.string.service_alerts);
            this.subscribeButton.setVisibility(View.GONE);
        }

        // Names the nested scroller as the only view the drag-to-dismiss layout moves.
        dragToDismissLayout.setupMovableViewIds(new ArrayList<Integer>() {{
            this.add(R.id.nested_scroller);
        }});

        dragToDismissLayout.setListener(() -> this.closeScreen());
    }


    /**
     * When minimized, the spacer takes the given height and is shown; otherwise it is hidden. The
     * adapter's bottom padding follows the height in both cases.
     */
    private void updateMinimizeHeight(Integer height) {
        if (this.minimizeHeightLiveData.isMinimized()) {
            this.backgroundMinizeGo.getLayoutParams().height = height;
            this.backgroundMinizeGo.setVisibility(View.VISIBLE);
        } else {
            this.backgroundMinizeGo.setVisibility(View.GONE);
        }

        if (this.alertAdapter != null) {
            this.alertAdapter.setBottomPadding(height);
        }
    }

    private void closeScreen() {
        navigator.goBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh observer is created on each resume; createAlertsObserver drops the previous one
        // first.
        subscribe(viewModel.observeAlerts(this.getContext(), viewModel.getRoute()), this.createAlertsObserver());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the view model's updates are stopped here; the observer itself is replaced on the
        // next resume.
        viewModel.stopAlertUpdates();
    }

    private io.reactivex.observers.b createAlertsObserver() {
        // Prevents resume cycles from stacking several live subscriptions.
        if (this.alertsObserver != null && !this.alertsObserver.isDisposed()) {
            this.unsubscribe(this.alertsObserver);
        }

        this.alertsObserver = new io.reactivex.observers.b<ServiceAlert[]>() {

            @Override
            public void onNext(ServiceAlert[] value) {
                this.postAlerts(value);
            }

            public void postAlerts(final ServiceAlert[] alerts) {
                // View.post moves rendering onto the UI thread.
                header.post(() -> this.showAlertsIfAttached(alerts));
            }

            private void showAlertsIfAttached(ServiceAlert[] alerts) {
                // The fragment may have been detached by the time the posted task runs, so
                // rendering is skipped then.
                if (!isDetached() && getActivity() != null) {
                    showAlerts(alerts);
                }
            }

            @Override
            public void onError(Throwable error) {
                // Errors are only logged; per the Rx contract the stream then ends, and no more
                // alerts arrive until the next resume.
                LogUtils.logError("Error while fetching alerts", error);
            }

            @Override
            public void onComplete() {
            }
        };

        return this.alertsObserver;
    }


    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // Slides the whole view vertically: entering from this height up to 0, leaving from 0 down
        // to it.
        int endY = getAnimationScreenHeight();

        if (enter) {
            return ObjectAnimator.ofPropertyValuesHolder(getView(), PropertyValuesHolder.ofFloat("translationY", endY, 0));
        }

        return ObjectAnimator.ofPropertyValuesHolder(getView(), PropertyValuesHolder.ofFloat("translationY", 0, endY));
    }

    protected void showAlerts(ServiceAlert[] alerts) {
        // Null and empty arrays both show the empty state.
        if (alerts == null || (alerts.length == 0)) {
            emptyContainer.setVisibility(View.VISIBLE);
        } else {
            emptyContainer.setVisibility(View.GONE);
        }

        // A null array leaves the adapter contents untouched; an array, even an empty one,
        // replaces them.
        if (alertAdapter != null && alerts != null) {
            alertAdapter.clear();

            if (alerts.length > 0) {
                ServiceAlert alert = alerts[0];
                // When the first alert is a future one, a synthetic "good service" row with a
                // green icon is added first. It uses -1 ids and times and empty text.
                if (alert.isFutureAlert()) {
                    String title = super.getString(R.string.good_service);
                    int iconColor = ContextCompat.getColor(emptyContainer.getContext(), R.color.tonic_green);
                    alertAdapter.add(new ServiceAlert(-1, -1, "", title, false, "", -1L, -1L, -1L, -1L, iconColor, false));
                }

                // The footer shows the first alert's sync time as a numeric date with year and
                // time, or is hidden when there is none.
                if (alert.getSyncedAt() != null) {
                    String syncString = DateUtils.formatDateTime(
                            getActivity(),
                            alert.getSyncedAt().getTime(),
                            DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE);

                    syncDateFooter.setText(super.getString(R.string.updated_on_date, syncString));
                    syncDateFooter.setVisibility(View.VISIBLE);
                } else {
                    syncDateFooter.setVisibility(View.GONE);
                }
            } else {
                // With no alerts the footer is hidden, and the empty state's own date text shows
                // the view model's sync time. A value of 0 or less leaves that text hidden.
                goodSyncDate.setVisibility(View.GONE);
                syncDateFooter.setVisibility(View.GONE);

                long syncAtMillis = viewModel.getAlertsSyncedAt();

                if (syncAtMillis > 0) {
                    String syncString = DateUtils.formatDateTime(
                            getActivity(),
                            syncAtMillis,
                            DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE);

                    goodSyncDate.setText(super.getString(R.string.updated_on_date, syncString));
                    goodSyncDate.setVisibility(View.VISIBLE);
                }
            }

            // Added after the synthetic row so that row stays on top.
            alertAdapter.addAlerts(alerts);
        }
    }

    @Override
    public void onSubscriptionChanged(int type, boolean success) {
        // Posted to the button's queue so the UI change runs on the UI thread.
        subscribeButton.post(() -> this.handleSubscriptionChange(success, type));
    }

    private void handleSubscriptionChange(boolean success, int type) {
        // Applies the new type only on success with an ordinal inside the enum. Otherwise an error
        // toast appears, unless the activity is gone or finishing.
        if (success && type < NearbyRoute.AlertSubscriptionType.values().length) {
            updateSubscriptionUi(NearbyRoute.AlertSubscriptionType.values()[type]);
        } else if (getActivity() != null && !getActivity().isFinishing()) {
            Toast.makeText(getActivity(), R.string.push_notifications_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void updateSubscriptionUi(NearbyRoute.AlertSubscriptionType type) {
        // Returns subscribeButton itself, since a view's findViewById matches its own id.
        IconButton button = subscribeButton.findViewById(R.id.alert_push_button);
        // Stored first so the next click picks the matching menu.
        subscriptionType = type;

        switch (type) {
            case COMMUTE_HOURS:
                button.setTitle(R.string.commute_hours_only);
                button.setSubtitle(R.string.receiving_between, ServiceAlertAdapter.formatHours(this.subscribeButton.getContext()));
                break;
            case ALL_TIME:
                button.setTitle(R.string.at_all_times);
                button.setSubtitle(R.string.tap_to_change_notification_settings);
                break;
            default:
                button.setTitle(R.string.not_receiving_notifications);
                button.setSubtitle(R.string.tap_to_change_notification_settings);
                break;
        }

        // Needs the view model's route to be non-null.
        int pathColor = viewModel.getRoute().getPathColor();

        // Subscribed states use the route's path colour; NEVER falls back to the theme's text
        // colours.
        if (type != NearbyRoute.AlertSubscriptionType.NEVER) {
            button.setColor(pathColor);
            button.setTitleTextColor(pathColor);
            button.setSubtitleTextColor(pathColor);
        } else {
            Context context = subscribeButton.getContext();
            button.setColor(ContextCompat.getColor(context, R.color.main_text_color));
            button.setTitleTextColor(ContextCompat.getColor(context, R.color.main_text_color));
            button.setSubtitleTextColor(ContextCompat.getColor(context, R.color.secondary_text_color));
        }
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @OnClick(R.id.alert_push_button)
    public void onSubscribeClick() {
        int id;

        // Existing subscribers get the update menu, others the subscribe menu.
        if (subscriptionType != NearbyRoute.AlertSubscriptionType.NEVER) {
            id = R.menu.alert_update;
        } else {
            id = R.menu.alert_subscribe;
        }

        // Passes this screen, which implements TransitLib.SubscriptionListener, along with the
        // route.
        AlertSubscriptionMenu.show(this.getActivity(), this.viewModel.getRoute(), this, R.string.receive_notifications_for_reports, id, R.string.stats_alert);
    }

    /**
     * Builds the footer text view: 12sp text, at least one row high, left padding of an icon cell
     * and right padding of the content, hidden until showAlerts has a sync time.
     */
    private void createSyncDateFooter() {
        final int rowHeight = super.getResources().getDimensionPixelOffset(R.dimen.cell_one_line_height);
        this.syncDateFooter = new TextView(getContext(), null, 0, R.style.five_o_subtitle);
        this.syncDateFooter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int leftAndRightPadding = super.getResources().getDimensionPixelOffset(R.dimen.cell_icon_and_padding);
        int paddingRight = super.getResources().getDimensionPixelOffset(R.dimen.cell_content_padding);
        this.syncDateFooter.setMinHeight(rowHeight);
        this.syncDateFooter.setPadding(leftAndRightPadding, 0, paddingRight, 0);
        this.syncDateFooter.setVisibility(View.GONE);
        this.syncDateFooter.setGravity(Gravity.CENTER_VERTICAL);
    }
}
