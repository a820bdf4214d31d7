/*
 * A timebar tag holding a row of images and the spacing between them, compared and hashed by the
 * contents of the array.
 */
package com.calvalio.droid.shared.model.cpp.search.timebar

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import java.util.Objects

class RubyTags(@JvmField val images: Array<ImageViewModel>, @JvmField val spacing: Int) : TimebarTag() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as RubyTags

    // contentEquals compares elements pairwise in order, so the same images in another order, or
    // arrays of a different length, are unequal.
    if (!images.contentEquals(other.images)) return false
    if (spacing != other.spacing) return false

    return true
  }

  override fun hashCode(): Int {
    // Spacing comes first, then image contents, so equal image arrays give equal hashes.
    return Objects.hash(spacing) * 31 + images.contentHashCode()
  }
}
