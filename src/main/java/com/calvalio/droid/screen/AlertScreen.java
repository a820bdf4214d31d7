/*
 * Shows service alerts, with or without a route from the base screen, in a list whose header is
 * the notification-subscription button and whose footer is a last-updated line built in code.
 * Alert arrays arrive through the loader callbacks, and onLoadFinished fills the adapter. While
 * the first result is still empty, onLoadFinished posts run, which asks ServiceAlertLoader to sync
 * and passes this screen as the listener for onAlertUpdated. After that, a pending run is re-armed
 * 20 seconds after each load or update until onDestroyView removes it. An empty result after a
 * sync shows an empty-state panel and fetches a joke into it, and tapping the joke's views opens
 * its attribution link.
 */
package com.calvalio.droid.screen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v4.widget.TextViewCompat;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.adapter.ServiceAlertAdapter;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.loader.JokeLoader;
import com.calvalio.droid.loader.ServiceAlertLoader;
import com.calvalio.droid.model.cpp.Joke;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.ServiceAlert;
import com.calvalio.droid.ui.IconButton;
import com.calvalio.droid.ui.TransitListView;
import com.calvalio.droid.util.AlertMenuHelper;
import com.calvalio.droid.util.HtmlTextUtils;
import com.calvalio.droid.util.ListViewUtils;
import com.calvalio.droid.util.RouteImageUtility;
import com.calvalio.droid.util.StringUtils;

