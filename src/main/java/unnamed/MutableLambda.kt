package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * UiComposables.renderRoyaleTileButton's draw block for its flow row (kind 18, the one kind its site builds): the
 * width the row is drawn at goes to [tileWidth] in dp (a content draw scope is a Density), which picks the
 * tile's alignment; then the content is drawn.
 */
class MutableLambda(private val tileWidth: MutableValue<Any?>, private val kind: Byte) : Action1<Any?> {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawReceiver
        val widthPx = Float.fromBits((draw.size() shr 32).toInt())
        tileWidth.setValue(Dp((scope as Density).toDp(widthPx)))
        draw.drawContent()
        return Unit
    }
}
