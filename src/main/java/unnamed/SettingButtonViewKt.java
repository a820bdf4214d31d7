package unnamed;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.SettingButton;

/**
 * The nearby header's setting button, in the form the lowered screen calls it: the button, its
 * action callback, the theme, the modifier, then the composer and the changed flags. It shows the
 * button's accessibility label; a tap hands its tap action to action, a long press its long-press
 * action when it has one. Nothing is drawn.
 */
public final class SettingButtonViewKt {
    private SettingButtonViewKt() {
    }

    public static final void SettingButtonView(final SettingButton button, final Action1 action, final boolean isDarkTheme,
            final Modifier3 modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1018644699);
        int dirty = changed | (composerImpl.changed(button) ? 4 : 2) | (composerImpl.changedInstance(action) ? 32 : 16)
                | (composerImpl.changed(isDarkTheme) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            final UserAction longPressAction = button.getLongPressAction();
            Function0 onLongClick = longPressAction == null ? null : () -> {
                action.invoke(longPressAction);
                return Unit.INSTANCE;
            };
            Modifier3 clickModifier = ClickableModifiers.clickableRow(modifier, null, onLongClick, () -> {
                action.invoke(button.getTapAction());
                return Unit.INSTANCE;
            }, 0);
            ProxyComposition.Box(clickModifier, composerImpl, 0);
            composerImpl.addText(button.getAccessibility().getLabel().toString());
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                SettingButtonView(button, action, isDarkTheme, modifier, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
