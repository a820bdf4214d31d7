/*
 * Holds what every share-sheet image shares: a header, a footer, two background colors and a
 * spinning rays color, plus a label joining header and footer text with a space. equals requires
 * the exact same runtime class, so a subclass instance never equals a base instance. hashCode
 * mixes the same five values with multiplier 31.
 */
package com.calvalio.droid.shared.model.cpp.share_sheet

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString

import sydeto.java.src.ImageRichTextImageButton
import sydeto.java.src.SmartLabel

open class ShareSheetImage(
    val header: SmartLabel,
    val footer: ImageRichTextImageButton,
    val backgroundColor: Colors,
    val footerBackgroundColor: Colors,
    val spinningRaysColor: Colors
) {
    /**
     * Computed at construction; both subclasses shown override it with text that puts a name
     * between header and footer.
     */
    open val label = SmartString("${header.text.value} ${footer.title.text.value}")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShareSheetImage

        return header == other.header &&
                footer == other.footer &&
                backgroundColor == other.backgroundColor &&
                footerBackgroundColor == other.footerBackgroundColor &&
                spinningRaysColor == other.spinningRaysColor
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + footer.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + footerBackgroundColor.hashCode()
        result = 31 * result + spinningRaysColor.hashCode()
        return result
    }
}
