/*
 * Shows the transit routes near a map point in a scrolling list and keeps that list current.
 * Location fixes, camera events and explicit centering all funnel into loadAt, which records the
 * center and starts a full load through the loader callbacks. onLoadFinished fills the adapter and
 * reschedules run() on the handler, and run() chooses between another full load and a lighter
 * "update" refresh. Results are ignored while the region is flagged by a REGION_IN_FLAGSHIP
 * banner. Layer listeners and the locating dialog are attached and detached as the screen is
 * resumed and paused through v() and w().
 */
package com.calvalio.droid.screen;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.adapter.cells.nearby.RouteCellHolder;
import com.calvalio.droid.adapter.NearbyRouteAdapter;
import com.calvalio.droid.events.BannerEvents;
import com.calvalio.droid.events.MapLayerEvents;
import com.calvalio.droid.events.ScrollEvent;
import com.calvalio.droid.events.ScreenEvents;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.dialog.GoModeOBDDialog;
import com.calvalio.droid.dialog.DialogBuilder;
import com.calvalio.droid.layer.CarActionablePlacemarkService;
import com.calvalio.droid.layer.LayerManager;
import com.calvalio.droid.layer.LayerObserver;
import com.calvalio.droid.layer.MapLayerService;
import com.calvalio.droid.loader.NearbyRouteLoader;
import com.calvalio.droid.model.ErrorType;
import com.calvalio.droid.model.cpp.Banner;
import com.calvalio.droid.model.cpp.MapLayer;
import com.calvalio.droid.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.model.cpp.NearbyResult;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.NearbyService;
import com.calvalio.droid.model.cpp.Stop;
import com.calvalio.droid.model.stats.SearchStatsTracker;
import com.calvalio.droid.ui.TransitRecyclerView;
import com.calvalio.droid.ui.drawable.SpinnerDrawable;
import com.calvalio.droid.util.ZoomConstants;
import com.calvalio.droid.util.StatsTracker;
import com.calvalio.droid.util.DensityUtils;
import com.calvalio.droid.util.GeoUtils;
import com.calvalio.droid.util.RegionUnsupportedBanner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * As a Runnable, run() is the polling step that handler re-posts after each load, so every
 * handler.removeCallbacks(this) cancels the pending poll.
 */
public class NearbyScreen extends BaseMapScreen implements Handler.Callback, LoaderManager.LoaderCallbacks<NearbyResult>, MapLayerService.LayerListener, LayerManager.LayerManagerListener, LayerManager.LayerManagerObserver, Runnable {
    /**
     * Static, so it is shared by every instance; it serialises adapter reads during refresh stats
     * tracking with adapter writes in onLoadFinished.
     */
    private static final Object lock;

    @BindView(R.id.nearby_loading)
    protected ImageView loading;
    @BindView(R.id.nearby_loading_container)
    protected View loadingContainer;

    private NearbyRouteAdapter adapter;
    private ProgressDialog progressDialog;
    @BindView(R.id.routes_recycler)
    protected TransitRecyclerView recyclerView;

    /**
     * While true, onLoadFinished drops every result and schedules no further poll.
     */
    private boolean regionInFlagship;
    /**
     * When true, the next location fix turns on follow mode and loads around that fix.
     */
    private boolean needsInitialCenter;
    private boolean resumed;
    private boolean scrollToTop;
    /**
     * Wall-clock time of the last delivered full result; it starts at 0, so the first run() always
     * does a full load.
     */
    private long lastResultTime;
    private boolean hasHeaderRow;
    private LatLng center;
    /**
     * Set whenever a load is centered; v() compares it with a 1200000 ms (20 minute) window.
     */
    private long lastUpdateTime;
    private float zoom;
    private LinearLayoutManager layoutManager;
    private Handler handler;
    private LayerManager layerManager;

