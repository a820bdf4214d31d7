// Stand-in for androidx.compose.foundation.layout.WindowInsets: fixed insets in px; the stand-in
// has no system bars, so navigationBars and statusBars are empty.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface WindowInsets {
    fun getLeft(density: Density, layoutDirection: LayoutDirection): Int
    fun getTop(density: Density): Int
    fun getRight(density: Density, layoutDirection: LayoutDirection): Int
    fun getBottom(density: Density): Int

    companion object
}

fun WindowInsets(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): WindowInsets = object : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection) = left
    override fun getTop(density: Density) = top
    override fun getRight(density: Density, layoutDirection: LayoutDirection) = right
    override fun getBottom(density: Density) = bottom
}

/**
 * Here this is read outside composition and is new on each read; Compose's getter is composable
 * and returns the view's shared navigation bar insets.
 */
val WindowInsets.Companion.navigationBars: WindowInsets get() = WindowInsets()

val WindowInsets.Companion.statusBars: WindowInsets get() = WindowInsets()

/** WindowInsets.exclude's insets: each side of [included] less that of [excluded], never below 0. */
class ExcludeInsets(private val included: WindowInsets, private val excluded: WindowInsets) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        (included.getLeft(density, layoutDirection) - excluded.getLeft(density, layoutDirection)).coerceAtLeast(0)
    override fun getTop(density: Density) = (included.getTop(density) - excluded.getTop(density)).coerceAtLeast(0)
    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        (included.getRight(density, layoutDirection) - excluded.getRight(density, layoutDirection)).coerceAtLeast(0)
    override fun getBottom(density: Density) = (included.getBottom(density) - excluded.getBottom(density)).coerceAtLeast(0)
}

fun WindowInsets.exclude(insets: WindowInsets): WindowInsets = ExcludeInsets(this, insets)
