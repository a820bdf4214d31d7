// Stand-in for the Intercom SDK's AvatarIcon composable (io.intercom.android.sdk.m5.components.avatar) under
// the name the re-homed code calls it by; nothing is drawn.
package unnamed

object AvatarIcons {
    /** AvatarIcon(modifier, avatar, shape, isActive, placeHolderTextSize, customBackgroundColor) with its defaults mask. */
    @JvmStatic
    fun avatarIcon(
        modifier: Modifier3, avatar: AvatarWrapper, shape: androidx.compose.ui.graphics.Shape?, isActive: Boolean,
        placeHolderTextSize: Long, customBackgroundColor: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {}
}
