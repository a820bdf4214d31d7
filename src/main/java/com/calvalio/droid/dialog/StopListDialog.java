/*
 * Shows the stops of the trip given in the "trip" argument and lets the user pick any stop but the
 * first as the destination for RidingModeService. a(View, Bundle) fills the adapter, marker and
 * spinner from the arguments and then hands this dialog over as loader callbacks with id 0.
 * onCreateLoader shows the spinner and builds a TripStopListLoader; onLoadFinished hides the
 * spinner, caps the list height and marks the rows. A click binds to the service, passes the stop
 * once connected, and closes the dialog.
 */
package com.calvalio.droid.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.calvalio.droid.R;
import com.calvalio.droid.adapter.StopAdapter;
import com.calvalio.droid.loader.TripStopListLoader;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.Stop;
import com.calvalio.droid.model.cpp.riding.TripPlan;
import com.calvalio.droid.service.RidingModeService;
import com.calvalio.droid.ui.drawable.MarkerDrawable;
import com.calvalio.droid.ui.drawable.SpinnerDrawable;
import com.calvalio.droid.util.DensityUtils;
import com.calvalio.droid.util.ListViewUtils;

public class StopListDialog extends BaseDialogFragment implements LoaderManager.LoaderCallbacks<Stop[]> {
    @BindView(R.id.stop_list)
    protected ListView listView;
    @BindView(R.id.stop_image)
    protected ImageView image;
    @BindView(R.id.loading_container)
    protected View loadingContainer;
    @BindView(R.id.loading_spinner)
    protected ImageView loading;

    /**
     * Kept across view recreation: it is built only when null and reattached to each new ListView.
     */
    private StopAdapter adapter;
    private TripPlan trip;
    private NearbyRoute route;
    /**
     * Stop to show in bold; when it is null or not in the loaded list, the last row is bold
     * instead.
     */
    private Stop stop;
    private SpinnerDrawable loadingDrawable;

    public StopListDialog() {
        super(R.layout.dialog_stop_list);
    }

    /**
     * trip, route and stop are read only when "trip" is present, and route and stop may still come
     * back null. Without a route, the adapter, marker and list keep their default colours.
     */
    @Override
    public void a(View root, Bundle savedInstanceState) {
        super.a(root, savedInstanceState);
        if (adapter == null) {
            adapter = new StopAdapter(super.j(), true);
        }
        listView.setAdapter(adapter);
        Bundle args = super.i();
        if (args != null && args.containsKey("trip")) {
            trip = (TripPlan) args.getSerializable("trip");
            route = (NearbyRoute) args.getSerializable("route");
            stop = (Stop) args.getSerializable("stop");
        }
        MarkerDrawable markerDrawable = new MarkerDrawable(root.getContext());
        markerDrawable.configure(0, 1, 0, 0);
        if (route != null) {
            adapter.setRoute(route);
            markerDrawable.setRoute(route);
            ListViewUtils.applyColor(listView, route.getColor());
        }
        image.setImageDrawable(markerDrawable);

        if (Build.VERSION.SDK_INT >= 14) {
            // A spinner already on the ImageView is reused; otherwise one is made from
            // small_progress_width and main_text_color. Below API 14 loadingDrawable stays null
            // and the loading container is never shown.
            loadingDrawable = (SpinnerDrawable) loading.getDrawable();
            if (loadingDrawable == null) {
                float width = super.j().getResources().getDimension(R.dimen.small_progress_width);
                int color = ContextCompat.c(super.j(), R.color.main_text_color);
                loadingDrawable = new SpinnerDrawable(color, width);
                loading.setImageDrawable(loadingDrawable);
            }
        }
        super.t().b(0, null, this);
    }

    @Override
    public Loader<Stop[]> onCreateLoader(int id, Bundle args) {
        // The container becomes visible only when a spinner exists to animate in it.
        if (loadingDrawable != null) {
            loadingDrawable.start();
            loadingContainer.setVisibility(View.VISIBLE);
        }
        return new TripStopListLoader(super.j(), trip);
    }

    @Override
    public void onLoaderReset(Loader<Stop[]> loader) {

    }

    @Override
    public void onLoadFinished(Loader<Stop[]> loader, Stop[] stops) {
        if (loadingDrawable != null) {
            loadingDrawable.stop();
            loadingContainer.setVisibility(View.GONE);
        }
        adapter.clear();
        // Cap the list height at eight rows
        if (stops.length > 8) {
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            layoutParams.height = DensityUtils.dpToPx(50, super.j()) * 8;
            listView.setLayoutParams(layoutParams);
        }
        // When several stops share the id, the last match wins; with no match the last row is
        // used, and for an empty array the result stays -1. Row 0 is always the current, dimmed
        // row.
        int currentIndex = -1;
        for (int i = 0; i < stops.length; i++) {
            adapter.add(stops[i]);
            if (this.stop != null && stops[i].getId() == this.stop.getId()) {
                currentIndex = i;
            }
        }
        if (currentIndex == -1)
            currentIndex = adapter.getCount() - 1;
        adapter.setCurrentIndex(0);
        adapter.setBoldIndex(currentIndex);
        adapter.setDimCurrentItem(true);
    }

    /**
     * Row 0 and out-of-range positions are ignored. super.a() runs right after bindService, before
     * the connection callback, and BIND_AUTO_CREATE creates the service if it is not already
     * running.
     */
    @OnItemClick(R.id.stop_list)
    public void onStopClick(AdapterView<?> parent, int position) {
        if (parent.getAdapter().getCount() > position && position != 0) {
            final Stop selected = (Stop) parent.getAdapter().getItem(position);
            if (selected != null) {
                final Context bindContext = super.j();
                Intent intent = new Intent(super.j(), RidingModeService.class);
                super.j().bindService(intent, new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        RidingModeService.LocalBinder binder = (RidingModeService.LocalBinder) service;
                        binder.setDestination(selected);
                        // The dialog may already be detached when the connection arrives, so the
                        // context used to bind performs the unbind.
                        bindContext.unbindService(this);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                    }
                }, Context.BIND_AUTO_CREATE);
                super.a();
            }
        }
    }

}
