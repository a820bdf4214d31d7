/*
 * A trip planner row holding an optional user action, an Identifier built from the display type,
 * section index and item index, and loading and separator states decoded from integers with
 * defaults. Equality and hashing cover all four fields.
 */
package com.calvalio.droid.shared.model.cpp.search.timebar

import com.calvalio.droid.shared.model.cpp.LoadingState
import com.calvalio.droid.shared.model.cpp.UserAction

open class TripPlannerCell constructor(
  @JvmField val userAction: UserAction?,
  _loadingState: Int,
  _separatorState: Int,
  displayType: Int,
  sectionIndex: Int,
  itemIndex: Int) {
  @JvmField val identifier: Identifier
  @JvmField val loadingState: LoadingState
  @JvmField val separatorState: SeparatorState

  enum class SeparatorState {
    HIDDEN,
    VISIBLE
  }

  init {
    // The three raw integers are passed to Identifier unchanged, so whether two cells match
    // depends on how Identifier compares them.
    identifier = Identifier(displayType, sectionIndex, itemIndex)
    // -1 or any ordinal past the last LoadingState constant gives LOADED; other negative values
    // still throw.
    loadingState = if (_loadingState != -1 && _loadingState < LoadingState.values().size) {
      LoadingState.values()[_loadingState]
    } else {
      LoadingState.LOADED
    }

    // The same rule applies here: 1 gives VISIBLE, while -1 or 2 give HIDDEN.
    separatorState = if (_separatorState != -1 && _separatorState < SeparatorState.values().size) {
      SeparatorState.values()[_separatorState]
    } else {
      SeparatorState.HIDDEN
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as TripPlannerCell

    if (userAction != other.userAction) return false
    if (identifier != other.identifier) return false
    if (loadingState != other.loadingState) return false
    if (separatorState != other.separatorState) return false

    return true
  }

  override fun hashCode(): Int {
    var result = userAction?.hashCode() ?: 0
    result = 31 * result + identifier.hashCode()
    result = 31 * result + loadingState.hashCode()
    result = 31 * result + separatorState.hashCode()
    return result
  }
}
