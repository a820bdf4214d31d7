/*
 * One leg of a timebar: its width, its sections, optional tags and an animation type decoded from
 * an integer. equals and hashCode are final, so subclasses of this open class cannot change them.
 */
package com.calvalio.droid.shared.model.cpp.search.timebar

import java.util.Objects

open class TimebarLeg constructor(
  @JvmField val width: Double,
  _legOperation: Int,
  @JvmField val sections : Array<TimebarLegSection>,
  @JvmField val tags: TimebarTags?) {

  @JvmField val animationType: AnimationType

  enum class AnimationType {
    NONE,
    INSERT,
    DELETE,
    UPDATE
  }

  init {
    // The ordinal must be 0 to 3, or construction throws.
    animationType = AnimationType.values()[_legOperation]
  }

  final override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as TimebarLeg

    if (width != other.width) return false
    if (!sections.contentEquals(other.sections)) return false

    return true
  }

  final override fun hashCode(): Int {
    return Objects.hash(width)
  }
}
