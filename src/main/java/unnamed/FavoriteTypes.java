package unnamed;

import com.calvalio.droid.shared.model.cpp.Placemark;

import sydeto.java.src.FavoriteItem;

/**
 * The favorite type an icon of the favorite editor stands for: the type whose asset is the icon's
 * image name, NONE when no type has it.
 */
public final class FavoriteTypes {
    private FavoriteTypes() {
    }

    public static Placemark.FavoriteType typeOf(FavoriteItem item) {
        for (Placemark.FavoriteType type : Placemark.FavoriteType.values()) {
            if (type.getTransitAsset().equals(item.getImageName())) {
                return type;
            }
        }
        return Placemark.FavoriteType.NONE;
    }
}