public class AlertScreen extends BaseItinerariesScreen
        implements LoaderManager.LoaderCallbacks<ServiceAlert[]>, TransitLib.SubscriptionListener, ServiceAlertLoader.AlertListener, Runnable {

    @BindView(R.id.alert_push_button)
    protected IconButton subscribeButton;
    @BindView(R.id.empty_alerts)
    protected View emptyContainer;
    @BindView(R.id.alert_good_sync_date)
    protected TextView goodSyncDate;
    @BindView(R.id.alert_joke_title)
    protected TextView jokeTitle;
    @BindView(R.id.alert_joke_text)
    protected TextView jokeText;
    @BindView(R.id.alert_joke_power)
    protected TextView jokePower;
    /**
     * Looked up by hand in onViewCreated rather than bound; loadJoke shows it only together with a
     * loaded joke and hides it otherwise.
     */
    private View jokeSeparator;
    /**
     * Kept across view re-creation: onViewCreated builds it only when null, so a new list view
     * reuses the same adapter and its rows.
     */
    private ServiceAlertAdapter adapter;
    /**
     * Set only when a loaded joke has attribution markup or plain attribution; onJokeClick ignores
     * taps while it is empty or null.
     */
    private String jokeUrl;
    /**
     * Bound to the thread that creates the fragment and used only to queue this screen's run; the
     * re-arming paths remove the pending run before posting a new one.
     */
    private Handler handler = new Handler();
    /**
     * Built by createUpdatedOnView; shows the sync time of the first alert and is hidden whenever
     * that time is missing or there are no alerts.
     */
    private TextView updatedOnText;
    /**
     * Mirrors the last state passed to updateSubscriptionButton; onSubscribeClick reads it to pick
     * between the update and subscribe menus.
     */
    private NearbyRoute.AlertSubscriptionType subscriptionType = NearbyRoute.AlertSubscriptionType.NEVER;
    /**
     * False until the first onAlertUpdated; while false, an empty load posts an immediate sync
     * instead of showing the empty state, and run passes true as the last argument to syncAlerts.
     */
    private boolean alertUpdated = false;

    public AlertScreen() {
        super(R.layout.screen_alert);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The base screen's tab strip is not used on this screen.
        super.getTabStrip().setVisibility(View.GONE);

        if (adapter == null) {
            adapter = new ServiceAlertAdapter(super.getActivity());
        }

        jokeSeparator = view.findViewById(R.id.alert_joke_separator);

        ((ImageView) view.findViewById(R.id.empty_alerts_icon)).setColorFilter(ContextCompat.getColor(super.getContext(), R.color.alert_good));

        TransitListView listView = (TransitListView) view.findViewById(R.id.alertList);
        // The header count check keeps the button from being added twice to the same list view.
        if (listView.getHeaderViewsCount() == 0) {
            // The button's parent is removed from its place in the inflated layout, because a view
            // can have only one parent, and is given AbsListView.LayoutParams, the type list
            // children carry, before it becomes the header.
            View header = view.findViewById(R.id.alert_push_button_parent);
            ((ViewGroup) header.getParent()).removeView(header);
            header.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

            listView.setHeaderDividersEnabled(false);
            listView.addHeaderView(header);
        }

        listView.setAdapter(adapter);

        // The footer text view is built once per list view and added as the list footer at
        // that moment. It stays hidden until a sync date is known.
        if (listView.getFooterViewsCount() == 0) {
            createUpdatedOnView();
            listView.setFooterDividersEnabled(false);
            listView.addFooterView(updatedOnText);
        }

        // With a route, the header, subscription button and list colours follow that route;
        // without one, the generic title is used and the subscribe button is hidden, because
        // updateSubscriptionButton reads the route's colours.
        if (super.getRoute() != null) {
            super.updateHeader(false);
            updateSubscriptionButton(ServiceAlertLoader.getSubscriptionType(super.getRoute()));
            ListViewUtils.applyColor(listView, super.getRoute().getColor());
        } else {
            super.setHeaderTitle(R.string.service_alerts);
            subscribeButton.setVisibility(View.GONE);
        }

        super.getLoaderManager().b(R.id.loader_service_alert, null, this);
    }

    @Override
    public void onDestroyView() {
        // Drops any pending run so that no sync is started after the view is gone.
        handler.removeCallbacks(this);
        super.onDestroyView();
    }

    @Override
    public Loader<ServiceAlert[]> onCreateLoader(int id, Bundle args) {
        // Built for the current route, which may be null.
        return new ServiceAlertLoader(super.getActivity(), super.getRoute());
    }

    @Override
    public void onLoadFinished(Loader<ServiceAlert[]> loader, ServiceAlert[] data) {
        // Null and empty results are treated alike here: before the first onAlertUpdated they post
        // run at once and return, leaving the list and empty panel untouched until a sync reports
        // back.
        if (data == null || data.length == 0) {
            if (!alertUpdated) {
                handler.post(this);
                return;
            }

            // Only after a sync has completed is an empty result taken as final, so the empty
            // panel is shown and a joke is fetched into it.
            emptyContainer.setVisibility(View.VISIBLE);
            loadJoke();
        } else {
            emptyContainer.setVisibility(View.GONE);
        }

        // Any pending run is dropped before re-arming, so after this step exactly one refresh is
        // queued, 20 seconds out.
        handler.removeCallbacks(this);
        handler.postDelayed(this, 20000);

        // A null result skips the list update entirely, so the adapter keeps its old rows.
        if (adapter != null && data != null) {
            adapter.clear();

            if (data.length > 0) {
                // Only the first alert decides whether the good-service row is added and which
                // sync time the footer shows.
                ServiceAlert alert = data[0];
                // When the first alert is a future one, a synthetic row is placed ahead of the
                // real ones. It holds the good-service text and the alert_good colour, with -1 and
                // empty strings filling its other fields.
                if (alert.isFutureAlert()) {
                    String text = super.getString(R.string.good_service);
                    int color = ContextCompat.getColor(super.getContext(), R.color.alert_good);
                    adapter.add(new ServiceAlert(-1, -1, "", text, false, "",
                            -1, -1, -1, -1, color, false));
                }

                if (alert.getSyncedAt() != null) {
                    // Formatted with date, abbreviated month, year and time, then inserted into
                    // the updated_on_date string.
                    String date = DateUtils.formatDateTime(super.getActivity(), alert.getSyncedAt().getTime(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE);
                    updatedOnText.setText(super.getString(R.string.updated_on_date, date));
                    updatedOnText.setVisibility(View.VISIBLE);
                } else {
                    updatedOnText.setVisibility(View.GONE);
                }
            } else {
                // With no alerts the footer is hidden, and the sync time moves to goodSyncDate
                // inside the empty panel. It is shown only when the loader reports a last sync
                // time above 0, so a time of 0 leaves it hidden.
                goodSyncDate.setVisibility(View.GONE);
                updatedOnText.setVisibility(View.GONE);

                if (loader instanceof ServiceAlertLoader) {
                    long time = ((ServiceAlertLoader) loader).getLastSyncTime();
                    if (time > 0) {
                        String date = DateUtils.formatDateTime(super.getActivity(), time, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE);
                        goodSyncDate.setText(super.getString(R.string.updated_on_date, date));
                        goodSyncDate.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Receives the whole array, including an empty one, after the synthetic row may have
            // been added.
            adapter.setAlerts(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<ServiceAlert[]> loader) {
    }

    @Override
    public void onAlertUpdated() {
        // our activity is being destroyed during this time!
        if (getActivity() == null || getActivity().isFinishing()) return;

        // Reached when a sync reports back; setting the flag makes later empty loads show the
        // empty panel, and run is re-armed 20 seconds out.
        super.getLoaderManager().b(R.id.loader_service_alert, null, this);
        this.alertUpdated = true;
        handler.removeCallbacks(this);
        handler.postDelayed(this, 20_000);
    }

    @Override
    public void run() {
        // The last argument is true only for syncs started before the first onAlertUpdated; every
        // later periodic sync passes false.
        ServiceAlertLoader.syncAlerts(super.getRoute(), AlertScreen.this, !this.alertUpdated);
    }

    @Override
    public void onSubscriptionChanged(int status, final boolean success) {
        // Posting to the button runs the update on the UI thread, whichever thread delivers this
        // callback.
        subscribeButton.post(new Runnable() {
            @Override
            public void run() {
                // status is used as an ordinal into AlertSubscriptionType; a failure, or an
                // ordinal past the last constant, shows an error toast instead, unless the
                // activity is already gone.
                if (success && status < NearbyRoute.AlertSubscriptionType.values().length) {
                    updateSubscriptionButton(NearbyRoute.AlertSubscriptionType.values()[status]);
                } else {
                    // our activity is being destroyed during this time!
                    if (getActivity() == null || getActivity().isFinishing()) return;
                    Toast.makeText(AlertScreen.this.getActivity(), R.string.push_notifications_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void updateSubscriptionButton(NearbyRoute.AlertSubscriptionType status) {
        // findViewById matches the view's own id first, so this yields subscribeButton itself.
        IconButton button = (IconButton) subscribeButton.findViewById(R.id.alert_push_button);
        subscriptionType = status;

        switch (status) {
            case NEVER:
                button.setTitle(R.string.not_receiving_notifications);
                button.setSubtitle(R.string.tap_to_change_notification_settings);
                break;
            case COMMUTE_HOURS:
                button.setTitle(R.string.commute_hours_only);
                // The commute-hours subtitle takes the hours from
                // ServiceAlertAdapter.getCommuteHours as its format argument.
                button.setSubtitle(R.string.receiving_between, ServiceAlertAdapter.getCommuteHours(subscribeButton.getContext()));
                break;
            case ALL_TIME:
                button.setTitle(R.string.at_all_times);
                button.setSubtitle(R.string.tap_to_change_notification_settings);
                break;
        }

        // Active subscriptions are drawn black, or in the route colour when the route uses white
        // text. NEVER uses the theme's main and secondary text colours instead. For example, a
        // white-text route with ALL_TIME gets its own colour on the icon, title and subtitle.
        int color = android.graphics.Color.BLACK;
        if (super.getRoute().isUseWhiteTextColor()) {
            color = super.getRoute().getColor();
        }

        if (status != NearbyRoute.AlertSubscriptionType.NEVER) {
            button.setColor(color);
            button.setTitleTextColor(color);
            button.setSubtitleTextColor(color);
        } else {
            Context context = subscribeButton.getContext();
            button.setColor(ContextCompat.getColor(context, R.color.main_text_color));
            button.setTitleTextColor(ContextCompat.getColor(context, R.color.main_text_color));
            button.setSubtitleTextColor(ContextCompat.getColor(context, R.color.secondary_text_color));
        }
    }

    @OnClick({R.id.alert_joke_title, R.id.alert_joke_text, R.id.alert_joke_power})
    public void onJokeClick(View view) {
        // Any of the three joke views opens jokeUrl through ACTION_VIEW; nothing happens while no
        // attribution URL has been stored.
        if (!StringUtils.isEmpty(jokeUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(jokeUrl));
            super.startActivity(intent);
        }
    }

    @OnClick(R.id.alert_push_button)
    public void onSubscribeClick() {
        // Any subscribed state gets the update menu; NEVER gets the subscribe menu.
        int menu = subscriptionType != NearbyRoute.AlertSubscriptionType.NEVER ? R.menu.alert_update : R.menu.alert_subscribe;
        AlertMenuHelper.showMenu(getActivity(), super.getRoute(), this,
                R.string.receive_notifications_for_reports, menu);
    }

    private void loadJoke() {
        // Each call builds a new loader, and its result goes to the listener registered with id 0.
        JokeLoader loader = new JokeLoader(super.getActivity());
        loader.registerListener(0, new Loader.OnLoadCompleteListener<Joke>() {

            @Override
            public void onLoadComplete(Loader<Joke> loader, Joke data) {

                // A null joke hides the title, text, attribution and separator together.
                if (data != null) {
                    if (!StringUtils.isEmpty(data.getTitle())) {
                        jokeTitle.setText(data.getTitle());
                        jokeTitle.setVisibility(View.VISIBLE);
                    } else {
                        jokeTitle.setVisibility(View.GONE);
                    }

                    jokeText.setText(data.getText());
                    jokeText.setVisibility(View.VISIBLE);

                    // Attribution markup takes precedence over plain attribution, and either one
                    // sets jokeUrl. With neither, the attribution view is hidden and jokeUrl keeps
                    // whatever value it had before.
                    if (!StringUtils.isEmpty(data.getAttributionMarkup())) {
                        jokeUrl = data.getAttributionURL();
                        jokePower.setText(HtmlTextUtils.parseMarkup(jokePower, data.getAttributionMarkup(), RouteImageUtility.RouteImageType.AUTOMATIC));
                        jokePower.setVisibility(View.VISIBLE);
                    } else if (!StringUtils.isEmpty(data.getAttribution())) {
                        jokeUrl = data.getAttributionURL();
                        jokePower.setText(data.getAttribution());
                        jokePower.setVisibility(View.VISIBLE);
                    } else {
                        jokePower.setVisibility(View.GONE);
                    }

                    jokeSeparator.setVisibility(View.VISIBLE);
                } else {
                    jokeTitle.setVisibility(View.GONE);
                    jokeText.setVisibility(View.GONE);
                    jokePower.setVisibility(View.GONE);
                    jokeSeparator.setVisibility(View.GONE);
                }
            }
        });

        loader.t();
    }

    private void createUpdatedOnView() {
        // The left padding comes from cell_icon_and_padding, the right from cell_content_padding
        // and the minimum height from cell_one_line_height, all as whole pixels.
        int padding = super.getResources().getDimensionPixelOffset(R.dimen.cell_icon_and_padding);
        int paddingR = super.getResources().getDimensionPixelOffset(R.dimen.cell_content_padding);
        int height = super.getResources().getDimensionPixelOffset(R.dimen.cell_one_line_height);

        updatedOnText = new TextView(super.getContext());
        TextViewCompat.setTextAppearance(updatedOnText, R.style.cell_subtitle);
        // Set after setTextAppearance so that the 12sp size overrides the size from cell_subtitle.
        updatedOnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        updatedOnText.setMinHeight(height);
        updatedOnText.setPadding(padding, 0, paddingR, 0);
        // Starts hidden; onLoadFinished shows it once a sync date exists.
        updatedOnText.setVisibility(View.GONE);
        updatedOnText.setGravity(android.view.Gravity.CENTER_VERTICAL);
    }

}
