// Stand-in for androidx.compose.ui.node.SemanticsModifierNode under the name the re-homed lazy
// list node uses: a node that adds its properties to a semantics configuration.
package unnamed

interface SemanticsAwareNode {
    val shouldMergeDescendantSemantics: Boolean

    fun applySemantics(receiver: SemanticsConfig)
}
