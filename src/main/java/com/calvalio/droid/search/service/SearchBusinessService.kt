package com.calvalio.droid.search.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.search.Search
import com.calvalio.droid.shared.model.cpp.search.SearchSection
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The search module. External methods run in native code; long values are native handles.
 * Results and suggestions arrive through the observers added with the protocol and are kept as
 * the latest value of each flow.
 */
class SearchBusinessService(dispatcher: CoroutineDispatcher) : ViperModuleProtocolService<Search>(dispatcher) {
    /** How a search screen shows its field, as ExpandableSearchBar's two modes. */
    enum class SearchMode { Expanded, Single }

    private val searchResults = MutableStateFlow<Array<SearchSection>?>(null)
    private val suggestions = MutableStateFlow<Array<SearchSection>?>(null)

    fun searchResultsFlow(): Flow<Array<SearchSection>?> {
        addSearchResultsObserver(nativeHandle, latestOf(searchResults))
        return searchResults
    }

    fun suggestionsFlow(): Flow<Array<SearchSection>?> {
        addSuggestionsObserver(nativeHandle, latestOf(suggestions))
        return suggestions
    }

    /** A callback that keeps each value the module sends as the flow's latest; errors leave it. */
    private fun <T> latestOf(flow: MutableStateFlow<T?>) = object : CppValueCallback<T?> {
        override fun onResponse(t: T?) {
            flow.value = t
        }

        override fun onError(t: Throwable) {
        }
    }

    fun updateTextField(cursor: Int, text: String) = updateTextField(nativeHandle, cursor, text)

    external fun addSearchResultsObserver(protocol: Long, callback: CppValueCallback<Array<SearchSection>?>)

    external fun addSuggestionsObserver(protocol: Long, callback: CppValueCallback<Array<SearchSection>?>)

    external fun updateTextField(protocol: Long, cursor: Int, text: String)

    override external fun createProtocolWithContext(viperContext: Long): Long

    override external fun cleanUp(protocol: Long)

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<Search>)

    companion object {
        fun searchModeFor(viperContext: Long): SearchMode = SearchMode.values()[getSearchMode(viperContext)]

        @JvmStatic
        external fun getSearchMode(viperContext: Long): Int
    }
}
