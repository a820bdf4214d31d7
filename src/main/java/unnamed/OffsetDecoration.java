/*
 * Base for item decorations. The three-argument hooks forward to deprecated two-argument forms, so
 * a subclass may override either set. By default nothing is drawn, and every item gets zero
 * offsets.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OffsetDecoration {
    /**
     * The child's layout params must be RecyclerView.LayoutParams, since its layout position is read
     * from them.
     */
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerViewState state) {
        getItemOffsets(rect, ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition(), recyclerView);
    }

    /**
     * The state argument is dropped when forwarding, so overrides of the two-argument form never
     * see it.
     */
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerViewState state) {
        onDraw(canvas, recyclerView);
    }

    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerViewState state) {
        onDrawOver(canvas, recyclerView);
    }

    @Deprecated
    public void onDraw(Canvas canvas, RecyclerView recyclerView) {
    }

    @Deprecated
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
    }

    @Deprecated
    public void getItemOffsets(Rect rect, int position, RecyclerView recyclerView) {
        // Zero on every side is the default; overrides set their own insets on the given
        // rectangle.
        rect.set(0, 0, 0, 0);
    }
}
