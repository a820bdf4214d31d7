/*
 * Fills one route row in a RecyclerView: `create` inflates the row layout and wraps it, and `bind`
 * writes one `NearbyRoute` and its notifications into the bound views. The
 * `RouteInfoViewHolder_ViewBinding` class in this package looks these views up through
 * `ButterKnife.bind` in the constructor. A holder is reused for many routes, so `bind` cancels the
 * previous image load and sets every visibility both ways. Without that, state from an earlier
 * route could linger on the row.
 */
package com.calvalio.droid.profile.adapter.cell;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.alert.service.AlertsBusinessService;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.Notification;
import com.calvalio.droid.shared.util.ColorUtility;
import unnamed.FontProvider;
import com.calvalio.droid.shared.util.ImageTypeResolver;
import com.calvalio.droid.shared.util.RouteTypeUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RouteInfoViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.routeImageLeft) protected ImageView imageLeft;
    @BindView(R.id.routeImageRight) protected ImageView imageRight;
    @BindView(R.id.routeName) protected TextView routeName;
    @BindView(R.id.route_long_name) protected TextView routeLongName;
    @BindView(R.id.route_alert) protected ImageView icAlert;
    @BindView(R.id.route_favorite) protected ImageView icFavorite;
    @BindView(R.id.route_schedule) protected ImageView icSchedule;

    /**
     * Subscription for the route images started by the latest `bind`; kept so the next `bind` can
     * dispose it before loading the new route's images.
     */
    private Disposable imageLoadDisposable;

    protected RouteInfoViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * The layout is inflated with `attachToRoot` false because RecyclerView attaches item views
     * itself; the parent is passed only for its layout params.
     */
    public static RouteInfoViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.cell_route_info, parent, false);

        return new RouteInfoViewHolder(view);
    }

    public void bind(NearbyRoute route, ArrayList<Notification> notifications) {
        routeName.setTypeface(FontProvider.getTypeface(routeName.getContext()));

        // Route type 34 is passed to the image loader as 60; every other type passes through
        // unchanged.
        int type = RouteTypeUtils.getRouteType(route);
        if (type == 34) {
            type = 60;
        }

        ImageTypeResolver.applyRouteName(routeName, route, false, true);
        // Cancel the previous route's load so its images cannot land in this recycled row after
        // the new route is bound.
        if (imageLoadDisposable != null) {
           imageLoadDisposable.dispose();
        }
        imageLoadDisposable = ImageTypeResolver.loadRouteImages(imageLeft, imageRight, routeName, route, R.layout.screen_profile_route_detail, type, true, 0, true, null);

        // `GONE` rather than `INVISIBLE`, so a route marked hidden in the all-routes list takes no
        // space for its short name.
        if (!route.isHideInAllRoute()) {
            routeName.setVisibility(View.VISIBLE);
        } else {
            routeName.setVisibility(View.GONE);
        }

        routeLongName.setText(route.getLongName());

        routeLongName.setTextColor(route.getTextColor(itemView.getContext()));
        // The three indicator icons share one tint, the route's text colour with alpha set to 70,
        // applied with `SRC_IN` so only the icon shapes take the colour.
        int colorLessOpacity = ColorUtility.withAlpha(70, route.getTextColor(itemView.getContext()));
        icAlert.setColorFilter(colorLessOpacity, PorterDuff.Mode.SRC_IN);
        icFavorite.setColorFilter(colorLessOpacity, PorterDuff.Mode.SRC_IN);
        icSchedule.setColorFilter(colorLessOpacity, PorterDuff.Mode.SRC_IN);


        this.updateIndicators(route, notifications);
    }

    /**
     * Sets each indicator icon to `VISIBLE` or `GONE` on its own condition. The alert icon shows
     * for any alert subscription type except `NEVER`. The schedule icon treats a null list the
     * same as an empty one.
     */
    private void updateIndicators(NearbyRoute route, List<Notification> notifications) {
        if (AlertsBusinessService.getAlertSubscriptionType(route) != NearbyRoute.AlertSubscriptionType.NEVER) {
            icAlert.setVisibility(View.VISIBLE);
        } else {
            icAlert.setVisibility(View.GONE);
        }
        if (route.isFavorite()) {
            icFavorite.setVisibility(View.VISIBLE);
        } else {
            icFavorite.setVisibility(View.GONE);
        }
        if (notifications != null && !notifications.isEmpty()) {
            icSchedule.setVisibility(View.VISIBLE);
        } else {
            icSchedule.setVisibility(View.GONE);
        }
    }
}
