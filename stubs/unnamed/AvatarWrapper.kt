// Stand-in for the Intercom SDK's AvatarWrapper (io.intercom.android.sdk.m5.components.avatar) under the name
// the re-homed code uses: an avatar and whether it is a bot's.
package unnamed

import io.intercom.android.sdk.models.Avatar

data class AvatarWrapper @JvmOverloads constructor(val avatar: Avatar, val isBot: Boolean = false) {
    companion object {
        /** The wrapper of an avatar with no image and no initials. */
        @JvmField
        val DEFAULT = AvatarWrapper(Avatar.create("", ""), false)
    }
}
