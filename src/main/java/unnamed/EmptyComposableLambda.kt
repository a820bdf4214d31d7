package unnamed

import androidx.compose.runtime.Composer

/**
 * The composable lambda CommonHelpers keeps in composableLambda (kind 23, key -1131826196). No site shows what it
 * draws, so it composes nothing.
 */
class EmptyComposableLambda(@JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
    }
}
