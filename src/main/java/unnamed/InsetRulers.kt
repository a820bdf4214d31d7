// Stand-in for Compose ui's window-insets rulers under the names DispatchingFunction's kind 10 reads
// them by. It stays beside the lowered rulers (FloatOperator) and ruler scope (LayoutWeightTracker) it
// writes to. No window insets reach the stand-in, so there are no ruler groups to fill.
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

/** The view a composition is held in; its insets listener gives the window-insets rulers their values. */
class ComposeViewHolder(@JvmField val composeView: AndroidComposeView)

/** The four rulers of a rect: its left, top, right and bottom edges. */
class RectRulers(
    private val left: FloatOperator,
    private val top: FloatOperator,
    private val right: FloatOperator,
    private val bottom: FloatOperator,
) {
    fun left(): FloatOperator = left

    fun top(): FloatOperator = top

    fun right(): FloatOperator = right

    fun bottom(): FloatOperator = bottom
}

/** A group of window-insets rulers: the rect of its insets now (current) and at their largest (maximum). */
class RulerGroup(@JvmField val current: RectRulers, @JvmField val maximum: RectRulers)

/**
 * A ruler group's insets: now, at the source and target of an insets animation, and at their
 * largest; visible holds whether the animation runs.
 */
class RulerInsetsState(
    @JvmField val currentInsets: InsetsValues,
    @JvmField val sourceRuler: RectRulers,
    @JvmField val sourceInsets: InsetsValues,
    @JvmField val targetRuler: RectRulers,
    @JvmField val targetInsets: InsetsValues,
    @JvmField val maximumInsets: InsetsValues,
    @JvmField val visible: Any,
)

object InsetRulerSupport {
    /** The ruler groups a window's insets listener keeps insets for: none here. */
    @JvmField
    val rulers: List<RulerGroup> = emptyList()

    /** The ruler groups as the insets listener reads them. */
    @JvmField
    val rulerConfig: List<RulerGroup> = rulers

    /** Sets the rect's rulers from insets of a width x height window: each edge lies its inset in from its side. */
    @JvmStatic
    fun applyRuler(config: LayoutWeightTracker, ruler: RectRulers, insets: InsetsValues, width: Int, height: Int) {
        config.putWeight(ruler.left(), insets.left.toFloat())
        config.putWeight(ruler.top(), insets.top.toFloat())
        config.putWeight(ruler.right(), (width - insets.right).toFloat())
        config.putWeight(ruler.bottom(), (height - insets.bottom).toFloat())
    }
}
