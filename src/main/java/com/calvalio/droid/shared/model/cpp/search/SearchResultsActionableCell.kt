package com.calvalio.droid.shared.model.cpp.search

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.ConnectingLines

/**
 * A search result row: the base cell's image, texts and tag, plus the action a tap sends, its
 * background, accessibility text, connecting lines and the optional swipe action.
 */
open class SearchResultsActionableCell(
  imageViewModel: ImageViewModel?,
  title: SmartString?,
  description: SmartString?,
  searchItemTag: SearchItemTag?,
  cellType: Int,
  appearingUserAction: UserAction?,
  @JvmField val userAction: UserAction?,
  @JvmField val backgroundColor: Colors?,
  @JvmField val accessibilityLabel: SmartString?,
  @JvmField val connectingLines: ConnectingLines?,
  @JvmField val swipeAction: UserAction?,
  @JvmField val swipeActionAccessibilityLabel: SmartString?
) : SearchResultsCell(imageViewModel, title, description, searchItemTag, cellType, appearingUserAction)
