/*
 * One colored section of a timebar leg, with an index, a width, an image and a fallback image, and
 * a leg style decoded from an integer.
 */
package com.calvalio.droid.shared.model.cpp.search.timebar

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import java.util.Objects

open class TimebarLegSection constructor(
  @JvmField val index: Int,
  @JvmField val color: Colors,
  @JvmField val imageViewModel: ImageViewModel?,
  @JvmField val fallbackImageViewModel: ImageViewModel?,
  @JvmField val width: Double,
  legStyleOrdinal: Int) {

  /**
   * The ordinal must be 0 to 3; -1 or larger values throw while the object is being constructed.
   */
  @JvmField val legStyle: LegStyle = LegStyle.values()[legStyleOrdinal]

  enum class LegStyle {
    DEFAULT,
    LEG_SECTION_START,
    LEG_SECTION_MIDDLE,
    LEG_SECTION_END
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as TimebarLegSection

    if (index != other.index) return false
    if (color != other.color) return false
    if (imageViewModel != other.imageViewModel) return false
    if (fallbackImageViewModel != other.fallbackImageViewModel) return false
    if (width != other.width) return false
    if (legStyle != other.legStyle) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash covers the same six fields that equals compares, so equal sections hash equal, and
    // null images count as 0.
    return Objects.hash(index, color, imageViewModel, fallbackImageViewModel, width, legStyle)
  }
}
