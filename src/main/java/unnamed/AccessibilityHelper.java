package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import sydeto.java.src.Accessibility;
import sydeto.java.src.AccessibilityAction;

/**
 * Gives an element's accessibility actions to its semantics: each becomes a custom action under its
 * label that hands the action's user action to onAction.
 */
public final class AccessibilityHelper {
    private AccessibilityHelper() {
    }

    public static void applyActions(SemanticsReceiver receiver, Accessibility accessibility, Function1 onAction) {
        List<CustomActionItem> actions = new ArrayList<>();
        for (AccessibilityAction action : accessibility.getActions()) {
            actions.add(new CustomActionItem(action.getLabel(), () -> onAction.invoke(action.getAction())));
        }
        Semantics.setCustomActions(receiver, actions);
    }
}
