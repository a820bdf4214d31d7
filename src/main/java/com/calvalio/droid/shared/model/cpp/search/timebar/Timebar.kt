package com.calvalio.droid.shared.model.cpp.search.timebar

import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.TimebarLeftMargin
import sydeto.java.src.TimebarLeg
import java.util.Objects

class Timebar constructor(
  _displayType: Int,
  @JvmField val legs: Array<TimebarLeg>,
  @JvmField val leftMargin: TimebarLeftMargin?,
  @JvmField val legSpacing: Int,
  @JvmField val progression: Double,
  @JvmField val progressionIndicatorColor: Colors?,
  @JvmField val hasAlternatives: Boolean) {

  @JvmField val displayType: DisplayType

  enum class DisplayType {
    DETAILED,
    THIN,
    GO
  }

  init {
    // A code of -1 or past GO falls back to THIN rather than the first constant, so construction
    // does not fail on an unknown display type.
    displayType = if (_displayType != -1 && _displayType < DisplayType.values().size) {
      DisplayType.values()[_displayType]
    } else {
      DisplayType.THIN
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Timebar

    if (displayType != other.displayType) return false
    if (leftMargin != other.leftMargin) return false
    if (legSpacing != other.legSpacing) return false
    if (progression != other.progression) return false
    if (progressionIndicatorColor != other.progressionIndicatorColor) return false
    // Legs are compared by content, which keeps equality consistent with contentHashCode in
    // hashCode.
    if (!legs.contentEquals(other.legs)) return false

    return true
  }

  override fun hashCode(): Int {
    // The scalar fields are hashed together, multiplied by 31, and the legs' content hash is
    // added.
    return Objects.hash(displayType, leftMargin, legSpacing, progression, progressionIndicatorColor) * 31 + legs.contentHashCode()
  }

  /**
   * The same bar in the newer model (sydeto) that TimebarView draws: loaded and not animated, its width and height
   * left to the legs, the left margin's width, and no GO progress indicator (this model has no avatar for it).
   */
  fun toTimebar(): sydeto.java.src.Timebar = sydeto.java.src.Timebar(
    0f, 0f, sydeto.java.src.TimebarDisplayType.values()[displayType.ordinal], ArrayList(legs.asList()), sydeto.java.src.LoadingState.Loaded,
    leftMargin?.width ?: 0f, legSpacing.toFloat(), hasAlternatives, null, sydeto.java.src.AnimationState.NoAnim)

  override fun toString(): String {
    // Only progression is printed.
    return "Timebar(progression=$progression)"
  }
}
