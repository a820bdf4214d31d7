package com.calvalio.droid.search.views

/** Whether the search bar shows its single collapsed field or the expanded origin and destination fields. */
enum class SearchViewState {
    COLLAPSED,
    EXPANDED,
}
