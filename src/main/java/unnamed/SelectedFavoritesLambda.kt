/*
 * Renders a widget grid of favourites in a user-chosen order. Any kind other than 0 reads a
 * comma-separated id list stored under selectedIds in the widget's preference state. It then
 * matches each id to a cached favourite, drops duplicates and passes the result to favoriteGrid.
 * Without a stored list, the grid shows the first four cached favourites.
 */
package unnamed

import android.content.Context
import com.calvalio.droid.widget.CachedFavorite
import java.util.ArrayList
import java.util.HashSet
import kotlin.Unit

class SelectedFavoritesLambda(val context: Context, val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val url = o1 as String
                val mimeType = o2 as String

                // PDF links go to pu0.m with a fixed MIME type. Every other type goes to wf6.a.
                // Neither is in the tree and nothing builds this kind, so this case is left unknown.
                TODO("Opening $url ($mimeType): pu0.m and wf6.a are not in the tree")
            }

            else -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val composerImpl = composer as ComposerImpl

                // The body runs only when T accepts the low flag bit together with the unchanged
                // test (i and 3) != 2; otherwise W() is called.
                if (composerImpl.T(i and 1, (i and 3) != 2)) {
                    val response = CachedFavoritesStore.load(context)
                    val key = PreferenceKey("selectedIds")

                    composerImpl.startReplaceableGroup(1333953144)
                    composerImpl.startReplaceableGroup(-534706435)
                    // The widget's state (glance's LocalState), a preferences store.
                    val preferences = composerImpl.j(Codecs.LONG_CODEC) as StatePreferences
                    composerImpl.p(false)
                    val cachedJson = preferences[key]
                    composerImpl.p(false)
                    val order = cachedJson as String?
                    val orderedFavorites: List<*> = if (order != null) {
                        // Splits on commas with no trimming, so a,b yields two ids, while a stored
                        // list like a, b keeps the space in the second id.
                        order.split(",")
                    } else {
                        emptyList<String>()
                    }
                    val uniqueFavorites: List<*> = if (orderedFavorites.isNotEmpty()) {
                        val orderedFavoritesList = ArrayList<CachedFavorite>()
                        // Each stored id is matched by a linear scan for the first favourite with
                        // that firestoreId, which keeps the stored order; ids with no cached match
                        // are dropped.
                        for (orderedFavoritesIter in orderedFavorites) {
                            var returnFin = null as CachedFavorite?
                            for (favorite in response) {
                                if ((favorite as CachedFavorite).firestoreId == orderedFavoritesIter) {
                                    returnFin = favorite
                                    break
                                }
                            }
                            if (returnFin != null) {
                                orderedFavoritesList.add(returnFin)
                            }
                        }
                        // Keeps the first occurrence of each firestoreId: stored ids b,a,b give
                        // favourites b then a.
                        val seenIds = HashSet<Any?>()
                        val uniqueList = ArrayList<CachedFavorite>()
                        for (favorite in orderedFavoritesList) {
                            if (seenIds.add(favorite.firestoreId)) {
                                uniqueList.add(favorite)
                            }
                        }

                        uniqueList
                    } else {
                        // With no stored selection, the grid gets the first four cached
                        // favourites, or all of them if there are fewer.
                        response.take(4)
                    }

                    WidgetFavoriteViews.favoriteGrid(uniqueFavorites, composerImpl, 0)
                } else {
                    composerImpl.W()
                }
                Unit
            }
        }
    }
}
