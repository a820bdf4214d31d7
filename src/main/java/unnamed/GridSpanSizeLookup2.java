/*
 * Computes grid span sizes for one of two hosts, chosen by variant. Variant 0 targets an
 * AvatarPickerEmojisView and any other value a FavoriteEditorBottomSheet. In both cases an item
 * whose adapter view type is 0 gets the host layout manager's N0 value, and every other item gets
 * 1.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calvalio.droid.favorite.FavoriteEditorBottomSheet;
import com.calvalio.droid.royale.views.AvatarPickerEmojisView;

public final class GridSpanSizeLookup2 extends TextSegmenterBase {
    public final Object target;
    public final byte variant;

    public GridSpanSizeLookup2(Object obj, byte b) {
        super((byte) 6);
        this.variant = b;
        this.target = obj;
    }

    @Override
    public final int getSpanSize(int i) {
        // The default span for any item whose view type is not 0.
        int i2 = 1;
        byte b = this.variant;
        Object obj = this.target;
        switch (b) {
            case 0:
                AvatarPickerEmojisView avatarPickerEmojisView = (AvatarPickerEmojisView) obj;
                AvatarEmojisAdapter emojisAdapter = avatarPickerEmojisView.adapter;
                // A host whose adapter is not yet set fails through throwUninitialized("adapter")
                // instead of returning a span.
                if (emojisAdapter == null) {
                    ObjectUtils.throwUninitialized("adapter");
                    throw null;
                }
                if (emojisAdapter.getItemViewType(i) == 0) {
                    GridLayoutManager gridLayoutManager = avatarPickerEmojisView.layoutManager;
                    if (gridLayoutManager != null) {
                        i2 = gridLayoutManager.N0;
                    } else {
                        // Reached only for view type 0 items when the host has no layout manager
                        // yet.
                        ObjectUtils.throwUninitialized("layoutManager");
                        throw null;
                    }
                }
                break;
            default:
                FavoriteEditorBottomSheet favoriteEditorBottomSheet = (FavoriteEditorBottomSheet) obj;
                // This branch reads the bottom sheet's adapter without a null check, unlike the
                // emoji branch.
                if (favoriteEditorBottomSheet.adapter.getItemViewType(i) == 0) {
                    GridLayoutManager gridLayoutManager2 = favoriteEditorBottomSheet.layoutManager;
                    if (gridLayoutManager2 != null) {
                        i2 = gridLayoutManager2.N0;
                    } else {
                        ObjectUtils.throwUninitialized("layoutManager");
                        throw null;
                    }
                }
                break;
        }
        // For example, a view type 0 item with N0 = 4 gets 4, and an item of view type 1 gets 1.
        return i2;
    }
}
