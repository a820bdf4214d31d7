package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.ui.RealTimeSymbolCompose

/**
 * The inline content of a smart string's realtime symbol: the animated symbol, tickSize dp square,
 * in the text's color (its own color when the text has none).
 */
class RealtimeSymbolLambda(
    @JvmField val tickSize: Float,
    val color: Color,
) : Function3<String, Composer?, Int, Unit> {
    override fun invoke(key: String, composer: Composer?, changed: Int) {
        RealTimeSymbolCompose(
            Modifier.size(tickSize.dp),
            newColor = if (color == Color.Unspecified) null else color.toArgb(),
        )
    }
}
