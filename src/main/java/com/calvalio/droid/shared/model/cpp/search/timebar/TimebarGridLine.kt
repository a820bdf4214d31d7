/*
 * Holds a timebar grid line's title, color and x position; any style integer is accepted without
 * throwing, because the guard skips -1 and out-of-range values.
 */
package com.calvalio.droid.shared.model.cpp.search.timebar

import com.calvalio.droid.shared.model.cpp.Colors

class TimebarGridLine constructor(@JvmField val title: String, _style: Int, @JvmField val color: Colors, @JvmField val xPosition: Double) {

  enum class TimebarLineStyle {
    LIGHT,
    STRONG
  }

  init {
    // The style is resolved but not kept.
    if (_style != -1 && _style < TimebarLineStyle.values().size) {
      TimebarLineStyle.values()[_style]
    }
  }
}
