package unnamed

import android.content.Context
import android.net.Uri
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.widget.CachedFavorite

/**
 * The user's saved places as the saved-locations widget and its configuration show them: the
 * engine's favorite placemarks, in its order, each with its icon's asset and the deep link that
 * plans a trip to it.
 */
object CachedFavoritesStore {
    @JvmStatic
    fun load(context: Context): List<CachedFavorite> =
        TransitLib.getInstance(context).favoritePlacemarks.orEmpty().map { placemark ->
            CachedFavorite(
                firestoreId = placemark.firestoreId,
                name = placemark.name,
                favoriteName = placemark.favoriteName,
                address = placemark.address,
                latitude = placemark.latitude,
                longitude = placemark.longitude,
                favoriteType = placemark.favoriteType.name,
                favoriteAsset = placemark.favoriteType.transitAsset,
                directionToUri = "transit://directions?to=" + Uri.encode("${placemark.latitude},${placemark.longitude}"),
            )
        }
}
