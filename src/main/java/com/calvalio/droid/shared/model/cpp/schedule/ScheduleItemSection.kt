/*
 * Holds one titled section of schedule items with an optional royale paywall, turning the raw
 * header style integer into an enum on construction. Equality and hashing compare the item array
 * by its contents, so two sections built from separate but equal arrays still match.
 */
package com.calvalio.droid.shared.model.cpp.schedule

import com.calvalio.droid.shared.model.cpp.ScheduleRoyalePaywall

class ScheduleItemSection constructor(
  @JvmField val headerTitle: String,
  _headerStyle: Int,
  @JvmField val scheduleItems: Array<ScheduleViewItem>,
  @JvmField val royalePaywall: ScheduleRoyalePaywall?
) {
  /**
   * There is no range check, so the ordinal must be 0 or 1: 1 gives Ellipsis, while -1 or 2 throws
   * ArrayIndexOutOfBoundsException.
   */
  @JvmField val headerStyle: HeaderStyle = HeaderStyle.values()[_headerStyle]

  enum class HeaderStyle {
    Default,
    Ellipsis
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ScheduleItemSection

    if (headerTitle != other.headerTitle) return false
    if (headerStyle != other.headerStyle) return false
    if (!scheduleItems.contentEquals(other.scheduleItems)) return false
    if (royalePaywall != other.royalePaywall) return false

    return true
  }

  override fun hashCode(): Int {
    var result = headerTitle.hashCode()
    result = 31 * result + headerStyle.hashCode()
    result = 31 * result + scheduleItems.contentHashCode()
    result = 31 * result + (royalePaywall?.hashCode() ?: 0)
    return result
  }
}
