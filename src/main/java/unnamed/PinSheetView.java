package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The sheet that holds a map pin's content; refreshLayout lays it out again.
 */
public class PinSheetView extends FrameLayout {
    public PinSheetView(Context context) {
        super(context);
    }

    public void refreshLayout() {
        requestLayout();
    }
}
