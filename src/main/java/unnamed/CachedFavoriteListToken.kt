/*
 * Holds the full List<CachedFavorite> type so Gson can deserialize JSON into it.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.calvalio.droid.widget.CachedFavorite

class CachedFavoriteListToken : TypeToken<List<CachedFavorite>>()
