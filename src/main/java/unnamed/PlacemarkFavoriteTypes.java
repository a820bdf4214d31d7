/*
 * Holds Placemark.FavoriteType's values as Kotlin EnumEntries, built once when the class loads.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Placemark;

public abstract class PlacemarkFavoriteTypes {
    public static final kotlin.enums.EnumEntries favoriteTypeEntries = kotlin.enums.EnumEntriesKt.enumEntries(Placemark.FavoriteType.values());
}
