/*
 * Shows a debug info download component's button as a column of text: a text button's title, then
 * its subtitle when there is one. When the button has a tap action, the column is clickable and
 * passes that action to onAction. The call runs inside a Compose restart group. Changed inputs are
 * tracked in a dirty mask, so the body is skipped when nothing changed. A RenderLambda is then
 * registered so the runtime can call this again on recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowColumnKt;
import androidx.compose.ui.Alignment;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;

import sydeto.java.src.Button;
import sydeto.java.src.DebugInfoDownloadComponent;
import sydeto.java.src.Label;
import sydeto.java.src.TextButton;

/** The debug info download row, in its lowered form. */
public final class DebugInfoDownloadComposables {
    private DebugInfoDownloadComposables() {
    }

    /**
     * The component's download button in words (its title and subtitle when it is a text button),
     * clickable when it has a tap action: a tap gives that action to onAction. Nothing is drawn.
     * Restarts through RenderLambda variant 5.
     */
    public static final void renderDebugInfoDownload(final DebugInfoDownloadComponent component, final Action1 onAction, final boolean isDarkMode,
            final Modifier3 modifier, Composer composer, final int changed) {
        final Composer restartComposer = composer.startRestartGroup(1918256430);
        int dirty = changed;
        // Each parameter owns a three-bit slot in changed. A zero slot means the caller gave no
        // verdict, so the composer is asked: 4 marks it different, 2 the same.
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
        // 1171 is bit 0 plus each slot's low two bits, and 1170 is all four "same" bits. So the
        // body is skipped only when every parameter compared equal, for example 2|16|128|1024.
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Button button = component.getDownloadButton();
            final UserAction tapAction = button.getTapAction();
            // Without a tap action, the caller's modifier is used as it is, so the column takes no
            // taps.
            Modifier3 buttonModifier = tapAction == null ? modifier
                    : ClickableModifiers.clickable(modifier, true, null, null, null, () -> onAction.invoke(tapAction), 0);
            RowColumnKt.Column(buttonModifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), scope -> {
                // A button that is not a TextButton leaves the column empty.
                if (button instanceof TextButton) {
                    Texts.text(((TextButton) button).getTitle().getText(), null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, restartComposer, 0, 0, 0);
                    Label subtitle = ((TextButton) button).getSubtitle();
                    if (subtitle != null) {
                        Texts.text(subtitle.getText(), null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, restartComposer, 0, 0, 0);
                    }
                }
                return Unit.INSTANCE;
            });
        } else {
            restartComposer.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The untouched changed mask is passed, so the restart compares the inputs again.
            scope.updateScope(new RenderLambda(component, onAction, isDarkMode, modifier, changed, (byte) 5));
        }
    }
}
