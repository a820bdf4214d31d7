package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the favorite editor sheet: its scrolling root (first), the floating section label
 * laid over the grid (second) and the icon grid.
 */
public final class FavoriteEditorBinding {
    public final NestedScrollView first;
    public final View second;
    public final RecyclerView recyclerView;

    public FavoriteEditorBinding(NestedScrollView first, View second, RecyclerView recyclerView) {
        this.first = first;
        this.second = second;
        this.recyclerView = recyclerView;
    }
}
