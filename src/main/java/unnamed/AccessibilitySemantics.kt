package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import sydeto.java.src.Accessibility
import sydeto.java.src.AccessibilityTrait

/** Puts an element's Accessibility (its traits and custom actions) into its semantics. */
object AccessibilitySemantics {
    /**
     * Selected and Unselected set the selected state and Heading marks a heading. Each custom action
     * keeps its label and, when performed, hands its user action to [onAction].
     */
    @JvmStatic
    fun apply(receiver: SemanticsPropertyReceiver, accessibility: Accessibility, onAction: ComposableFunction) {
        for (trait in accessibility.traits) {
            when (trait) {
                AccessibilityTrait.Selected -> Semantics.setSelected(receiver, true)
                AccessibilityTrait.Unselected -> Semantics.setSelected(receiver, false)
                AccessibilityTrait.Heading -> receiver.heading()
            }
        }
        if (accessibility.actions.isNotEmpty()) {
            Semantics.setCustomActions(receiver, accessibility.actions.map { action ->
                CustomActionItem(action.label) {
                    onAction.invoke(action.action)
                    true
                }
            })
        }
    }
}
