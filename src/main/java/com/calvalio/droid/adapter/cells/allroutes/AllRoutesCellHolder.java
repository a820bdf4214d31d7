/*
 * Binds one route row of the all-routes list: color strip, optional left and right route images,
 * short and long names, favorite star, alert icon, and a brand header when the brand differs from
 * the row above. bind stores the route, fragment manager and position in fields that
 * updateBrandVisibility and the click handlers read later, so bind must run before any of them. A
 * tap requests the map screen for the route. A long tap opens a bottom sheet that toggles the
 * favorite or requests the alert screens, then rebinds the row and refreshes the adapter.
 */
package com.calvalio.droid.adapter.cells.allroutes;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.p;
import android.support.v4.content.d;
import android.support.v4.content.m;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.adapter.AllRoutesAdapter;
import com.calvalio.droid.events.ScreenEvents;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.ServiceAlert;
import com.calvalio.droid.util.DensityUtils;
import com.calvalio.droid.util.RouteImageUtility;
import com.calvalio.droid.util.StatsTracker;
import com.calvalio.droid.util.StringUtils;

import java.util.List;

public class AllRoutesCellHolder extends RecyclerView.v implements View.OnClickListener, View.OnLongClickListener {
    @BindView(R.id.route_container_relative) protected RelativeLayout routeContainerRelative;
    @BindView(R.id.all_route_color) protected View color;
    @BindView(R.id.all_route_image) protected ImageView imageLeft;
    @BindView(R.id.all_route_short) protected TextView shortName;
    @BindView(R.id.all_route_image_right) protected ImageView imageRight;
    @BindView(R.id.all_route_long) protected TextView longName;
    @BindView(R.id.all_route_favorite) protected ImageView favorite;
    @BindView(R.id.all_route_alert) protected ImageView alert;
    @Nullable @BindView(R.id.all_route_feed) protected TextView feedName;
    @Nullable @BindView(R.id.all_route_brand) protected View brandContainer;
    @Nullable @BindView(R.id.title) protected TextView brand;
    @BindView(R.id.separator) protected View separator;

    private NearbyRoute route;
    private Activity activity;
    private Context context;
    private p fragmentManager;
    private AllRoutesAdapter adapter;
    /**
     * Adapter position of this row. It is used to find the item above for the brand header and to
     * rebind after a favorite toggle.
     */
    private int position;

