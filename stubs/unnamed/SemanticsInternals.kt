// Stand-in for Compose ui's semantics actions under the names the re-homed semantics blocks in
// `unnamed` use: an AccessibilityAction (LabeledAction) and the action keys (SemanticsActionKeys).
package unnamed

/** An accessibility action: its label, if any, and what it runs. */
class LabeledAction(@JvmField val label: String?, @JvmField val action: Function<*>?)

object SemanticsActionKeys {
    /** The dismiss action, given with its label. */
    @JvmField
    val labeledAction: String = "Dismiss"

    @JvmField
    val PAGE_UP: String = "PageUp"

    @JvmField
    val PAGE_DOWN: String = "PageDown"

    @JvmField
    val PAGE_LEFT: String = "PageLeft"

    @JvmField
    val PAGE_RIGHT: String = "PageRight"

    @JvmField
    val ON_CLICK: String = "OnClick"

    /** The action that shows a translation in place of the text. */
    @JvmField
    val SET_TEXT_SUBSTITUTION: String = "SetTextSubstitution"

    /** The lazy list's actions: prefetching items and scrolling to an index. */
    @JvmField
    val PREFETCH = InfoTag<Any?>("Prefetch")

    @JvmField
    val SCROLL_TO_INDEX = InfoTag<Any?>("ScrollToIndex")
}
