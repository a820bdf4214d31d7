/*
 * Timebar tag that shows a single image, and equals another ImageTag exactly when their images are
 * equal.
 */
package com.calvalio.droid.shared.model.cpp.search.timebar

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import java.util.Objects

class ImageTag(val image: ImageViewModel) : TimebarTag() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a subclass instance never equals an ImageTag.
        if (other == null || javaClass != other.javaClass) return false
        other as ImageTag
        return image == other.image
    }

    override fun hashCode(): Int = Objects.hash(image)
}