    public AllRoutesCellHolder(View view, Activity activity, AllRoutesAdapter adapter) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = view.getContext();
        this.activity = activity;
        this.adapter = adapter;
    }

    public void bind(final NearbyRoute route, final p fragmentManager, int position) {
        this.route = route;
        this.fragmentManager = fragmentManager;
        this.position = position;

        // Listeners are set again on every bind because the holder is reused for different routes.
        routeContainerRelative.setOnClickListener(this);
        routeContainerRelative.setOnLongClickListener(this);

        favorite.setColorFilter(d.c(favorite.getContext(), R.color.favorite_star));

        // Color
        color.setBackgroundColor(route.getColor());
        longName.setText(route.getLongName());
        // Both images and the strip's minimum width are reset first, so a recycled row shows none
        // of the previous route's images unless its own load supplies new ones.
        imageLeft.setVisibility(View.GONE);
        imageRight.setVisibility(View.GONE);
        color.setMinimumWidth(0);

        // Image
        if (route.getImageLeft() != null || route.getImageRight() != null) {

            // The callback fills the left image from the first bitmap and the right image from the
            // second, and tints each with the route text color.
            RouteImageUtility.load(this.context, route, RouteImageUtility.RouteImageType.OTHER, 1, new m.c<List<Bitmap>>() {
                @Override
                public void a(m<List<Bitmap>> loader, List<Bitmap> data) {
                    int minWidth = 0;
                    if (data != null) {
                        if (data.size() > 0) {
                            imageLeft.setImageBitmap(data.get(0));
                            imageLeft.setVisibility(View.VISIBLE);
                            imageLeft.setColorFilter(route.getTextColor());
                            // Widens the strip to fit the left image: bitmap height, plus left
                            // padding twice, plus 8dp. Example: a 48px bitmap, 6px padding and 8dp
                            // at density 2 (16px) give 48 + 12 + 16 = 76px.
                            minWidth += data.get(0).getHeight() + (color.getPaddingLeft() * 2) + DensityUtils.dpToPx(8, context);
                        }
                        if (data.size() > 1) {
                            imageRight.setImageBitmap(data.get(1));
                            imageRight.setVisibility(View.VISIBLE);
                            imageRight.setColorFilter(route.getTextColor());
                        }
                    }
                    // Also runs when data is null, which leaves the minimum width at 0.
                    color.setMinimumWidth(minWidth);
                }
            });
        }

        // Name
        if (!StringUtils.isBlank(route.getShortName()) && !route.isHideInAllRoute()) {
            shortName.setVisibility(View.VISIBLE);
            shortName.setText(route.getShortName());
        } else {
            shortName.setVisibility(View.GONE);
        }

        feedName.setVisibility(View.GONE);

        // Favorite
        if (route.isFavorite()) {
            favorite.setVisibility(View.VISIBLE);
        } else {
            favorite.setVisibility(View.GONE);
        }

        // Alerts
        if (route.getAlertsCount() > 0) {
            alert.setVisibility(View.VISIBLE);

            // Severity is checked in priority order: downtime, then warning, then info. Downtime
            // and warning share one icon and differ only in tint.
            if (route.isDowntimeAlerts()) {
                alert.setImageResource(R.drawable.all_lines_downtime);
                alert.setColorFilter(ServiceAlert.Severity.DOWNTIME.getColor());
            } else if (route.isWarningAlerts()) {
                alert.setImageResource(R.drawable.all_lines_downtime);
                alert.setColorFilter(ServiceAlert.Severity.WARNING.getColor());
            } else {
                alert.setImageResource(R.drawable.all_lines_info);
                alert.setColorFilter(ServiceAlert.Severity.INFO.getColor());
            }

            // The alert icon gets a click handler only when a fragment manager was passed to bind.
            if (fragmentManager != null) {
                alert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // Open
                        final Bundle bundle = new Bundle();
                        bundle.putSerializable("service", route);
                        bundle.putBoolean("allRoute", true);

                        // Routes with live support go to the topics screen and the rest go to the
                        // plain alert screen. Both bundles carry the route under "service".
                        if (route.isSupportLive()) {
                            org.greenrobot.eventbus.c.a().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_topics, bundle));
                        } else {
                            org.greenrobot.eventbus.c.a().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_alert, bundle));
                        }
                    }
                });
            }
        } else {
            alert.setVisibility(View.GONE);
        }

        updateBrandVisibility();
    }

    /**
     * Shows the brand header on the first row, after a non-route item, or when this route and the
     * one above both have a brand and the two differ. Example: brands A, A, B give header, none,
     * header. A blank brand hides the header, a null brand above also hides it, and nothing
     * changes when no adapter was given.
     */
    private void updateBrandVisibility() {
        if (adapter != null) {
            boolean shouldShow = false;

            if (!StringUtils.isBlank(route.getBrand())) {
                brand.setText(route.getBrand());

                if (position > 0) {
                    Object previous = adapter.getItems().get(position - 1);
                    if (previous instanceof NearbyRoute) {
                        NearbyRoute previousRoute = (NearbyRoute) previous;
                        shouldShow = route.getBrand() != null &&
                                previousRoute.getBrand() != null &&
                                !route.getBrand().equals(previousRoute.getBrand());
                    } else {
                        shouldShow = true;
                    }
                } else {
                    shouldShow = true;
                }
            }

            brandContainer.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Hides the keyboard before switching screens, then records the tap with StatsTracker.
        TransitActivity.hideKeyboard(view);
        Bundle bundle = new Bundle();
        bundle.putSerializable("service", route);
        bundle.putBoolean("allRoute", true);

        org.greenrobot.eventbus.c.a().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_map, bundle));
        StatsTracker.get(activity).track(R.string.stats_all_lines, R.string.stats_all_lines_tap_line);
    }

    @Override
    public boolean onLongClick(View view) {
        // Without an activity no sheet is built, but returning true still consumes the long tap.
        if (activity == null) {
            return true;
        }

        com.cocosw.bottomsheet.c.a builder = new com.cocosw.bottomsheet.c.a(activity);
        builder.a(R.menu.route_actions).a(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, int i) {
                // The switch compares the click's which argument against menu item ids from
                // route_actions.
                switch (i) {
                    case R.id.add_favorites_item:
                        // Toggles the favorite on the route object itself, restarts the adapter's
                        // all-routes loader and forces a load. It then rebinds this row from the
                        // stored fields so the star reflects the new state.
                        route.setFavorite(!route.isFavorite());
                        StatsTracker.get(activity).track(R.string.stats_all_lines, R.string.stats_all_lines_long_tap);
                        StatsTracker.get(activity).trackRoute(route, route.getMode());

                        if (adapter != null) {
                            adapter.getLoaderManager().b(R.id.loader_all_route, null, adapter.getLoaderCallbacks());
                            adapter.getLoaderCallbacks().loader.forceLoad();
                        }
                        bind(route, fragmentManager, position);
                        break;
                    case R.id.show_service_alerts_item:
                        final Bundle bundle = new Bundle();
                        bundle.putSerializable("service", route);
                        if (route.isSupportLive()) {
                            org.greenrobot.eventbus.c.a().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_topics, bundle));
                        } else {
                            org.greenrobot.eventbus.c.a().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_alert, bundle));
                        }
                        break;
                }

                // Runs for every choice, including ids that match no case, before the sheet is
                // dismissed.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                dialogInterface.dismiss();
            }
        });

        com.cocosw.bottomsheet.c sheet = builder.b();
        // When the route is already a favorite, the add item is retitled with
        // remove_from_favorites.
        if (route.isFavorite()) {
            sheet.a().findItem(R.id.add_favorites_item).setTitle(R.string.remove_from_favorites);
        }
        sheet.show();

        return true;
    }
}
