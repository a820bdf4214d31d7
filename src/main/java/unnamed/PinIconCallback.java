package unnamed;

import android.content.Context;

import androidx.core.util.Pair;

import com.calvalio.droid.shared.util.ImageDownloader;

/**
 * Told when a pin's icon has been loaded for the first time: the nearby renderer, when there is
 * one, redraws its pins, which now find the icon loaded. The pin's key, level and colors are kept
 * as the pin factory asked for them.
 */
public final class PinIconCallback implements ImageDownloader.ImageDownloaderCallback {
    public final Context context;
    public final Pair typeKey;
    public final int level;
    public final int strokeColor;
    public final int strokeIconColor;
    public final boolean reserved;
    public final NearbyPinRenderer nearbyRenderer;

    public PinIconCallback(Context context, Pair typeKey, int level, int strokeColor, int strokeIconColor, boolean reserved, NearbyPinRenderer nearbyRenderer) {
        this.context = context;
        this.typeKey = typeKey;
        this.level = level;
        this.strokeColor = strokeColor;
        this.strokeIconColor = strokeIconColor;
        this.reserved = reserved;
        this.nearbyRenderer = nearbyRenderer;
    }

    @Override
    public void imageDownloaded(String imagePath) {
        if (nearbyRenderer != null) {
            nearbyRenderer.refreshPins(null, true);
        }
    }
}
