// Stand-in for Compose runtime and foundation helpers that lowered Java calls under the name
// ComposeNodeHelpers: the compound key hash update of a layout node (as NodeUpdates.setHash does),
// a Box's content run inside its node before the node is closed, and a replace group holding a
// Spacer of a given height. Nodes are not built and nothing is laid out.
package unnamed

import androidx.compose.runtime.internal.a

object ComposeNodeHelpers {
    /** The compound key hash: set on the node when inserting or when the remembered hash differs. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setCompositeKeyHash(hash: Int, composer: Any, setter: Any, applier: Any) =
        NodeUpdates.setHash(hash, composer as Composer, setter as (Any?, Any?) -> Any?, applier as Composer)

    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Any, setter: Any, applier: Any) =
        setCompositeKeyHash(hash, composer, setter, applier)

    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Any, setter: Any, applier: Any) =
        setCompositeKeyHash(hash, composer, setter, applier)

    /** A Box's content: invoked with the box scope inside the node, then the node is ended. */
    @JvmStatic
    fun invokeContent(changed: Int, content: a, composer: Any, isNode: Boolean) {
        content.invoke(BoxScopeHolder.INSTANCE, composer as Composer, changed)
        composer.end(isNode)
    }

    /** A replace group with key holding Spacer(Modifier.height(height)). */
    @JvmStatic
    fun replaceGroupWithSpacer(composer: Any, key: Int, modifier: Modifier3, height: Float, applier: Any) {
        val impl = composer as Composer
        impl.startReplaceGroup(key)
        Spacers.spacer(impl, modifier)
        impl.end(false)
    }
}