    /**
     * Keeps the loading container tall enough to cover the scrolled content, and refreshes route
     * rows once a scroll comes to rest.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (Build.VERSION.SDK_INT >= 14) {
                if (loadingContainer.getVisibility() == View.VISIBLE) {
                    int y = recyclerView.computeVerticalScrollOffset();
                    loadingContainer.setMinimumHeight((int) (y + DensityUtils.dpToPx(120.0f, j())));
                }
            }
        }

        @Override
        public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
            // State 0 is RecyclerView's idle state, so a refresh runs once per fling or drag
            // rather than on every scrolled pixel.
            if (newState == 0) {
                refreshRoutes();
            }
        }
    };

    static {
        lock = new Object();
    }

    @SuppressLint("ValidFragment")
    public NearbyScreen(int requestCode) {
        super(R.layout.screen_nearby, requestCode);
        // A new screen centers on the first fix, scrolls its first result into view, and assumes a
        // header row until a() decides otherwise.
        needsInitialCenter = true;
        scrollToTop = true;
        lastResultTime = 0L;
        hasHeaderRow = true;
        handler = new Handler();
        layerManager = null;
    }

    public NearbyScreen() {
        this(-1);
    }

    @Override
    public void a(Bundle state) {
        super.a(state);
        // Message type 1 is later cancelled in onCreateLoader, so queued pushes are dropped once a
        // loader is created.
        TransitLib.getInstance(k()).registerMessageHandler(1, this);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);

        TransitActivity activity = (TransitActivity)k();

        // The dialog is created only when the field is null; dismissLocatingDialog nulls it, so it
        // can reappear only after this method runs again.
        if (progressDialog == null) {
            progressDialog = DialogBuilder.createProgressDialog(j(), R.style.DialogStyle);
            progressDialog.setMessage(a(R.string.locating));
            progressDialog.setCancelable(true);
        }

        // The connecting-lines variant gets its own toolbar titled with the stop passed in the
        // arguments, and it is centered on that stop straight away.
        if (this instanceof ConnectingLinesScreen) {
            Toolbar toolbar = ButterKnife.findById(view, R.id.connecting_toolbar);
            toolbar.setVisibility(View.VISIBLE);
            activity.setSupportActionBar(toolbar);

            this.getSupportActionBar().setTitle(R.string.nearby_lines);

            if (i() != null) {
                Stop stop = (Stop)i().getSerializable("stop");
                if (stop != null) {
                    this.getSupportActionBar().setSubtitle(stop.getName());
                    centerOn(stop.getPosition());
                }
                // Any non-null arguments turn the header row off, even when no stop is present.
                hasHeaderRow = false;
            }
        } else {
            Toolbar toolbar = ButterKnife.findById(view, R.id.toolbar);
            toolbar.setVisibility(View.VISIBLE);
            activity.setupToolbar(toolbar);
        }

        // The header flag is recomputed together with the adapter so that the row-count comparison
        // in onLoadFinished matches the adapter's header setting.
        if (adapter == null) {
            hasHeaderRow = !(this instanceof ConnectingLinesScreen);
            adapter = new NearbyRouteAdapter((TransitActivity)this.k(), true);
            adapter.setHeaderEnabled(!(this instanceof ConnectingLinesScreen));
        }

        if (recyclerView.getAdapter() == null) {
            layoutManager = new LinearLayoutManager(j());
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(null);
        }

        // Removing first keeps the listener from being added twice when the view is created again
        // for the same screen.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);

        // Before Lollipop, the list is laid out below the banner view.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)recyclerView.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, R.id.banner);
        }
    }

    @Override
    public void onLayerManagerReady(LayerManager layerManager) {
        // Clears any filter and starts the manager, then registers this screen with each layer
        // observer and with the manager; w() undoes each step, and v() repeats them with the
        // stored manager.
        if (layerManager != null) {
            this.layerManager = layerManager;
            this.layerManager.setFilter((List)null);
            this.layerManager.start();
            for (LayerObserver observer : this.layerManager.getLayers().values()) {
                observer.addListener(this);
            }
            this.layerManager.addListener(this);
        }
    }

    @Override
    public void v() {
        super.v();
        resumed = true;
        // The dialog is dismissed at once and, when Play Services is available, shown again 2000
        // ms later only if there are still no results.
        if (progressDialog != null) {
            progressDialog.dismiss();
            if (TransitActivity.isPlayServicesAvailable) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLocatingDialog();
                    }
                }, 2000L);
            }
        }
        // After more than 20 minutes without a centered load, the next location fix centers the
        // map again.
        if (lastUpdateTime < System.currentTimeMillis() - 1200000L) {
            needsInitialCenter = true;
        }
        // In follow mode the camera jumps to the last fix at zoom 15; otherwise it returns to the
        // last loaded center and zoom.
        if (center != null && this.getMap() != null) {
            if (this.isFollowing() && this.getLastLocation() != null) {
                Location moveCenter = this.getLastLocation();
                if (moveCenter != null) {
                    LatLng cam = new LatLng(moveCenter.getLatitude(), moveCenter.getLongitude());
                    this.getMap().a(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(cam, 15.0f));
                }
            } else {
                this.getMap().a(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(center, zoom));
            }
        }
        if (layerManager != null) {
            this.onLayerManagerReady(layerManager);
        }
        // Polls at once, so a resumed screen reloads or refreshes without waiting for the handler.
        run();
    }

    public void centerOn(LatLng coor) {
        // Doubling the current time puts lastUpdateTime far ahead, so the 20 minute check in v()
        // does not re-enable initial centering after an explicit center.
        lastUpdateTime = 2L * System.currentTimeMillis();
        needsInitialCenter = false;
        this.disableFollow();
        loadAt(coor, 15.0f);
    }

    @Override
    public void w() {
        // Unregisters from the layer manager and observers, and removes the pending poll so
        // nothing reloads while the screen is paused.
        if (layerManager != null) {
            layerManager.stop();
            for (LayerObserver observer : layerManager.getLayers().values()) {
                observer.removeListener(this);
            }
            layerManager.removeListener(this);
        }
        resumed = false;
        super.w();
        handler.removeCallbacks(this);
        this.setBannerVisible(true);
    }

    @Override
    public void onLocationChanged(Location location) {
        LatLng coor = new LatLng(location.getLatitude(), location.getLongitude());
        // The first fix turns on follow mode and loads at zoom 15; later fixes reload only while
        // following and more than 100 distance units from the current center, keeping the camera's
        // zoom.
        if (needsInitialCenter) {
            super.enableFollow();
            needsInitialCenter = false;

            loadAt(coor, 15f);
        } else if (this.isFollowing() && this.isFarFromCenter(coor)) {
            loadAt(coor, this.getMap() != null ? this.getMap().getCameraPosition().zoom : 15f);
        }
        super.onLocationChanged(location);
    }

    public void loadAt(LatLng coor, float zoom) {
        // don't double load
        if (this.isFarFromCenter(coor) || this instanceof ConnectingLinesScreen) {
            center = coor;
            lastUpdateTime = System.currentTimeMillis();
            this.zoom = zoom;

            TransitLib tlib = TransitLib.getInstance(this.k());
            tlib.setForeground(false);
            boolean tracking = this.isFollowing();
            tlib.updateLatLng(coor, tracking);

            SearchStatsTracker.getInstance(this.k()).trackSearch(coor, 0f, !tracking, false);

            // Any pending poll is dropped because this load replaces it.
            handler.removeCallbacks(this);

            Location myLocation = this.getLastLocation();
            // The adapter is told whether the loaded point lies within 1500 of the user's last
            // fix; with no fix, near is false.
            boolean near = myLocation != null &&
                    GeoUtils.distance(coor, new LatLng(myLocation.getLatitude(), myLocation.getLongitude())) < 1500;
            if (adapter != null) {
                adapter.setNearUser(near);
            }

            if (this.k() != null) {
                // The refresh loader id is passed to t().a and the full-load id to t().b; while
                // TransitLib is not valid, the whole call is retried through run() every 1000 ms.
                if (tlib.isValid()) {
                    this.t().a(getLoaderId(true));
                    this.t().b(this.getLoaderId(false), null, this);
                } else {
                    // keep trying until transitlib is ready
                    handler.postDelayed(this, 1000);
                }
            }
        }
    }

    @Override
    public Loader<NearbyResult> onCreateLoader(int loaderId, Bundle args) {
        // "inactive" comes from reload event args and "update" from refreshRoutes; a missing
        // bundle means a plain full load.
        boolean inactive = args != null && args.getBoolean("inactive", false);
        boolean refresh = args != null && args.containsKey("update");

        // Centered is true only for a plain load whose center lies within 50 of the last fix.
        boolean centered = !inactive && !refresh && this.getLastLocation() != null && (GeoUtils.distance(center, this.getLastLocation()) <= 50f);

        NearbyRouteLoader loader = new NearbyRouteLoader(this.k(), inactive, centered);

        // For a refresh, the two values read from the layout manager are each reduced by one when
        // the first is positive; a second value of -1 makes both zero.
        if (refresh) {
            int currentBaseIndex = layoutManager.l();
            int currentOffset = layoutManager.m();
            if (currentBaseIndex > 0) {
                currentBaseIndex--;
                currentOffset--;
            }
            if (currentOffset == -1) {
                loader.setLatitudeE6(0);
                loader.setLongitudeE6(0);
            } else {
                loader.setLatitudeE6(currentBaseIndex);
                loader.setLongitudeE6(currentOffset);
            }

            // Records each service in the rows counted by the layout manager; an index past the
            // adapter's end stops the loop instead of failing the load.
            synchronized (lock) {
                int len = Math.min(adapter.getItemCount(), layoutManager.n());
                for (int i = 0; i < len; i++) {
                    try {
                        NearbyService r = adapter.getService(i);
                        SearchStatsTracker.getInstance(this.k()).trackServiceShown(r);
                    } catch (IndexOutOfBoundsException ignore) {
                        break;
                    }
                }
                // Refresh loads return here, so they neither show the spinner nor cancel queued
                // messages.
                return loader;
            }
        } else if (!inactive) {
            // The spinner appears only for visible full loads, not for inactive ones.
            this.setLoadingVisible(true);
        }

        TransitLib.getInstance(this.k()).cancelMessages(1);

        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NearbyResult> loader, NearbyResult data) {
        this.setLoadingVisible(false);

        TransitLib tlib = TransitLib.getInstance(this.k());
        // repeat is the delay before the next poll: 3000 by default, 0 after a full result, 1000
        // while TransitLib is not ready, and -1 to skip scheduling because run() was already
        // called.
        int repeat = 3000;

        // Any result, even an empty one, ends the locating dialog.
        dismissLocatingDialog();

        if (!regionInFlagship) {
            synchronized (lock) {
                if (data != null) {
                    // Update results patch the existing rows; the first undelivered one while
                    // resumed is marked delivered, otherwise with rows present run() polls at
                    // once.
                    if (data.getType() == NearbyResult.UPDATE) { // refresh
                        if (resumed && data.getServices() != null && !data.isDelivered()) {
                            data.setDelivered(true);
                        } else if (adapter.getItemCount() > 0) {
                            repeat = -1;
                            this.run();
                        }

                        // A null array leaves the rows as they are, a single null element clears
                        // them, and a single non-null element changes nothing.
                        if (data.getServices() == null) {
                            // A null array leaves the rows as they are.
                        } else if (data.getServices().length == 1) {
                            if (data.getServices()[0] == null) {
                                adapter.clear();
                            }
                        } else if (adapter.getItemCount() - (hasHeaderRow ? 1 : 0) == data.getServices().length) {
                            adapter.updateServices(data.getServices());
                        } else {
                            adapter.setServices(data.getServices());
                        }
                    } else if (data.getServices() != null && data.getServices().length > 1) {
                        tlib.setForeground(false);

                        boolean scroll;
                        // The scroll request is consumed once, and it is also read while the list
                        // holds fewer than two rows.
                        if (scrollToTop || adapter.getItemCount() < 2) {
                            scroll = scrollToTop;
                            scrollToTop = false;
                        } else {
                            scroll = false;
                        }

                        // The delivered flag stops the same result from replacing the rows twice
                        // when the callback repeats.
                        if (!data.isDelivered()) {
                            lastResultTime = new Date().getTime();

                            adapter.setServices(data.getServices());
                            data.setDelivered(true);
                        }

                        // A null error hides the error banner and shows notifications again.
                        showError((ErrorType)null, (String)null, (String)null);
                        ((TransitActivity)this.k()).updateOfflineBanner();

                        // The list is moved to the top, then scrolled by the screen height minus
                        // 350 dp; if that is 1050 px on a 1920 px screen, it scrolls by 870 px.
                        if (scroll && !(this instanceof ConnectingLinesScreen)) {
                            int barHeight = (int)DensityUtils.dpToPx(350.0f, this.l());
                            int height = this.l().getDisplayMetrics().heightPixels - barHeight;

                            recyclerView.scrollToPosition(0);
                            recyclerView.smoothScrollBy(0, height);
                        } else if (data.isContainsInactives()) {
                            int amount = (int)DensityUtils.dpToPx(100.0f, this.l());
                            recyclerView.smoothScrollBy(0, amount);
                        }

                        this.refreshRoutes();

                        // A poll is posted with no delay, and run() then decides whether to
                        // refresh or reload.
                        repeat = 0;
                    } else {
                        // With no explicit error, a valid TransitLib chooses between "no nearby
                        // lines" and "region unsupported", while an invalid one shows nothing and
                        // polls again in 1000 ms.
                        if (data.getError() != null) {
                            showError(data.getError(), (String)null, (String)null);
                        } else if (tlib.isValid()) {
                            if (tlib.isInSupportedRegion()) {
                                this.showError(ErrorType.NO_NEARBY_LINES, (String)null, (String)null);
                            } else {
                                this.showError(ErrorType.REGION_UNSUPPORTED, (String)null, (String)null);
                            }
                        } else {
                            repeat = 1000;
                        }
                        adapter.clear();
                    }
                }
            }

            // Only -1 skips scheduling; the pending poll is removed first, so at most one stays
            // queued.
            if (repeat >= 0) {
                handler.removeCallbacks(this);
                handler.postDelayed(this, repeat);
            }

            // Only the first NearbyRoute is passed on; if none is found, route stays null.
            if (data != null && data.hasCrowdsource() && data.getServices() != null) {
                NearbyRoute route = null;
                for (NearbyService service : data.getServices()) {
                    if (service instanceof NearbyRoute) {
                        route = (NearbyRoute)service;
                        break;
                    }
                }

                showNewInGo(route);
            }
        }
    }

    public void setRegionInFlagship(boolean regionInFlagship) {
        this.regionInFlagship = regionInFlagship;
        // Turning the flag on clears the rows; turning it off leaves them until the next result
        // arrives.
        if (adapter != null && regionInFlagship) {
            adapter.clear();
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs only while q() is true; a non-null payload that is not a single NearbyService is
        // treated as a service array and replaces the rows.
        if (this.q() && msg != null && msg.obj != null && !(msg.obj instanceof NearbyService)) {
            adapter.setServices((NearbyService[])msg.obj);
        }
        // Returning true marks every message as handled.
        return true;
    }

    @Override
    public void run() {
        if (this.k() != null && this.q()) {
            TransitLib tlib = TransitLib.getInstance(this.k());
            // A full reload happens when the list is empty, the last full result is more than 20
            // minutes old, or TransitLib is in the foreground; otherwise only the rows are
            // refreshed.
            if (adapter.getItemCount() == 0 || new Date().getTime() - lastResultTime > 1200000 || tlib.isForeground()) {
                if (tlib.isValid()) {
                    this.t().a(getLoaderId(true));
                    this.t().b(getLoaderId(false), null, this);
                } else {
                    // keep trying until transitlib is ready
                    handler.postDelayed(this, 1000);
                }
            } else {
                refreshRoutes();
            }
            // Layers are refreshed on every poll, whichever branch ran.
            if (layerManager != null)
                layerManager.refresh();
        }
    }

    /**
     * The "update" key makes onCreateLoader build a refresh loader, which uses the id
     * getLoaderId(true), separate from full loads.
     */
    private void refreshRoutes() {
        Bundle args = new Bundle();
        args.putBoolean("update", true);
        this.t().b(getLoaderId(true), args, this);
    }

