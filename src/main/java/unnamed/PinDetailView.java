package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Shows the details of a map pin; update draws them again.
 */
public class PinDetailView extends View {
    public PinDetailView(Context context) {
        super(context);
    }

    public void update() {
        invalidate();
    }
}
