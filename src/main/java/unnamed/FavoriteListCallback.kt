package unnamed

import com.calvalio.droid.shared.core.service.CppValueCallback
import sydeto.java.src.FavoriteEditorItemList
import kotlinx.coroutines.channels.ProducerScope

/**
 * Hands the favorite editor's icon lists to the flow that collects them; an error ends the flow
 * with it. A list that finds the buffer full is dropped.
 */
class FavoriteListCallback(val scope: ProducerScope<FavoriteEditorItemList>) : CppValueCallback<FavoriteEditorItemList> {
    override fun onResponse(t: FavoriteEditorItemList) {
        scope.trySend(t)
    }

    override fun onError(t: Throwable) {
        scope.close(t)
    }
}
