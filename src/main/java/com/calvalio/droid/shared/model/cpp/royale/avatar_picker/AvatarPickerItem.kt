/*
 * One selectable avatar entry, either an emoji or a local image, with the action run on tap and
 * nested variants of the same class.
 */
package com.calvalio.droid.shared.model.cpp.royale.avatar_picker

import com.calvalio.droid.shared.model.cpp.UserAction

class AvatarPickerItem(
    val itemId: String,
    val tapAction: UserAction,
    val variants: Array<AvatarPickerItem>,
    _type: Int
) {
    enum class Type {
        EMOJI,
        LOCAL_IMAGE,
    }

    /**
     * 0 gives EMOJI and 1 gives LOCAL_IMAGE; other numbers throw ArrayIndexOutOfBoundsException.
     */
    val type: Type = Type.values()[_type]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AvatarPickerItem

        if (itemId != other.itemId) return false
        if (tapAction != other.tapAction) return false
        // contentEquals calls equals on each variant, which in turn compares that variant's own
        // variants, so equality covers the whole nested tree.
        if (!variants.contentEquals(other.variants)) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + tapAction.hashCode()
        // contentHashCode likewise hashes every nested variant, keeping hashing deep in the same
        // way as equals.
        result = 31 * result + variants.contentHashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
