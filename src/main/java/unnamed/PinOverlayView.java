package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The overlay drawn over the map's pins.
 */
public class PinOverlayView extends View {
    public PinOverlayView(Context context) {
        super(context);
    }
}
