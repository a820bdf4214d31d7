package unnamed;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sydeto.java.src.Accessibility;
import sydeto.java.src.ImageButton;

/**
 * d is a map's image button, as the friends hub composes its centre-on-user button: a clickable box that hands the
 * button's tap action to onAction and then calls onClick, showing the button's accessibility label. With no button,
 * nothing is composed. The first and fifth arguments are passed as null and the eight after the modifier are left at
 * their defaults by its only site, so they are kept unused.
 */
public class BaseAnimationState {
    public static final void d(Object label, ImageButton button, Action1 onAction, boolean darkMode, Object badge,
            Function0 onClick, Modifier3 modifier, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12,
            Object p13, Object p14, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (button == null) {
            return;
        }
        UserAction tapAction = button.getTapAction();
        ProxyComposition.Box(ClickableModifiers.clickable(modifier, null, null, tapAction != null, null, null, () -> {
            onAction.invoke(tapAction);
            onClick.invoke();
            return Unit.INSTANCE;
        }, 0), composerImpl, 0);
        Accessibility accessibility = button.getAccessibility();
        if (accessibility != null) {
            composerImpl.addText(accessibility.getLabel().toString());
        }
    }
}
