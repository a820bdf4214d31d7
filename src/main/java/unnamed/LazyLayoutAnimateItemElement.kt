/*
 * Modifier element that copies three optional specs (fade in, placement and fade out) onto a
 * LazyLayoutAnimateItemNode, both on create and on every update; as a data class, its equality
 * compares all three specs.
 */
package unnamed

/**
 * Create new [LazyLayoutAnimateItemNode] instances.
 */
public data class LazyLayoutAnimateItemElement(
    val fadeInSpec: ViewFactory2<*>?,
    val placementSpec: ViewFactory2<*>?,
    val fadeOutSpec: ViewFactory2<*>?,
) : NodeElement<LazyLayoutAnimateItemNode>() {

    override fun create(): LazyLayoutAnimateItemNode = LazyLayoutAnimateItemNode().also {
        it.fadeInSpec = fadeInSpec
        it.placementSpec = placementSpec
        it.fadeOutSpec = fadeOutSpec
    }

    override fun update(node: LazyLayoutAnimateItemNode) {
        node.fadeInSpec = fadeInSpec
        node.placementSpec = placementSpec
        node.fadeOutSpec = fadeOutSpec
    }
}
