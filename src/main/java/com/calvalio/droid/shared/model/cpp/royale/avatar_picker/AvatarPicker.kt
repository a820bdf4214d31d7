/*
 * Holds the state of an avatar picker: colors, buttons, an optional promotion and banner, the
 * current and random emoji usernames, a loading flag, a display mode and the actions for taps. The
 * display mode arrives as an integer and is turned into an enum once, at construction.
 */
package com.calvalio.droid.shared.model.cpp.royale.avatar_picker

import com.calvalio.droid.shared.model.cpp.Banner
import com.calvalio.droid.shared.model.cpp.UserAction

class AvatarPicker(
    val avatarPickerRoyalePromotion: AvatarPickerRoyalePromotion?,
    val colors: AvatarPickerColors,
    val buttons: AvatarPickerButtons,
    val actionButtons: AvatarPickerActionButtons,
    val banner: Banner?,
    var randomEmojiUsernames: Array<EmojiUsername>,
    val emojiUsername: EmojiUsername,
    val isLoading: Boolean,
    val emojis: AvatarPickerEmojis?,
    _displayMode: Int,
    val tapSearchAction: UserAction?,
    val tapClearSearchAction: UserAction?,
    val tapBackgroundAction: UserAction?,
    val tapOpenUsernameEditorAction: UserAction?
) {
    enum class Display {
        DEFAULT,
        SEARCH_FULLSCREEN,
        SEARCH_COLLAPSED,
        EDIT_USERNAME,
        SHUFFLE,
    }

    /**
     * Indexes by ordinal: 1 gives SEARCH_FULLSCREEN and 4 gives SHUFFLE, while a negative number
     * or anything above 4 throws ArrayIndexOutOfBoundsException.
     */
    val displayMode: Display = Display.values()[_displayMode]

    /**
     * Only the promotion, colors, buttons, banner, usernames and emojis are compared, so two
     * pickers that differ only in loading state, display mode, action buttons or tap actions are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AvatarPicker

        if (avatarPickerRoyalePromotion != other.avatarPickerRoyalePromotion) return false
        if (colors != other.colors) return false
        if (buttons != other.buttons) return false
        if (banner != other.banner) return false
        // contentEquals compares the arrays element by element, so two separate arrays holding
        // equal usernames in the same order match.
        if (!randomEmojiUsernames.contentEquals(other.randomEmojiUsernames)) return false
        if (emojiUsername != other.emojiUsername) return false
        if (emojis != other.emojis) return false

        return true
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + buttons.hashCode()
        result = 31 * result + buttons.hashCode()
        result = 31 * result + (banner?.hashCode() ?: 0)
        result = 31 * result + randomEmojiUsernames.contentHashCode()
        result = 31 * result + emojiUsername.hashCode()
        result = 31 * result + (emojis?.hashCode() ?: 0)
        return result
    }
}
