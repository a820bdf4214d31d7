/*
 * Shows a nearby service's name in a ServiceNameView and tints the container behind it with the
 * service color. The container is dimmed while not highlighted. Both views are assigned by
 * GoStatsIndicator_ViewBinding, so they are null until it runs.
 */
package com.calvalio.droid.shared.ui;

import android.graphics.PorterDuff;
import android.view.View;

import butterknife.BindView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.model.cpp.NearbySimpleItems;
import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.util.ThemeUtility;

public class GoStatsIndicator extends IndicatorBase {
    @BindView(R.id.route_name_container)
    protected View container;
    @BindView(R.id.serviceNameView)
    protected ServiceNameView serviceNameView;

    protected GoStatsIndicator() {
        super(null, null, 0);
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        // Full opacity when highlighted; otherwise 0.4 in the dark theme and 0.2 in the light one.
        this.container.setAlpha(highlighted ? 1 : (ThemeUtility.isDarkTheme() ? 0.4f : 0.2f));
        this.highlighted = highlighted;
    }

    /**
     * Only NearbyRoute and NearbySimpleItems update the name; any other service keeps the previous
     * name but still sets the tint.
     */
    public void setService(NearbyService nearbyService) {
        if (nearbyService instanceof NearbyRoute) {
            this.serviceNameView.setServiceName(new ServiceName(((NearbyRoute) nearbyService), true));
        } else if (nearbyService instanceof NearbySimpleItems) {
            this.serviceNameView.setServiceName(new ServiceName(((NearbySimpleItems) nearbyService), true));
        }
        int background = nearbyService.getColor().get(container.getContext());
        // SRC_IN keeps the background's shape and paints it entirely in the service color.
        container.getBackground().setColorFilter(background, PorterDuff.Mode.SRC_IN);
    }
}
