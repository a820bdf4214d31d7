/*
 * Describes a timebar's left margin: its width, its line color, and a line type decoded from an
 * integer that defaults to NONE.
 */
package com.calvalio.droid.shared.model.cpp.search.timebar

import com.calvalio.droid.shared.model.cpp.Colors
import java.util.Objects

class TimebarLeftMargin constructor(@JvmField val width: Int, _lineType: Int, @JvmField val lineColor: Colors) {

  @JvmField val lineType: LineType

  enum class LineType {
    NONE,
    DOTTED
  }

  init {
    // 1 gives DOTTED, while -1 or 2 give NONE; values below -1 still throw.
    lineType = if (_lineType != -1 && _lineType < LineType.values().size) {
      LineType.values()[_lineType]
    } else {
      LineType.NONE
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as TimebarLeftMargin

    if (width != other.width) return false
    if (lineType != other.lineType) return false
    if (lineColor != other.lineColor) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash leaves out lineColor, so margins that equals treats as equal still hash alike.
    return Objects.hash(width, lineType)
  }
}