    /**
     * Collects services from route view holders only, skipping header and other cell types; any
     * exception gives an empty list.
     */
    public List<NearbyService> getVisibleRoutes() {
        try {
            List<NearbyService> services = new ArrayList<>();
            for (RecyclerView.ViewHolder cell : adapter.getViewHolders()) {
                if (cell instanceof RouteCellHolder) {
                    services.add(((RouteCellHolder)cell).service);
                }
            }
            return services;
        } catch (Exception ignore) {}

        return Collections.emptyList();
    }

    public void requestScrollToTop() {
        scrollToTop = true;
    }

    private boolean isFarFromCenter(LatLng coor) {
        // A null center counts as far, so the first loadAt always runs.
        return center == null || GeoUtils.distance(coor, center) > 100.0f;
    }

    public void showError(ErrorType error, String _title, String _description) {
        if (this.q()) {
            // Errors are shown only while the map is missing or zoomed in to at least MIN_ZOOM;
            // otherwise the banner is hidden and notifications come back.
            if (error != null && (this.getMap() == null || !(this.getMap().getCameraPosition().zoom < ZoomConstants.MIN_ZOOM))) {
                int titleId = error.getTitleId();
                int descId = error.getMessageId();

                // Text passed in by the caller wins; an id of -1 means the error has no text of
                // that kind.
                if (titleId != -1 && _title == null) {
                    _title = a(titleId);
                }
                if (descId != -1 && _description == null) {
                    _description = a(descId);
                }
                View.OnClickListener listener = null;
                switch (error) {
                    // TIMEOUT formats its description with the app name and then falls through, so
                    // it also gets the retry listener that NO_INTERNET uses.
                    case TIMEOUT:
                        _description = a(descId, new Object[]{a(R.string.app_name)});
                    case NO_INTERNET: {
                        // Retry hides the banner and restarts a full load with no arguments.
                        listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setBannerVisible(false);
                                t().a(getLoaderId(true));
                                t().b(getLoaderId(false), null, NearbyScreen.this);
                            }
                        };
                        break;
                    }
                    case NO_OFFLINE_DATA_ERROR:
                        _description = a(descId, new Object[]{a(R.string.app_name)});
                        break;
                    case REGION_UNSUPPORTED:
                        // The stat is sent only when no banner is showing, so a banner already up
                        // is not counted again.
                        if (!isBannerVisible()) {
                            StatsTracker.getInstance(k()).trackEvent(R.string.stats_unsupported_region, R.string.stats_unsupported_region_banner_shown);
                        }

                        RegionUnsupportedBanner banner = null;
                        // In flagship builds the banner object handles taps; otherwise the
                        // description is dropped and only the title shows.
                        if (TransitLib.getInstance(this.k()).isFlagship()) {
                            banner = new RegionUnsupportedBanner((TransitActivity)this.k());
                            listener = banner;
                        } else {
                            _description = null;
                        }

                        ((TransitActivity)this.k()).setNotificationsVisible(false);
                        break;
                }
                showBanner(_title, _description, listener);
            } else {
                this.setBannerVisible(false);
                ((TransitActivity)this.k()).setNotificationsVisible(true);
            }
        }
    }

    public int getLoaderId(boolean nearby) {
        // The refresh loader uses R.id.map + 1 and the full loader uses R.id.map, so the two can
        // run and be cancelled separately.
        return R.id.map + (nearby ? 1 : 0);
    }

    private void showLocatingDialog() {
        // The dialog shows only while there are no rows and no map content; after 10000 ms, if
        // there is still no location provider and no result, a denied permission result (-1) with
        // code 89 is sent to k(), and the dialog is then closed.
        if (progressDialog != null && this.k() != null && this.q()) {
            if (!this.hasResults()) {
                progressDialog.show();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null && k() != null && getLocationProvider() == null && !hasResults()) {
                            k().onRequestPermissionsResult(89, new String[0], new int[]{-1});
                        }

                        dismissLocatingDialog();
                    }
                }, 10000L);
            } else {
                dismissLocatingDialog();
            }
        }
    }

    private boolean hasResults() {
        return adapter.getItemCount() != 0 || (this.getMapContent() != null && this.getMapContent().hasContent());
    }

    /**
     * Guarded because dismissing a dialog whose window is gone throws; the field is always nulled,
     * so the dialog is not shown again until a() recreates it.
     */
    public void dismissLocatingDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing() && progressDialog.getWindow() != null) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignore) {}

        progressDialog = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdjustLastScroll(ScrollEvent.AdjustScrollEvent event) {
        recyclerView.smoothScrollToPosition(event.position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadDataWithArgs(ScreenEvents.ReloadDataEvent event) {
        handler.removeCallbacks(this);
        this.t().a(getLoaderId(true));
        this.t().b(getLoaderId(false), event.args, this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraPosition(MapLayerEvents.CameraPositionEvent event) {
        // Every camera move funnels through loadAt, whose 100 distance-unit check filters out
        // small moves.
        CameraPosition cp = event.cameraPosition;
        this.loadAt(cp.target, cp.zoom);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBannerChanged(BannerEvents.BannerChangedEvent event) {
        Banner[] banners = event.banners;
        boolean regionInFlagship = false;
        // Any banner of type REGION_IN_FLAGSHIP sets the flag; an empty array clears it.
        if (banners.length > 0) {
            for (Banner banner : banners) {
                if (banner.type == Banner.Type.REGION_IN_FLAGSHIP) {
                    regionInFlagship = true;
                    break;
                }
            }
        }

        this.setRegionInFlagship(regionInFlagship);
    }

    @Override
    public void onLayerDataChanged(MapLayer layer, Object feature) {}
    @Override
    public void onCarActionStatusChanged(MapLayer layer, MapLayerPlacemark placemark, CarActionablePlacemarkService.CarActionStatus status) {
        // Rows are redrawn so that placemark and layer changes show in the cells.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onLayersChanged() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onCameraMoveStarted(MapLayerEvents.CameraMoveStartedEvent event) {
        super.onCameraMoveStarted(event);
        // Only reason code 1 cancels the pending refresh loader and poll and shows the spinner;
        // loadAt then runs once the camera position event arrives.
        if (event.reason == 1) {
            this.t().a(getLoaderId(true));
            handler.removeCallbacks(this);
            setLoadingVisible(true);
        }
    }

    @Override
    public void enableFollow() {
        super.enableFollow();
        // Turning on follow mode shows the spinner until the next result or the 5000 ms timeout.
        setLoadingVisible(true);
    }

    private void setLoadingVisible(boolean visible) {
        // The spinner is used only on API 14 and later, and only when the adapter holds more than
        // two items; otherwise the container is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            SpinnerDrawable spinnerDrawable = (SpinnerDrawable)loading.getDrawable();
            if (visible && adapter != null && adapter.getItemCount() > 2) {
                // The spinner drawable is created once and reused from the ImageView afterwards.
                if (spinnerDrawable == null) {
                    float width = j().getResources().getDimension(R.dimen.progress_width);
                    spinnerDrawable = new SpinnerDrawable(Color.WHITE, width);
                    float size = j().getResources().getDimension(R.dimen.progress_size);
                    spinnerDrawable.setBounds(0, 0, (int)size, (int)size);
                    loading.setImageDrawable(spinnerDrawable);
                }

                spinnerDrawable.start();
                loadingContainer.setVisibility(View.VISIBLE);
                // The height covers the current scroll offset plus 120 dp, and the container hides
                // itself after 5000 ms even if no result arrives.
                loadingContainer.setMinimumHeight((int) (recyclerView.computeVerticalScrollOffset() + DensityUtils.dpToPx(120.0f, j())));
                loadingContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setLoadingVisible(false);
                    }
                }, 5000L);
            } else {
                if (spinnerDrawable != null) {
                    spinnerDrawable.stop();
                }
                loadingContainer.setVisibility(View.GONE);
            }
        } else {
            loadingContainer.setVisibility(View.GONE);
        }
    }

    private void showNewInGo(final NearbyRoute route) {
        SharedPreferences sp = j().getSharedPreferences("Transit", 0);
        boolean popupShown = sp.getBoolean("new_in_go_shown", false);
        // The flag is written before the check, so only the first crowdsourced result ever can
        // open the dialog; if the launch count is 1 or less at that time, it never opens.
        sp.edit().putBoolean("new_in_go_shown", true).apply();

        if (!popupShown && this.u() != null && TransitLib.getLaunchCount() > 1) {
            // Posting to u() runs the dialog setup on that view's queue rather than inside the
            // loader callback.
            this.u().post(new Runnable() {
                @Override
                public void run() {
                    StatsTracker.getInstance(j()).trackEvent(R.string.stats_nearby, R.string.stats_go_enter_crowdsourcing_onboarding);

                    Bundle args = new Bundle();
                    args.putInt("color", ContextCompat.getColor(j(), R.color.primary));
                    args.putSerializable("route", route);
                    args.putBoolean("new_in_go", true);
                    args.putBoolean("near_new_york", isNearNewYork());

                    GoModeOBDDialog dialog = new GoModeOBDDialog();
                    dialog.g(args);
                    dialog.a(k().e(), "new_in_go");
                    dialog.setDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            StatsTracker.getInstance(j()).trackEvent(R.string.stats_nearby, R.string.stats_go_exit_crowdsourcing_onboarding);
                        }
                    });
                }
            });
        }
    }

    private boolean isNearNewYork() {
        Location userLocation = this.getLastLocation();
        // True when the last fix is within 1e5, by GeoUtils.distance, of the fixed point; false
        // without a fix.
        return userLocation != null && GeoUtils.distance(new LatLng(40.6976701, -74.2598656), userLocation) < 1e5f;
    }
}
