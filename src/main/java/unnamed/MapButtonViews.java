package unnamed;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.Accessibility;
import sydeto.java.src.ImageButton;
import sydeto.java.src.ImageWithNotificationIconButton;

/**
 * The trip details map's buttons, in the form the lowered overlay calls them: the top button, the
 * notification button, the button action callback, whether the map is expanded, the derived state
 * owner, the notification click, the modifier, the secondary button, two defaulted slots, the extra
 * button, the second notification button and its click, the menu and extra clicks, then the
 * composer, two words of changed flags and the mask of defaulted arguments. Each button given shows
 * its accessibility label; the top button's tap hands its tap action to onButtonAction, the others
 * call their own click. Nothing is drawn.
 */
public final class MapButtonViews {
    private MapButtonViews() {
    }

    public static final void MapButtons(final ImageButton topButton, final ImageWithNotificationIconButton notificationButton,
            final Action1 onButtonAction, final boolean mapExpanded, final ComposeState derivedStateOwner, final Function0 onNotificationClick,
            final Modifier3 modifier, final ImageButton secondaryButton, final Object slot8, final Object slot9,
            final ImageButton extraButton, final ImageWithNotificationIconButton secondNotificationButton,
            final Function0 onSecondNotificationClick, final Function0 onMenuClick, final Function0 onExtraClick, Composer composer,
            final int changed, final int changed1, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2003374974);
        boolean inputsChanged = composerImpl.changed(topButton) | composerImpl.changed(notificationButton)
                | composerImpl.changed(mapExpanded) | composerImpl.changed(modifier) | composerImpl.changed(secondaryButton)
                | composerImpl.changed(extraButton) | composerImpl.changed(secondNotificationButton);
        if (composerImpl.shouldExecute(changed & 1, inputsChanged || (changed & 1) != 0)) {
            ProxyComposition.Box(modifier, composerImpl, 0);
            if (topButton != null) {
                final UserAction tapAction = topButton.getTapAction();
                button(topButton, () -> {
                    if (tapAction != null) {
                        onButtonAction.invoke(tapAction);
                    }
                    return Unit.INSTANCE;
                }, composerImpl);
            }
            button(notificationButton, onNotificationClick, composerImpl);
            button(secondNotificationButton, onSecondNotificationClick, composerImpl);
            button(secondaryButton, onMenuClick, composerImpl);
            button(extraButton, onExtraClick, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                MapButtons(topButton, notificationButton, onButtonAction, mapExpanded, derivedStateOwner,
                        onNotificationClick, modifier, secondaryButton, slot8, slot9, extraButton, secondNotificationButton,
                        onSecondNotificationClick, onMenuClick, onExtraClick, c,
                        RecomposeFlags.updateChangedFlags(changed | 1), RecomposeFlags.updateChangedFlags(changed1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** A button given: a clickable box calling onClick, and its accessibility label when it has one. */
    private static void button(ImageButton button, Function0 onClick, ComposerImpl composerImpl) {
        if (button == null) {
            return;
        }
        ProxyComposition.Box(ClickableModifiers.clickable(ModifierCompanion.INSTANCE, null, null, onClick != null, null, null,
                onClick != null ? onClick : () -> Unit.INSTANCE, 0), composerImpl, 0);
        Accessibility accessibility = button.getAccessibility();
        if (accessibility != null) {
            composerImpl.addText(accessibility.getLabel().toString());
        }
    }
}
