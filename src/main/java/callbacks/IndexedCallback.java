package callbacks;

import android.graphics.Bitmap;

import com.calvalio.droid.request_ride.ConfirmPickupLocationView;
import com.calvalio.droid.shared.util.ImageLoader;

import java.util.List;

/**
 * Keeps a fetched image at its index. Kind 3 is a payment card image of the pickup card: a failed
 * or empty fetch leaves the slot empty.
 */
public final class IndexedCallback implements ImageLoader.FetchCallback {
    private final int index;
    private final int kind;
    private final Object target;

    public IndexedCallback(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFetched(boolean success, List<Bitmap> bitmaps) {
        if (kind == 3 && success && !bitmaps.isEmpty()) {
            ((ConfirmPickupLocationView) target).paymentCardBitmaps[index] = bitmaps.get(0);
        }
    }
}
