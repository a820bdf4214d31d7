/*
 * Timebar tag holding price indicator text, struckText, text and background colours, and optional
 * product and surge icons, compared by value over all six fields.
 */
package com.calvalio.droid.shared.model.cpp.search.timebar

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import java.util.Objects

class PriceIndicatorTag(
    val text: SmartString?,
    val textColor: Colors,
    val backgroundColor: Colors,
    val productIcon: ImageViewModel?,
    val surgeIcon: ImageViewModel?,
    val struckText: SmartString?
) : TimebarTag() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This requires the exact same runtime class, so subclasses never compare equal to this
        // class.
        if (other == null || javaClass != other.javaClass) return false
        other as PriceIndicatorTag
        // Nullable fields compare with ==, so two null texts or two null icons count as equal.
        return text == other.text &&
            textColor == other.textColor &&
            backgroundColor == other.backgroundColor &&
            productIcon == other.productIcon &&
            surgeIcon == other.surgeIcon &&
            struckText == other.struckText
    }

    /**
     * Hashes the same six fields that equals compares.
     */
    override fun hashCode(): Int =
        Objects.hash(text, textColor, backgroundColor, productIcon, surgeIcon, struckText)
}
