// Stand-in for Compose foundation layout modifiers as lowered code calls them with a defaults mask, under
// the names the re-homed SideSheetHelper uses: Modifier.padding(start, top, end, bottom) and
// padding(horizontal, vertical) (PaddingModifiers), wrapContentSize (SheetSizeModifiers; defaultMinSize is SizeModifiers.sizeInDefault),
// and Modifier.layoutId (LayoutHelpers.tagged). Bit n of a defaults mask leaves the n-th value at its default.
// Sizes are in dp. Nothing is laid out: modifiers keep their values.
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

object PaddingModifiers {
    @JvmStatic
    fun paddingWithDefaults(modifier: Modifier3, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier3 =
        modifier.padding(
            Dp(if (defaults and 1 != 0) 0f else start),
            Dp(if (defaults and 2 != 0) 0f else top),
            Dp(if (defaults and 4 != 0) 0f else end),
            Dp(if (defaults and 8 != 0) 0f else bottom),
        )

    @JvmStatic
    fun padding(modifier: Modifier3, horizontal: Float, vertical: Float): Modifier3 =
        modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic
    fun symmetricPaddingWithDefaults(modifier: Modifier3, horizontal: Float, vertical: Float, defaults: Int): Modifier3 =
        Paddings.padding(modifier, horizontal, vertical, defaults)
}

object SheetSizeModifiers {
    /** wrapContentSize(align); without an alignment the content is centred. */
    @JvmStatic
    fun wrapContentWithDefaults(modifier: Modifier3, align: Alignment?, defaults: Int): Modifier3 =
        modifier.wrapContentSize(align ?: Alignment.Center)
}

/** Modifier.layoutId. */
fun LayoutHelpers.tagged(modifier: Modifier3, layoutId: Any): Modifier3 = modifier.then(LayoutIdModifier(layoutId))
