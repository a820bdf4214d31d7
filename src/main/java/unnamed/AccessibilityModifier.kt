package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.Accessibility
import sydeto.java.src.AccessibilityTrait
import sydeto.java.src.AccessibilityWithValue

/**
 * Gives the element the model's accessibility: the label is read as its description, each
 * accessibility action becomes a custom action that sends its UserAction through onAction, and
 * the traits mark it a heading or (un)selected. mergeDescendants reads the children with it as
 * one; clearChildren hides the children's own semantics. Without an accessibility the modifier is
 * returned as it is.
 */
fun Modifier.withAccessibility(
    accessibility: Accessibility?,
    onAction: (UserAction) -> Unit,
    mergeDescendants: Boolean = true,
    clearChildren: Boolean = false,
): Modifier {
    if (accessibility == null) return this
    val properties: SemanticsPropertyReceiver.() -> Unit = {
        Semantics.setContentDescription(this, accessibility.label.value)
        if (accessibility.actions.isNotEmpty()) {
            Semantics.setCustomActions(
                this,
                accessibility.actions.map { item -> CustomActionItem(item.label) { onAction(item.action); true } },
            )
        }
        for (trait in accessibility.traits) {
            when (trait) {
                AccessibilityTrait.Heading -> heading()
                AccessibilityTrait.Selected -> Semantics.setSelected(this, true)
                AccessibilityTrait.Unselected -> Semantics.setSelected(this, false)
            }
        }
    }
    return if (clearChildren) clearAndSetSemantics(properties) else semantics(mergeDescendants, properties)
}

/** As above, for an element that shows a value (such as a time): the value is read as its state. */
fun Modifier.withAccessibility(
    accessibility: AccessibilityWithValue?,
    onAction: (UserAction) -> Unit,
    mergeDescendants: Boolean = true,
    clearChildren: Boolean = false,
): Modifier {
    if (accessibility == null) return this
    val withLabel = withAccessibility(
        Accessibility(accessibility.label, accessibility.hint, accessibility.actions, accessibility.traits),
        onAction, mergeDescendants, clearChildren,
    )
    val value = accessibility.value ?: return withLabel
    return withLabel.semantics { stateDescription = value.value }
}
