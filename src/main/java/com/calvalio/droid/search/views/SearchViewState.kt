package com.calvalio.droid.search.views

/**
 * Whether the search bar shows the expanded origin and destination fields or its single collapsed
 * field; the bar's content switches on the ordinal (0 the expanded fields, 1 the edit box).
 */
enum class SearchViewState {
    EXPANDED,
    COLLAPSED,
}
