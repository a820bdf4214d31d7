package com.calvalio.droid.shared.model.cpp.royale.avatar_picker

/** The emojis the avatar picker offers, in the order its grid shows them; equal when their items are. */
class AvatarPickerEmojis(val items: Array<AvatarPickerItem>) {
    override fun equals(other: Any?): Boolean = other is AvatarPickerEmojis && items.contentEquals(other.items)

    override fun hashCode(): Int = items.contentHashCode()
}
