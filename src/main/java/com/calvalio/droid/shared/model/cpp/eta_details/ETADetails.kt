/*
 * Holds the content of an ETA details panel: an icon, a title, its colours, the schedule rows and
 * a learn-more button.
 */
package com.calvalio.droid.shared.model.cpp.eta_details

import androidx.annotation.Keep

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString

import sydeto.java.src.TextButton

data class ETADetails @Keep constructor(
    val icon: ImageViewModel,
    val title: SmartString,
    val timeBorderColor: Colors,
    val frameBackground: Colors,
    val items: Array<ETAScheduleItem>,
    val learnMoreButton: TextButton,
) {
    /**
     * Generated data-class equality compares arrays by reference, so this override compares items
     * element by element with contentEquals instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ETADetails

        if (icon != other.icon) return false
        if (title != other.title) return false
        if (frameBackground != other.frameBackground) return false
        if (!items.contentEquals(other.items)) return false
        if (learnMoreButton != other.learnMoreButton) return false

        return true
    }

    /**
     * Mixes each field's hash using the usual 31 multiplier. It uses contentHashCode for items, so
     * two arrays that are equal by content give equal hashes.
     */
    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + frameBackground.hashCode()
        result = 31 * result + items.contentHashCode()
        result = 31 * result + learnMoreButton.hashCode()
        return result
    }
}
