package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowColumnKt;
import androidx.compose.ui.Alignment;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;

import sydeto.java.src.Button;
import sydeto.java.src.Label;
import sydeto.java.src.ServiceRowItemComponent;
import sydeto.java.src.TextButton;

/** The service row item, in its lowered form. */
public final class ServiceRowComposables {
    private ServiceRowComposables() {
    }

    /**
     * The service row in words: a row, clickable when the component has a user action (a tap gives
     * it to onAction), of its title and subtitle, then its right button's title when that is a text
     * button, clickable when it has a tap action (a tap gives that action to onAction). The service
     * name badge, border and background are not drawn. Restarts through RenderLambda variant 18.
     */
    public static final void renderServiceRow(final ServiceRowItemComponent component, final Action1 onAction, final boolean isDarkMode,
            final Modifier3 modifier, Composer composer, final int changed) {
        final Composer restartComposer = composer.startRestartGroup(731460914);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(component) ? 4 : 2;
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
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            final UserAction rowAction = component.getUserAction();
            Modifier3 rowModifier = rowAction == null ? modifier
                    : ClickableModifiers.clickable(modifier, true, null, null, null, () -> onAction.invoke(rowAction), 0);
            RowColumnKt.Row(rowModifier, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), scope -> {
                Label title = component.getTitle();
                if (title != null) {
                    Texts.text(title.getText(), null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, restartComposer, 0, 0, 0);
                }
                Label subtitle = component.getSubtitle();
                if (subtitle != null) {
                    Texts.text(subtitle.getText(), null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, restartComposer, 0, 0, 0);
                }
                Button rightButton = component.getRightButton();
                if (rightButton instanceof TextButton) {
                    final UserAction tapAction = rightButton.getTapAction();
                    Modifier3 buttonModifier = tapAction == null ? ModifierCompanion.INSTANCE
                            : ClickableModifiers.clickable(ModifierCompanion.INSTANCE, true, null, null, null, () -> onAction.invoke(tapAction), 0);
                    Texts.text(((TextButton) rightButton).getTitle().getText(), buttonModifier, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, restartComposer, 0, 0, 0);
                }
                return Unit.INSTANCE;
            });
        } else {
            restartComposer.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderLambda(component, onAction, isDarkMode, modifier, changed, (byte) 18));
        }
    }
}
