/*
 * Describes one row of search results: an optional image, title, description, tag and appearing
 * action, plus a cell type decoded from an integer. The class is open, but equals only matches
 * objects of exactly the same runtime class, so a subclass instance never equals a base instance.
 */
package com.calvalio.droid.shared.model.cpp.search

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

open class SearchResultsCell constructor(
  @JvmField val imageViewModel: ImageViewModel?,
  @JvmField val title: SmartString?,
  @JvmField val description: SmartString?,
  @JvmField val searchItemTag: SearchItemTag?,
  _cellType: Int,
  @JvmField val appearingUserAction: UserAction?) {
  @JvmField val cellType: CellType

  init {
    // There is no range check here: the ordinal must be 0 to 4, and any other value, including -1,
    // throws.
    cellType = CellType.values()[_cellType]
  }

  enum class CellType {
    OfflineBanner,
    SectionMessage,
    GeneralMessage,
    SearchActionable,
    SearchActionableCard
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as SearchResultsCell

    if (imageViewModel != other.imageViewModel) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (searchItemTag != other.searchItemTag) return false
    if (appearingUserAction != other.appearingUserAction) return false
    if (cellType != other.cellType) return false

    return true
  }

  override fun hashCode(): Int {
    // Nulls hash as 0, and the same six fields that equals compares are folded in with the factor
    // 31.
    var result = imageViewModel?.hashCode() ?: 0
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + (searchItemTag?.hashCode() ?: 0)
    result = 31 * result + (appearingUserAction?.hashCode() ?: 0)
    result = 31 * result + cellType.hashCode()
    return result
  }
}
