package unnamed;

import android.widget.TextView;

/**
 * The trip callout marker's view binding: the title view of its inflated layout.
 */
public final class TitleViewBinding {
    public TextView titleView;
}
