package unnamed;

import androidx.compose.ui.semantics.SemanticsKt;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;

import sydeto.java.src.Accessibility;

/**
 * The clickable and accessibility modifiers of the server-driven components. A component with a
 * user action hands that action to its callback when clicked; one without stays unclickable. An
 * accessibility gives the component its label as content description.
 */
public final class ClickableHelper {
    private ClickableHelper() {
    }

    public static Modifier3 withUserAction(UiModifier modifier, UserAction userAction, String hint, Action1 onClick, Object role,
            Composer composer, int changed, int defaults) {
        if (userAction == null) {
            return (Modifier3) modifier;
        }
        return ClickableModifiers.clickable(modifier, true, hint, role, null, () -> {
            onClick.invoke(userAction);
            return Unit.INSTANCE;
        }, 0);
    }

    public static Modifier3 withAccessibility(UiModifier modifier, Accessibility accessibility, Action1 onClick, boolean mergeDescendants,
            boolean clear, Object role, Composer composer, int changed, int defaults) {
        if (accessibility == null) {
            return (Modifier3) modifier;
        }
        String label = accessibility.getLabel().getValue();
        return SemanticsKt.semantics((Modifier3) modifier, mergeDescendants, receiver -> {
            SemanticsKt.setContentDescription(receiver, label);
            return Unit.INSTANCE;
        });
    }
}
