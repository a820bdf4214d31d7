package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import com.calvalio.droid.shared.model.cpp.Placemark;

import sydeto.java.src.FavoriteItem;

/**
 * The favorite editor list's item callback, as DrawingUtils' favorite comparisons: two favorites
 * are the same item when their favorite types match, and have the same contents when type,
 * availability and image name match. Values that are not favorites fall back to equals.
 */
public final class FavoriteItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object item1, Object item2) {
        item1.getClass();
        item2.getClass();
        if (item2 instanceof FavoriteItem && item1 instanceof FavoriteItem) {
            return FavoriteTypes.typeOf((FavoriteItem) item1) == FavoriteTypes.typeOf((FavoriteItem) item2);
        }
        return item1.equals(item2);
    }

    @Override
    public boolean areContentsTheSame(Object item1, Object item2) {
        item1.getClass();
        item2.getClass();
        if (item2 instanceof FavoriteItem) {
            FavoriteItem first = (FavoriteItem) item1;
            Placemark.FavoriteType type = FavoriteTypes.typeOf(first);
            FavoriteItem second = (FavoriteItem) item2;
            return type == FavoriteTypes.typeOf(second)
                    && first.getAvailable() == second.getAvailable()
                    && ObjectUtils.areEqual(first.getImageName(), second.getImageName());
        }
        return item1.equals(item2);
    }
}
