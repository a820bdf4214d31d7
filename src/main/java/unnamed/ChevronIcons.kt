package unnamed

import androidx.compose.foundation.layout.Row

/**
 * The pair of chevrons in the theme's chevron colour: the one turned around (IconComposableLambda's default kind)
 * before the plain one (kind 3). Nothing else builds those two bodies, and they capture the same dark-mode flag this
 * takes; IconComposableLambda kind 2 is its restart block.
 */
object ChevronIcons {
    @JvmStatic
    fun Chevrons(darkMode: Boolean, composer: ComposeContext, changed: Int) {
        Row {
            IconComposableLambda(4.toByte(), darkMode).invoke(composer, 0)
            IconComposableLambda(3.toByte(), darkMode).invoke(composer, 0)
        }
    }
}
