package com.calvalio.droid.shared.model.cpp.search

/** A titled group of search results. */
class SearchResultsSection(
  @JvmField val title: String?,
  @JvmField val cells: Array<SearchResultsCell>
)
