/*
 * Holds a search bar's text fields, colors, image and right button, and maps two raw integers to
 * enums in init, falling back on defaults for -1 or indices that are too large.
 */
package com.calvalio.droid.shared.model.cpp.search

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel

class Search constructor(
  @JvmField val searchTextFields: Array<SearchTextField>,
  @JvmField val backgroundColor: Colors,
  @JvmField val leftImage: ImageViewModel?,
  @JvmField val rightButton: SearchRightButton?,
  _animation: Int,
  _tripPlannerVisibilityState: Int) {

  @JvmField
  val animation: SearchAnimation

  @JvmField
  val tripPlannerVisibilityState: TripPlannerVisibilityState

  enum class SearchAnimation {
    NONE,
    SWITCH_DIRECTIONS,
    SWITCH_TO_TRIP_PLANNER_MODE
  }

  enum class TripPlannerVisibilityState {
    HIDDEN,
    VISIBLE
  }

  init {
    // For example, 2 gives SWITCH_TO_TRIP_PLANNER_MODE, while -1 or 3 give NONE; values below -1
    // still reach the array index and throw.
    animation = if (_animation == -1 || _animation >= SearchAnimation.values().size) {
      SearchAnimation.NONE
    } else {
      SearchAnimation.values()[_animation]
    }

    // This is the same range check with the test inverted: 1 gives VISIBLE, and -1 or 2 give
    // HIDDEN.
    tripPlannerVisibilityState = if (_tripPlannerVisibilityState != -1 && _tripPlannerVisibilityState < TripPlannerVisibilityState.values().size) {
      TripPlannerVisibilityState.values()[_tripPlannerVisibilityState]
    } else {
      TripPlannerVisibilityState.HIDDEN
    }
  }
}
