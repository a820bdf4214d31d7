/*
 * Lays out the settings button as a clickable row holding its accessibility label, and tells the
 * composer how to redraw it later. renderSettingButton compares each argument with its last
 * composition, runs the body only when something changed or a run is forced, and then hands the
 * composer a RenderLambda that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowColumnKt;
import androidx.compose.ui.Alignment;

import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.ui.SmartStringViews;

import kotlin.Unit;

import sydeto.java.src.SettingButton;

/** The settings button, in its lowered form. */
public final class SettingButtonComposables {
    private SettingButtonComposables() {
    }

    /**
     * The settings button in words: its accessibility label, clickable (a tap gives its tap action to
     * onAction, a long press its long-press action when it has one). The avatar and icon are not
     * drawn. Restarts through RenderLambda variant 19.
     */
    public static final void renderSettingButton(final SettingButton button, final Action1 onAction, final boolean isDarkMode,
            final Modifier3 modifier, Composer composer, final int changed) {
        final Composer restartComposer = composer.startRestartGroup(-1187396218);
        // Each argument owns a pair of bits (6, 48, 384, 3072); when the caller left a pair unset,
        // the composer's comparison fills it with the high bit (changed) or the low bit (same).
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(button) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedBoolean(isDarkMode) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        // With all four arguments reported unchanged, dirty is 2 + 16 + 128 + 1024 = 1170, so the
        // second test is false and the body may be skipped.
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            final UserAction longPressAction = button.getLongPressAction();
            // A button without a long-press action passes null, so only taps are handled.
            Modifier3 buttonModifier = ClickableModifiers.clickableRow(modifier, null,
                    longPressAction == null ? null : () -> onAction.invoke(longPressAction),
                    () -> onAction.invoke(button.getTapAction()), 0);
            RowColumnKt.Row(buttonModifier, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), scope -> {
                SmartStringViews.smartText(button.getAccessibility().getLabel(), null, null, false, null, 0, true, Integer.MAX_VALUE, 1, restartComposer, 0, 0, 0);
                return Unit.INSTANCE;
            });
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart block is set only when the composer returns a scope.
        ComposeScopeUpdate scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderLambda(button, onAction, isDarkMode, modifier, changed, (byte) 19));
        }
    }
}
