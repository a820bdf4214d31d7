/*
 * Adds an emoji username to the base share-sheet image. The username's ray colors are passed up as
 * the spinning rays color, and its label text sits between the header and footer text in the
 * label. equals and hashCode extend the parent's checks with the emoji username.
 */
package com.calvalio.droid.shared.model.cpp.share_sheet

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.EmojiUsername

import sydeto.java.src.ImageRichTextImageButton
import sydeto.java.src.SmartLabel

class ShareSheetAvatarImage(
    header: SmartLabel,
    footer: ImageRichTextImageButton,
    backgroundColor: Colors,
    footerBackgroundColor: Colors,
    val emojiUsername: EmojiUsername
) : ShareSheetImage(header, footer, backgroundColor, footerBackgroundColor, emojiUsername.rayColors) {
    /**
     * Built once at construction; the label getter below returns this stored value instead of the
     * parent's header-plus-footer text.
     */
    private val description =
        SmartString("${header.text.value} ${emojiUsername.label.text} ${footer.title.text.value}")

    override val label: SmartString
        get() = description

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The parent compares the five shared fields, and the exact-class test above guarantees
        // the cast below succeeds.
        if (!super.equals(other)) return false

        other as ShareSheetAvatarImage

        if (emojiUsername != other.emojiUsername) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + emojiUsername.hashCode()
        return result
    }
}
