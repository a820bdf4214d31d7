package unnamed;

import com.calvalio.droid.shared.model.cpp.Placemark;

public abstract class PlacemarkFavoriteTypes {
    /**
     * Built once from FavoriteType.values(), so entries follow the enum's declaration order.
     */
    public static final EnumEntryList favoriteTypeEntries = kotlin.enums.a.a(Placemark.FavoriteType.values());
}
