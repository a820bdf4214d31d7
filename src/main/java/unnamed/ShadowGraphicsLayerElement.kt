/*
 * Modifier element for a shadow graphics layer with elevation, shape, clip, ambient color and spot
 * color. `create` and `update` both wrap the element in a `GraphicsLayerBlock` with tag 24, so the
 * node's block follows the element it was last given. `update` also pushes that block to a node
 * that is already attached. `equals`, `hashCode` and `toString` all work from the same five
 * fields.
 */
package unnamed

class ShadowGraphicsLayerElement(
    val elevation: Float,
    val shape: LayerShape,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long
) : ModifierNodeElement<ShadowGraphicsLayerNode>() {

    override fun create(): ShadowGraphicsLayerNode {
        return ShadowGraphicsLayerNode(GraphicsLayerBlock(this, 24.toByte()))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false

        // Elevation and both colors go through dedicated comparison helpers rather than plain ==,
        // while shape and clip use ordinary equality.
        if (!DpValues.areEqual(elevation, other.elevation)) return false
        if (shape != other.shape) return false
        if (clip != other.clip) return false
        if (!ColorComparator.equals(ambientColor, other.ambientColor)) return false
        if (!ColorComparator.equals(spotColor, other.spotColor)) return false

        return true
    }

    override fun update(node: ShadowGraphicsLayerNode) {
        // A fresh block is built on every update instead of changing the node's old one.
        val block = GraphicsLayerBlock(this, 24.toByte())
        node.layerBlock = block
        // An attached node pushes the new block to its layer right away.
        if (node.selfNode.isAttached) {
            ComposeSurfaceWrapper.requireCoordinator(node, 2).Y?.H1(true, block)
        }
    }

    override fun hashCode(): Int {
        // Folds the fields in the order elevation, shape, clip, ambient color, spot color, with a
        // multiplier of 31 between steps.
        val result = elevation.hashCode() * 31
        val withClip = ObjectHelpers.combineBoolean((shape.hashCode() + result) * 31, 31, clip)
        val withAmbient = HashCombiner2.combineLong(ambientColor, withClip, 31)
        return spotColor.hashCode() + withAmbient
    }

    override fun toString(): String {
        val elevationText = DpValues.toDisplayString(elevation)
        val ambientText = ColorConstants.describe(ambientColor)
        return ObjectHelpers.finishString(
            ColorConstants.describe(spotColor), ")",
            StringBuilder("ShadowGraphicsLayerElement(elevation=").append(elevationText).append(", shape=").append(shape)
                .append(", clip=").append(clip).append(", ambientColor=").append(ambientText).append(", spotColor=")
        )
    }
}
