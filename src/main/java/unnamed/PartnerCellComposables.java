package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowColumnKt;
import androidx.compose.ui.Alignment;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;

import sydeto.java.src.ImageTextImageButton;
import sydeto.java.src.PartnerCell;

/** The trip planner's partner cell, in its lowered form. */
public final class PartnerCellComposables {
    private PartnerCellComposables() {
    }

    /**
     * The partner cell in words: a column, clickable when the cell has an action (a tap gives it to
     * onAction), of its message and its button's title, the button clickable when it has a tap
     * action (a tap gives that action to onAction). The logo, background and effect are not drawn.
     * Restarts through RenderLambda variant 12.
     */
    public static final void renderPartnerCell(final PartnerCell cell, final Action1 onAction, final boolean isDarkMode,
            final Modifier3 modifier, Composer composer, final int changed) {
        final Composer restartComposer = composer.startRestartGroup(-2039162775);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(cell) ? 4 : 2;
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
            final UserAction cellAction = cell.getAction();
            Modifier3 cellModifier = cellAction == null ? modifier
                    : ClickableModifiers.clickable(modifier, true, null, null, null, () -> onAction.invoke(cellAction), 0);
            RowColumnKt.Column(cellModifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), scope -> {
                Texts.text(cell.getMessage().getText(), null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, restartComposer, 0, 0, 0);
                ImageTextImageButton button = cell.getButton();
                final UserAction tapAction = button.getTapAction();
                Modifier3 buttonModifier = tapAction == null ? ModifierCompanion.INSTANCE
                        : ClickableModifiers.clickable(ModifierCompanion.INSTANCE, true, null, null, null, () -> onAction.invoke(tapAction), 0);
                Texts.text(button.getTitle().getText(), buttonModifier, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, restartComposer, 0, 0, 0);
                return Unit.INSTANCE;
            });
        } else {
            restartComposer.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderLambda(cell, onAction, isDarkMode, modifier, changed, (byte) 12));
        }
    }
}
