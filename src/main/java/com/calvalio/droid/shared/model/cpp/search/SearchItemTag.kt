package com.calvalio.droid.shared.model.cpp.search

import com.calvalio.droid.shared.model.cpp.Colors

/** A small colored tag on a search result, with its text and colors. */
data class SearchItemTag(
  @JvmField val text: String,
  @JvmField val backgroundColor: Colors,
  @JvmField val textColor: Colors
)
