/*
 * Supplies a Royale banner's composable content. When the composer lets the body run, it lays out
 * the banner's crown icon and then its Royale logo in one row, 8 dp apart, centred across and
 * down; otherwise it skips the group.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import sydeto.java.src.RoyaleBanner

/** A Royale banner's content: its crown icon beside the Royale logo, centred in a row. */
class RoyaleBannerContentLambda(private val banner: RoyaleBanner, private val dark: Boolean, private val kind: Byte) : ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val f = flags as Int
        val c = composer as ComposerImpl
        // The body runs only when shouldExecute allows it, given bit 0 of the flags and whether
        // the low two bits differ from 2 (flags 2 gives false, 3 gives true).
        if (c.shouldExecute(f and 1, (f and 3) != 2)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
                ImageViewModelCompose(banner.imageCrownIcon)
                ImageViewModelCompose(banner.imageRoyaleLogo)
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
