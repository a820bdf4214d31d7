package unnamed

import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.ui.RealTimeSymbolCompose

/**
 * RealTimeIndicator in its lowered form (modifier, size, colour, composer, changed, defaults): the
 * real-time symbol in the given colour. The symbol keeps its own size.
 */
object RealTimeIndicators {
    @JvmStatic
    fun RealTimeIndicator(modifier: Modifier?, size: Float, color: Int, composer: Composer?, changed: Int, defaults: Int) {
        RealTimeSymbolCompose(modifier ?: Modifier, "", color)
    }
}
