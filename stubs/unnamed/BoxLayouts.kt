// Stand-in for androidx.compose.foundation.layout's Box as lowered code calls it under the name
// BoxLayouts: the box measure policy under its several names, Box with a content lambda (the
// content runs in the box scope), the empty Box, and Modifier.layout. Nothing is laid out.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.LayoutModifierElement
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayouts {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxHelpers.boxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        measurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        measurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        measurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun policy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        measurePolicy(alignment, propagateMinConstraints)

    /** Box with content: a node group whose content runs with the box scope, as an element made with modifier. */
    @JvmStatic
    fun Box(
        modifier: Modifier3?, alignment: Alignment?, propagateMinConstraints: Boolean,
        content: androidx.compose.runtime.internal.a, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceableGroup(733328855)
        ComposerImpl.inElement(composer, modifier) { content.invoke(BoxScopeHolder.INSTANCE, composer, (changed shr 6) and 112 or 6) }
        composer.endReplaceableGroup()
    }

    @JvmStatic
    fun constrainedBox(
        modifier: Modifier3?, alignment: Alignment?, propagateMinConstraints: Boolean,
        content: androidx.compose.runtime.internal.a, composer: Composer, changed: Int, defaults: Int,
    ) = Box(modifier, alignment, propagateMinConstraints, content, composer, changed, defaults)

    /** An empty Box. */
    @JvmStatic
    fun box(modifier: Modifier3, composer: Composer, changed: Int) = BoxHelpers.box(modifier, composer, changed)

    @JvmStatic
    fun emptyBox(modifier: Modifier3, composer: Composer, changed: Int) = BoxHelpers.box(modifier, composer, changed)

    /** Modifier.layout: the measure block is kept on the chain. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun layoutWith(modifier: Modifier3, measure: Any): Modifier3 =
        modifier.then(LayoutModifierElement(measure as androidx.compose.ui.layout.MeasureScope.(androidx.compose.ui.layout.Measurable, androidx.compose.ui.unit.Constraints) -> androidx.compose.ui.layout.MeasureResult))
}
