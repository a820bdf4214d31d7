package com.calvalio.droid.shared.model.cpp.search

import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.Accessibility

/**
 * The button at the right of the search bar (swapping origin and destination): a local image
 * tinted imageTint.
 */
class SearchRightButton(
  @JvmField val imageName: String,
  @JvmField val imageTint: Colors?,
  @JvmField val accessibility: Accessibility,
)
