package com.calvalio.droid.shared.model.cpp.search

import com.calvalio.droid.shared.model.cpp.Colors

/**
 * One text field of the search bar (the origin or destination of a trip). focused is null when
 * the engine leaves focus as it is.
 */
class SearchTextField(
  @JvmField val id: Int,
  @JvmField val text: String?,
  @JvmField val focused: Boolean?,
  @JvmField val isCurrentLocation: Boolean,
  @JvmField val iconColor: Colors,
)
