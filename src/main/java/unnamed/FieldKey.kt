package unnamed

import com.calvalio.droid.search.views.SearchViewState

/** Names one search text field within one state of the search bar, as the key of per-field flags and texts. */
data class FieldKey(val viewState: SearchViewState, val fieldId: Int)
