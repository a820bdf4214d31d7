/*
 * A timebar tag that shows text on a background color, with its tag type decoded from an integer
 * at construction.
 */
package com.calvalio.droid.shared.model.cpp.search.timebar

import com.calvalio.droid.shared.model.cpp.Colors
import java.util.Objects

class TextTag constructor(
  @JvmField val text: String,
  @JvmField val backgroundColor: Colors,
  @JvmField val textColor: Colors,
  _textTagType: Int) : TimebarTag() {

  @JvmField val textTagType: TextTagType

  enum class TextTagType {
    DEFAULT,
    SERVICE,
    PRICE
  }

  init {
    // There is no fallback: the ordinal must be 0, 1 or 2, and -1 or any larger value throws
    // ArrayIndexOutOfBoundsException.
    textTagType = TextTagType.values()[_textTagType]
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as TextTag

    if (text != other.text) return false
    if (backgroundColor != other.backgroundColor) return false
    if (textColor != other.textColor) return false

    return true
  }

  override fun hashCode(): Int {
    // Hashes the three compared fields.
    return Objects.hash(text, backgroundColor, textColor)
  }
}
