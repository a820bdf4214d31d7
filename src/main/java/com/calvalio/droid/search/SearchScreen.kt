package com.calvalio.droid.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calvalio.droid.R
import com.calvalio.droid.search.service.SearchBusinessService
import com.calvalio.droid.search.view_model.SearchViewModel
import com.calvalio.droid.search.views.SearchComposablesKt
import com.calvalio.droid.search.views.SearchView
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.model.cpp.search.Search
import com.calvalio.droid.shared.ui.TouchThroughNestedScrollView
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import unnamed.ModifierCompanion
import unnamed.SearchCallbacks
import unnamed.SearchScreenEventCollector
import unnamed.ServiceChangesBottomSheetBinding

/**
 * Search (with a search_mode argument): the search view of the Search model's fields, and under it
 * the submodules the search module names: its results list and the trip planner's timebar.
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

    /** What the search view shares with the screen; its action handler hands the fields' edits to the module. */
    val searchCallbacks by lazy { SearchCallbacks(SearchActionHandler(this)) }

    @Composable
    override fun Content(viewModel: Any?) {
        val search = viewModel as Search? ?: return
        SearchComposablesKt.searchView(search, searchCallbacks, ModifierCompanion, currentComposer, 0)
    }

    /** The search view holding the Compose content, then the scrolling frame the submodules are added to. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        val context = requireContext()
        val searchView = SearchView(context, null)
        searchView.addView(super.onCreateView(inflater, container, bundle))
        val frame = FrameLayout(context)
        val containers = LinearLayout(context)
        containers.orientation = LinearLayout.VERTICAL
        containers.addView(FrameLayout(context).apply { id = R.id.timebarContainer })
        containers.addView(FrameLayout(context).apply { id = R.id.searchResultsContainer })
        frame.addView(containers)
        val scrollView = TouchThroughNestedScrollView(context, null)
        scrollView.addView(frame)
        binding = ServiceChangesBottomSheetBinding().also {
            it.searchView = searchView
            it.scrollView = scrollView
            it.frame = frame
        }
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(searchView)
        root.addView(scrollView)
        return root
    }

    /** The Compose content is the search view's; the submodules come as the module names them. */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated((binding.searchView as ViewGroup).getChildAt(0), bundle)
        val service = (getViewModel() as SearchViewModel).protocolService as SearchBusinessService
        viewLifecycleOwner.lifecycleScope.launch {
            service.getSubmoduleContextsFlow().collect(SearchScreenEventCollector(this@SearchScreen, 0))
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
        actionHandler.textFieldState.drop(1).debounce(delayMillis).collect { edit ->
            currentState = edit
            refresh(edit)
        }
    }

    /** Called once the results child screen was added under the field. */
    fun onSearchResultsAdded() {
    }

    /** The last edit of the search view's fields: the field's id (a SearchTextField's) and its text. */
    @JvmField
    var currentState: Pair<Int, String> = Pair(0, "")

    /** The module searches for the field's text (again, when it is the current one). */
    fun refresh(state: Pair<Int, String>) {
        (getViewModel() as SearchViewModel).updateTextField(state.first, state.second)
    }
}
