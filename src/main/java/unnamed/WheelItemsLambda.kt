package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/**
 * The wheel's rows (ComposeHelpers.wheel), one row high each, in the wheel's style. A looping wheel
 * repeats the items over Int.MAX_VALUE rows, row p showing item p mod size, so the centred row is
 * item (first visible + rowsAround) mod size. Otherwise rowsAround empty rows come first, so the
 * centred item's index is the first visible row's index, as WheelIndexLambda reads it.
 */
class WheelItemsLambda(
    private val looping: Boolean,
    private val rowsAround: Int,
    private val items: List<*>,
    private val rowHeight: Float,
    private val style: TextStyle,
) : Action1<Any?> {
    override fun invoke(scope: Any?): Any {
        val listScope = scope as LazyListScope
        val rowModifier = Modifier.height(Dp(rowHeight))
        if (looping) {
            // items(count = Int.MAX_VALUE): the rows are made as the list shows them
            val row: (Any?, Any?, androidx.compose.runtime.Composer, Int) -> Unit = { _, index, _, _ ->
                Text(items[(index as Int) % items.size] as String, rowModifier, textAlign = TextAlign.Center, style = style)
            }
            ItemsBuilder.addContentItem(listScope as ItemsBuilder, Int.MAX_VALUE, androidx.compose.runtime.internal.a(-1306745150, row, true))
        } else {
            repeat(rowsAround) { listScope.item { Text("", rowModifier, style = style) } }
            for (item in items) {
                listScope.item { Text(item as String, rowModifier, textAlign = TextAlign.Center, style = style) }
            }
        }
        return Unit
    }
}
