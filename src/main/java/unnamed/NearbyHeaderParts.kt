package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The parts the nearby list's header item (NearbyComposable: the map, the banner, the setting
// button and following pill) calls that no file holds.

/**
 * The blocks the header keeps on its map's modifier (PressHandler: the header's index, the list's
 * offset reader and whether the header is expanded) and on its column's (ItemClickHandler: the
 * index, the reader and the measured height), through AppUtils.withOnClick. No file shows what
 * they set on their receiver, and the stand-in's modifiers never run such a block.
 */
class PressHandler(val index: Int, val onPress: Function0<*>, val expanded: Boolean) : Action1<Any?> {
    override fun invoke(receiver: Any?): Any = Unit
}

class ItemClickHandler(val index: Int, val onPress: Function0<*>, val count: Int) : Action1<Any?> {
    override fun invoke(receiver: Any?): Any = Unit
}

/**
 * The header's button at its start (NearbyComposable), shown while the screen gives it a state:
 * a tap calls onClick. What it draws from that state is in no file; nothing is drawn here.
 */
object ButtonIcons {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun ButtonIcon(
        state: DerivedStateOwner<*>, showIndicator: Boolean, modifier: Modifier3, slot3: Any?, slot4: Any?, onClick: Function0<*>,
        interactionSource: MutableInteractionSource, composer: Any?, changed: Int, defaults: Int,
    ) {
        Box((modifier as Modifier).clickable(interactionSource, null) { onClick.invoke() })
    }
}
