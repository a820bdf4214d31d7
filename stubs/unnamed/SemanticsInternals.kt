// Stand-in for Compose ui's semantics actions under the names the re-homed semantics blocks in
// `unnamed` use: an AccessibilityAction (LabeledAction) and the action keys (SemanticsActionKeys).
package unnamed

/** An accessibility action: its label, if any, and what it runs. */
class LabeledAction(@JvmField val label: String?, @JvmField val action: Function<*>?)

object SemanticsActionKeys {
    /** The dismiss action, given with its label. */
    @JvmField
    val labeledAction: String = "Dismiss"
}
