package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Puts a view into the container that hosts it.
 */
public interface ViewHost {
    void attachView(FrameLayout container, View view);
}
