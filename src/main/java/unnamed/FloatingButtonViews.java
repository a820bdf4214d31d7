package unnamed;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.Accessibility;
import sydeto.java.src.ImageButton;

/**
 * The floating map button ContentLambda3 (kind 2) shows, in the form the lowered content calls it:
 * the button, whether the dark theme is on, the action callback, the modifier, the long-press
 * callback, then the composer, the changed flags and the mask of defaulted arguments. A clickable
 * box hands the button's tap action to onAction and calls onLongAction on a long press; the button's
 * accessibility label shows when it has one. Nothing is drawn.
 */
public final class FloatingButtonViews {
    private FloatingButtonViews() {
    }

    public static final void FloatingButton(final ImageButton button, final boolean darkMode, final Action1 onAction,
            final UiModifier modifier, final Action0 onLongAction, Composer composer, final int changed, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-426621158);
        int dirty = changed | (composerImpl.changed(button) ? 4 : 2) | (composerImpl.changed(darkMode) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0xc13) != 1042)) {
            final UserAction tapAction = button.getTapAction();
            Function0 onClick = () -> {
                if (tapAction != null) {
                    onAction.invoke(tapAction);
                }
                return Unit.INSTANCE;
            };
            ProxyComposition.Box(ClickableModifiers.clickableRow((Modifier3) modifier, null, onLongAction, onClick, 0),
                    composerImpl, 0);
            Accessibility accessibility = button.getAccessibility();
            if (accessibility != null) {
                composerImpl.addText(accessibility.getLabel().toString());
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                FloatingButton(button, darkMode, onAction, modifier, onLongAction, c,
                        RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
