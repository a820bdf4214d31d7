package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Draws a group of map pins; redrawGroup draws it again.
 */
public class PinGroupRenderer extends View {
    public PinGroupRenderer(Context context) {
        super(context);
    }

    public void redrawGroup() {
        invalidate();
    }
}
