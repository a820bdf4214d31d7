// Stands in for the native methods of com.calvalio.droid.searchResults.service.SearchResultsBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the results list of a search module, made from
// the context the search module named for it (ShadowSearchBusinessService). Its model: the sections of results for
// the text typed in the search; a cell's action opens what that stop or route opens there. A Robolectric shadow,
// registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.search.SearchResultsSection;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.searchResults.service.SearchResultsBusinessService", isInAndroidSdk = false)
public class ShadowSearchResultsBusinessService {
    /** The search module's context of each results list. */
    private static final Map<Long, Long> searches = new ConcurrentHashMap<>();

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        searches.put(handle, viperContext);
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        searches.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<SearchResultsSection[]> callback) {
        Long search = searches.get(protocol);
        if (search != null) {
            ShadowSearchBusinessService.addResultsListObserver(search, callback);
        }
    }

    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        Long search = searches.get(protocol);
        if (search != null) {
            ShadowSearchBusinessService.selectResult(search, action);
        }
    }
}
