/*
 * Forces each child to fill the parent's width and wrap its height, and insets it by spacing on
 * both sides with no vertical gap.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Throws if the view's layout params are not RecyclerView.LayoutParams.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) layoutParams;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        params.width = -1;
        params.height = -2;
        view.setLayoutParams(params);
        rect.top = 0;
        // With spacing 16, each item is 16 px in from either edge.
        int horizontal = rect.left = spacing;
        rect.bottom = 0;
        rect.right = horizontal;
    }
}
