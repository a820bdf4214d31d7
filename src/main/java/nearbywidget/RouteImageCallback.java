package nearbywidget;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.util.ImageLoader;

import java.util.List;

/**
 * Puts a nearby route's loaded images into its widget cell (kind 0): the left image first, then the
 * right one, each only where the route has it. Nothing changes when the images did not load.
 */
public final class RouteImageCallback implements ImageLoader.FetchCallback {
    private final int kind;
    private final RemoteViews remoteViews;
    private final NearbyRoute nearbyRoute;

    public RouteImageCallback(int kind, RemoteViews remoteViews, NearbyRoute nearbyRoute) {
        this.kind = kind;
        this.remoteViews = remoteViews;
        this.nearbyRoute = nearbyRoute;
    }

    @Override
    public void onFetched(boolean success, List<Bitmap> bitmaps) {
        if (bitmaps == null) {
            return;
        }
        int index = 0;
        if (nearbyRoute.getImageLeft() != null && index < bitmaps.size()) {
            remoteViews.setImageViewBitmap(R.id.imageview_left, bitmaps.get(index++));
        }
        if (nearbyRoute.getImageRight() != null && index < bitmaps.size()) {
            remoteViews.setImageViewBitmap(R.id.imageview_right, bitmaps.get(index));
        }
    }
}
