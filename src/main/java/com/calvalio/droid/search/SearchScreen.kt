package com.calvalio.droid.search

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.calvalio.droid.search.view_model.SearchViewModel
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.model.cpp.search.SearchSection
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.Flow
import unnamed.ServiceChangesBottomSheetBinding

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

    /** The screen's views: the search view, the scrolling content and the frame below it. */
    lateinit var binding: ServiceChangesBottomSheetBinding

    /** Set while the content scrolls itself to the expanded search; the spring's end clears it. */
    @JvmField
    var isAutoScrolling = false

    /** How far past the content's top the expanded search scrolls. */
    @JvmField
    var extraScrollOffset = 0

    /** The status bar's height, as the window insets last gave it. */
    @JvmField
    var topInset = 0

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
                    // A tap on a cell hands its source id to the module.
                    Column(Modifier.clickable { cell.sourceId?.let { searchViewModel.userPerformedAction(it) } }) {
                        cell.title?.let { Text(it) }
                        cell.subtitle?.let { Text(it) }
                    }
                }
            }
        }
    }

    /** Where the content starts in the scrolling view: the top of the frame below the search view. */
    fun contentOffset(): Int = (binding.frame as View).top

    /** The search view keeps clear of the status bar: its top padding is the inset. */
    fun applyTopInset(top: Int) {
        val searchView = binding.searchView as View
        searchView.setPadding(searchView.paddingLeft, top, searchView.paddingRight, searchView.paddingBottom)
    }

    /**
     * The search field's edits reach the search module: each (field id, text) the action handler
     * holds after the first, once no newer one came within the given wait.
     */
    @OptIn(FlowPreview::class)
    suspend fun loadViews(actionHandler: SearchActionHandler, delayMillis: Long) {
        actionHandler.textFieldState.drop(1).debounce(delayMillis).collect { (fieldId, text) ->
            (getViewModel() as SearchViewModel).updateTextField(fieldId, text)
        }
    }

    /** Called once the results child screen was added under the field. */
    fun onSearchResultsAdded() {
    }

    /** The search field's text as last edited; refresh searches for it again. */
    @JvmField
    var currentState: String = ""

    /** What the search field does on each edit: the module searches for the new text. */
    fun onTextChanged(text: String) {
        currentState = text
        refresh(text)
    }

    /** The module searches for the given text (again, when it is the current one). */
    fun refresh(state: String) {
        (getViewModel() as SearchViewModel).updateTextField(state.length, state)
    }
}
