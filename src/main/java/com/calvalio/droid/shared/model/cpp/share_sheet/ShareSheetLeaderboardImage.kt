/*
 * Adds an optional floating service name, an avatar and a username label to the base share-sheet
 * image. Its label places the username text between header and footer text. Unlike the avatar
 * variant, it takes the spinning rays color directly. equals runs the parent's check first and
 * then compares the three added fields; hashCode extends the parent hash in the same order.
 */
package com.calvalio.droid.shared.model.cpp.share_sheet

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.royale.Avatar

import sydeto.java.src.FloatingServiceName
import sydeto.java.src.ImageRichTextImageButton
import sydeto.java.src.Label
import sydeto.java.src.SmartLabel

class ShareSheetLeaderboardImage(
    header: SmartLabel,
    footer: ImageRichTextImageButton,
    backgroundColor: Colors,
    footerBackgroundColor: Colors,
    val floatingServiceName: FloatingServiceName?,
    spinningRaysColor: Colors,
    val avatar: Avatar,
    val username: Label
) : ShareSheetImage(header, footer, backgroundColor, footerBackgroundColor, spinningRaysColor) {
    private val description =
        SmartString("${header.text.value} ${username.text} ${footer.title.text.value}")

    override val label: SmartString
        get() = description

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Stops early when any of the five shared fields differ, so the checks below only cover
        // fields this class adds.
        if (!super.equals(other)) return false

        other as ShareSheetLeaderboardImage

        if (floatingServiceName != other.floatingServiceName) return false
        if (avatar != other.avatar) return false
        if (username != other.username) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null service name contributes 0, consistent with equals, where two nulls compare
        // equal.
        result = 31 * result + (floatingServiceName?.hashCode() ?: 0)
        result = 31 * result + avatar.hashCode()
        result = 31 * result + username.hashCode()
        return result
    }
}
