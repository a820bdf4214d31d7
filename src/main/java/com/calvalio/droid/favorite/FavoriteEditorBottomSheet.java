package com.calvalio.droid.favorite;

import unnamed.Composer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calvalio.droid.favorite.service.FavoriteEditorViewModel;
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment;
import com.calvalio.droid.shared.model.cpp.FavoriteEditor;

import java.util.ArrayList;
import java.util.List;

import sydeto.java.src.FavoriteEditorItemList;
import sydeto.java.src.FavoriteItem;
import unnamed.FavoriteEditorAdapter;
import unnamed.FavoriteEditorBinding;

/**
 * The favorite editor sheet: the favorite's icons in a grid, the available ones before the
 * unavailable ones. Its views live in the binding, so it renders no compose content.
 */
public class FavoriteEditorBottomSheet extends ViperBottomSheetFragment {
    public FavoriteEditorBinding binding;
    public FavoriteEditorAdapter adapter;
    public GridLayoutManager layoutManager;
    public FavoriteEditorItemList itemList;
    public FavoriteEditor favoriteEditor;

    public FavoriteEditorBottomSheet() {
        super(FavoriteEditorViewModel.class);
    }

    @Override
    public void renderContent(Object viewData, Composer composer) {
    }

    /**
     * The grid's rows in order: the available icons, then the unavailable ones.
     */
    public static List flattenItems(FavoriteEditorItemList itemList) {
        ArrayList items = new ArrayList(itemList.getAvailableIcons());
        items.addAll(itemList.getUnavailableIcons());
        return items;
    }

    /**
     * Marks the icon at index (its place in the grid) selected or not: the adapter's selected
     * position follows, and that row is bound again.
     */
    public final void setIconSelected(FavoriteItem item, int index, boolean selected) {
        if (selected) {
            adapter.selectedPosition = index;
        } else if (adapter.selectedPosition != null && adapter.selectedPosition == index) {
            adapter.selectedPosition = null;
        }
        adapter.notifyItemChanged(index);
    }

    public static List toItems(FavoriteEditorItemList itemList) {
        return flattenItems(itemList);
    }
}
