package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The decoration of the alerts list; its rows keep their own spacing, so it adds no offsets.
 */
public final class AlertItemDecoration extends RecyclerView.ItemDecoration {
}
