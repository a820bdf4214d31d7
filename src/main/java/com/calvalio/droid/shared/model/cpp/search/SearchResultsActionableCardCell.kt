package com.calvalio.droid.shared.model.cpp.search

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

/** A search result drawn as a card; its cellType is SearchActionableCard. */
class SearchResultsActionableCardCell(
  imageViewModel: ImageViewModel?,
  title: SmartString?,
  description: SmartString?,
  searchItemTag: SearchItemTag?,
  cellType: Int,
  appearingUserAction: UserAction?
) : SearchResultsCell(imageViewModel, title, description, searchItemTag, cellType, appearingUserAction)
