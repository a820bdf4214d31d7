package com.calvalio.droid.searchResults.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.search.SearchResultsSection
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The search results module. External methods run in native code; long values are native
 * handles. Its model is the list of result sections; each collection of a flow registers a fresh
 * native observer.
 */
class SearchResultsBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<Array<SearchResultsSection>>(scope) {
    override external fun createProtocolWithContext(viperContext: Long): Long
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<Array<SearchResultsSection>?>)
    override external fun cleanUp(protocol: Long)
    override external fun userPerformedAction(protocol: Long, action: UserAction)

    private external fun addSearchResultsObserver(protocol: Long, callback: CppValueCallback<Array<SearchResultsSection>>)
    private external fun addContextMenuObserver(protocol: Long, callback: CppValueCallback<*>)
    private external fun addLoadingVisibilityObserver(protocol: Long, callback: CppValueCallback<*>)

    /** The sections of results as the engine sends them; a native error ends the flow with it. */
    fun searchResultsFlow(): Flow<Array<SearchResultsSection>> = callbackFlow {
        val callback = object : CppValueCallback<Array<SearchResultsSection>> {
            override fun onResponse(t: Array<SearchResultsSection>) {
                trySend(t)
            }

            override fun onError(t: Throwable) {
                close(t)
            }
        }
        withProtocol("searchResultsFlow") { addSearchResultsObserver(it, callback) }
        awaitClose { }
    }

    companion object {
        /** Registers the observer of the module's context menu on the protocol. */
        @JvmStatic
        fun addContextMenuObserver(service: SearchResultsBusinessService, protocol: Long, callback: CppValueCallback<*>) =
            service.addContextMenuObserver(protocol, callback)

        /** Registers the observer of the module's loading visibility on the protocol. */
        @JvmStatic
        fun addLoadingVisibilityObserver(service: SearchResultsBusinessService, protocol: Long, callback: CppValueCallback<*>) =
            service.addLoadingVisibilityObserver(protocol, callback)
    }
}
