package unnamed;

import com.calvalio.droid.shared.model.cpp.Placemark;

/**
 * The switch map of FavoritePlacemarkComposables' switches over a FavoriteType: home is case 1 and work case 2; every
 * other type keeps 0 and takes the default branch.
 */
public abstract class FavoriteTypeSwitchMap {
    public static final int[] $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType;

    static {
        // Mapped values start at 1 so unlisted types keep 0; each catch lets a missing enum
        // constant leave its slot at 0.
        int[] mapping = new int[Placemark.FavoriteType.values().length];
        try {
            mapping[Placemark.FavoriteType.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[Placemark.FavoriteType.WORK.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType = mapping;
    }
}
