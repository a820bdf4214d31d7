package com.calvalio.droid.search

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import com.calvalio.droid.search.view_model.SearchViewModel
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.model.cpp.search.SearchSection
import kotlinx.coroutines.flow.Flow

/**
 * Search (with a search_mode argument): the search fields of the Search model, then the sections
 * of results the search module lists for the text typed.
 */
class SearchScreen : ViperFragment(SearchViewModel::class.java) {
    /** The child screens the search module adds under the field: its results and the timebar. */
    @JvmField
    var searchResultsFragment: Fragment? = null

    @JvmField
    var timebarFragment: Fragment? = null

    @Composable
    override fun Content(viewModel: Any?) {
        val searchViewModel = getViewModel() as SearchViewModel
        val results = searchViewModel.searchResults as Flow<*>? ?: return
        val sections = results.collectAsState(null).value as Array<*>? ?: return
        Column {
            for (section in sections) {
                section as SearchSection
                section.title?.let { Text(it) }
                for (cell in section.cells) {
                    cell.title?.let { Text(it) }
                    cell.subtitle?.let { Text(it) }
                }
            }
        }
    }

    /** Called once the results child screen was added under the field. */
    fun onSearchResultsAdded() {
    }

    /** What the search field does on each edit: the module searches for the new text. */
    fun onTextChanged(text: String) {
        (getViewModel() as SearchViewModel).updateTextField(text.length, text)
    }
}
