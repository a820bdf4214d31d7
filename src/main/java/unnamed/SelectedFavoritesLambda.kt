package unnamed

import android.content.Context
import com.calvalio.droid.widget.CachedFavorite
import java.util.ArrayList
import java.util.HashSet
import kotlin.Unit

class SelectedFavoritesLambda(val context: Context, val kind: Byte) : Function2 {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val url = o1 as String
                val mimeType = o2 as String

                // PDF links go to pu0.m with a fixed MIME type. Every other type goes to wf6.a.
                if (sna.W(mimeType, "application/pdf", false)) {
                    pu0.m(context, url, "application/pdf")
                } else {
                    wf6.a(url, context, io.intercom.android.sdk.c.a().j.b(), false)
                }
                Unit
            }

            else -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val composerImpl = composer as ComposerImpl

                // The body runs unless the low two bits of i equal 2 and T allows skipping.
                if (composerImpl.T(i and 1, (i and 3) != 2)) {
                    val response = CachedFavoritesStore.load(context)
                    val key = zn8("selectedIds")

                    composerImpl.e0(1333953144)
                    composerImpl.e0(-534706435)
                    val preferences = composerImpl.j(m02.c) as bo8
                    composerImpl.p(false)
                    val cachedJson = preferences.b(key)
                    composerImpl.p(false)
                    val order = cachedJson as String?
                    val orderedFavorites: List<*> = if (order != null) {
                        // The stored value is a comma-separated list of ids, e.g. "a,b,a" gives
                        // ["a", "b", "a"].
                        sna.v0(order, arrayOf(","), 0, 6)
                    } else {
                        emptyList<String>()
                    }
                    val uniqueFavorites: List<*> = if (orderedFavorites.isNotEmpty()) {
                        val orderedFavoritesList = ArrayList<CachedFavorite>()
                        // Each id keeps the first favorite whose firestoreId matches. Ids with no
                        // match are dropped silently, so stale ids do no harm.
                        for (orderedFavoritesIter in orderedFavorites) {
                            var returnFin = null as CachedFavorite?
                            for (favorite in response) {
                                if (bm5.m((favorite as CachedFavorite).firestoreId, orderedFavoritesIter)) {
                                    returnFin = favorite
                                    break
                                }
                            }
                            if (returnFin != null) {
                                orderedFavoritesList.add(returnFin)
                            }
                        }
                        // Repeated ids keep only their first position, so "a,b,a" yields favorites
                        // a and then b.
                        val seenIds = HashSet<Any?>()
                        val uniqueList = ArrayList<CachedFavorite>()
                        for (favorite in orderedFavoritesList) {
                            if (seenIds.add(favorite.firestoreId)) {
                                uniqueList.add(favorite)
                            }
                        }

                        uniqueList
                    } else {
                        // When no order is stored, the result comes from the loaded favorites
                        // directly instead.
                        kotlin.collections.a.e1(response, 4)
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
