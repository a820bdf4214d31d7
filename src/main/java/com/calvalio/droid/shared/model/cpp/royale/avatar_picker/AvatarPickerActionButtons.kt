/*
 * Groups the picker's shuffle, share and invisibility image buttons with the animation for the
 * invisibility button, which is decoded from an integer at construction. Equality and hashing both
 * cover all four values.
 */
package com.calvalio.droid.shared.model.cpp.royale.avatar_picker

import sydeto.java.src.ImageButton

class AvatarPickerActionButtons(
    val shuffleButton: ImageButton,
    val shareButton: ImageButton,
    val invisibilityButton: ImageButton,
    _invisibilityAnimation: Int
) {
    enum class InvisibilityAnimation {
        NONE,
        PULSE
    }

    /**
     * 0 gives NONE and 1 gives PULSE; any other number throws ArrayIndexOutOfBoundsException while
     * the object is being built.
     */
    val invisibilityAnimation: InvisibilityAnimation =
        InvisibilityAnimation.values()[_invisibilityAnimation]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AvatarPickerActionButtons

        if (shuffleButton != other.shuffleButton) return false
        if (shareButton != other.shareButton) return false
        if (invisibilityButton != other.invisibilityButton) return false
        if (invisibilityAnimation != other.invisibilityAnimation) return false

        return true
    }

    /**
     * Combines the hashes of the same four fields that equals compares, multiplying by 31 at each
     * step.
     */
    override fun hashCode(): Int {
        var result = shuffleButton.hashCode()
        result = 31 * result + shareButton.hashCode()
        result = 31 * result + invisibilityButton.hashCode()
        result = 31 * result + invisibilityAnimation.hashCode()
        return result
    }
}
