package unnamed;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;

/**
 * Sets the app theme grid's span count from the list's measured width once it has been laid out:
 * each whole theme picker item width that fits is one column of spanSize spans, so a partial
 * column is dropped, keeping at least one column. The listener removes itself on the first sized layout, so later width
 * changes do not recompute the span count.
 */
public final class GridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RecyclerView recyclerView;
    public final GridLayoutManager layoutManager;
    public final int spanSize;

    public GridLayoutListener(RecyclerView recyclerView, GridLayoutManager layoutManager, int spanSize) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.spanSize = spanSize;
    }

    @Override
    public final void onGlobalLayout() {
        RecyclerView recyclerView = this.recyclerView;
        // Before measurement the width is 0, which would give a column count and span count of 0.
        if (recyclerView.getMeasuredWidth() <= 0 || recyclerView.getMeasuredHeight() <= 0) {
            return;
        }
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int itemWidth = recyclerView.getResources().getDimensionPixelSize(R.dimen.theme_picker_item_width);
        this.layoutManager.setSpanCount(this.spanSize * Math.max(1, recyclerView.getWidth() / itemWidth));
    }
}
