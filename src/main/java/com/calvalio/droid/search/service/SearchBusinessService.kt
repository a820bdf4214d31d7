package com.calvalio.droid.search.service

import com.calvalio.droid.shared.core.service.CppTwoValueCallback
import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.search.Search
import com.calvalio.droid.shared.model.cpp.search.SearchSection
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.CoroutineScope

/**
 * The search module. External methods run in native code; long values are native handles. Each
 * collection of a flow registers a fresh native observer.
 */
class SearchBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<Search>(scope) {
    /** How a search screen shows its field, as ExpandableSearchBar's two modes. */
    enum class SearchMode { Expanded, Single }

    override external fun createProtocolWithContext(viperContext: Long): Long
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<Search?>)
    override external fun cleanUp(protocol: Long)

    private external fun addSearchResultsObserver(protocol: Long, callback: CppValueCallback<Array<SearchSection>>)
    private external fun addSuggestionsObserver(protocol: Long, callback: CppValueCallback<Array<SearchSection>>)
    private external fun updateTextField(fieldId: Int, text: String, protocol: Long)
    private external fun userPerformedAction(sourceId: Long, protocol: Long)
    private external fun addActionEventObserver(protocol: Long, callback: CppTwoValueCallback<*, *>)
    private external fun addSubmoduleContextsObserver(protocol: Long, callback: CppValueCallback<*>)

    /** The sections of results for the text typed so far. */
    fun searchResultsFlow(): Flow<Array<SearchSection>> = callbackFlow {
        withProtocol("searchResultsFlow") { addSearchResultsObserver(protocol = it, callback = sendingTo(this)) }
        awaitClose { close() }
    }

    /** The suggestions shown before anything is typed. */
    fun suggestionsFlow(): Flow<Array<SearchSection>> = callbackFlow {
        withProtocol("suggestionsFlow") { addSuggestionsObserver(protocol = it, callback = sendingTo(this)) }
        awaitClose { close() }
    }

    /** The text of the bar's field with this id (a SearchTextField's id) as the user edited it. */
    fun updateTextField(fieldId: Int, text: String) {
        withProtocol("updateTextField") { updateTextField(fieldId = fieldId, text = text, protocol = it) }
    }

    /** A tap on the cell with this source id. */
    fun userPerformedAction(sourceId: Long) {
        withProtocol("userPerformedAction") { userPerformedAction(sourceId = sourceId, protocol = it) }
    }

    /** The contexts of the submodules the screen adds under the bar, as the module names them. */
    fun getSubmoduleContextsFlow(): Flow<SubmoduleContexts> = callbackFlow {
        withProtocol("submoduleContextsFlow") { addSubmoduleContextsObserver(it, sendingTo(this)) }
        awaitClose { }
    }

    /** Sends each value to the flow; a native error ends the flow with it. */
    private fun <T> sendingTo(scope: kotlinx.coroutines.channels.ProducerScope<T>) = object : CppValueCallback<T> {
        override fun onResponse(t: T) {
            scope.trySend(t)
        }

        override fun onError(t: Throwable) {
            scope.close(t)
        }
    }

    companion object {
        /** Registers the observer of the module's action events on the protocol. */
        @JvmStatic
        fun addActionEventObserver(service: SearchBusinessService, protocol: Long, callback: CppTwoValueCallback<*, *>) =
            service.addActionEventObserver(protocol, callback)

        /** Registers the observer of the module's submodule contexts on the protocol. */
        @JvmStatic
        fun addSubmoduleContextsObserver(service: SearchBusinessService, protocol: Long, callback: CppValueCallback<*>) =
            service.addSubmoduleContextsObserver(protocol, callback)

        fun searchModeFor(viperContext: Long): SearchMode = SearchMode.values()[getSearchMode(viperContext)]

        @JvmStatic
        external fun getSearchMode(viperContext: Long): Int
    }
}
