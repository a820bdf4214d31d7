/*
 * Carries a TextStyle into a MinSizeNode: create passes it as is, while update first resolves its
 * defaults for the node's layout direction, then applies it with the current font resolver and
 * refreshes the node's size state.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

internal class MinSizeNodeElement(
    val minSize: TextStyle
) : ModifierNodeElement<MinSizeNode>() {
    
    override fun create(): MinSizeNode = MinSizeNode(minSize)
    
    override fun equals(other: Any?): Boolean =
        this === other || (other is MinSizeNodeElement && minSize == other.minSize)
    
    override fun hashCode(): Int = minSize.hashCode()
    
    override fun update(node: MinSizeNode) {
        val direction: LayoutDirection = SharedExtensions.requireLayoutNode(node).layoutDirection
        val updatedTextStyle = CollectionsUtil.resolveDefaults(minSize, direction)
        node.applyStyle(updatedTextStyle, CompositionLocalAccess.currentValueOf(node, LocalValues.fontResolver) as FontResolver)
        // update fails with an illegal-state error when the node has no minSizeState yet, so that
        // state must be set before any update.
        val stateObject = node.minSizeState ?: throw DensityUtils.illegalState("Min size state is not set.")
        MinSizeState.update(stateObject, null, null, updatedTextStyle, 23)
        BorderStrokeFactory.invalidateMeasurement(node)
    }
}
