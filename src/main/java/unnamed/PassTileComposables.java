/*
 * Draws a pass tile as a column of its balance and resolved subtitle inside the given padding,
 * clickable when the component carries a user action. Each argument is compared with the composer,
 * the body is skipped when nothing changed, and on leaving a kind 9 ComponentRenderer is
 * registered to call PassTileButton again with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowColumnKt;
import androidx.compose.ui.Alignment;

import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.util.SmartStringUtils;

import kotlin.Unit;

import sydeto.java.src.PassTileButtonComponent;

/** The pass tile button, ComponentRenderer kind 9 its restart block. */
public final class PassTileComposables {
    private PassTileComposables() {
    }

    /**
     * A pass tile in words: a padded column of its balance and its subtitle, clickable when it has
     * a user action (a tap gives that action to onAction). Its logo is not drawn.
     */
    public static final void PassTileButton(final PassTileButtonComponent component, final ComposableFunction onAction, final Modifier3 modifier,
            final PaddingValues contentPadding, final boolean isDarkMode, ComposeContext composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1023409346);
        // Each parameter owns a three-bit slot (masks 6, 48, 384, 3072, 24576); a slot the caller
        // left at zero is filled below with its higher bit when the composer sees a change and its
        // lower bit when it does not.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(component) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(isDarkMode) ? 16384 : 8192;
        }
        // With every parameter unchanged dirty is 2+16+128+1024+8192 = 9362, so the second
        // argument is false; any changed parameter makes it true.
        if (composerImpl.T(dirty & 1, (dirty & 9363) != 9362)) {
            final UserAction userAction = component.getUserAction();
            // Padding comes first, so the click area chained after it lies inside the padding.
            Modifier3 tileModifier = ObjectUtils.padding(modifier, contentPadding);
            if (userAction != null) {
                tileModifier = ClickableModifiers.clickable(tileModifier, true, null, null, null, () -> onAction.invoke(userAction), 0);
            }
            // The context is read here, outside the column's lambda, and captured so the subtitle
            // can be resolved into text.
            final Context context = (Context) composerImpl.consume(CompositionLocals.secondaryLocal);
            RowColumnKt.Column(tileModifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), scope -> {
                Texts.text(component.getBalance().getText(), null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composerImpl, 0, 0, 0);
                Texts.text(SmartStringUtils.resolve(component.getSubtitle(), false, false, context), null, 0L, 0L, null, 0L, null, 0L, 0, true,
                        Integer.MAX_VALUE, 1, null, null, composerImpl, 0, 0, 0);
                return Unit.INSTANCE;
            });
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The caller's changed bits, not dirty, are saved, so the rerun compares each
            // parameter again.
            scopeUpdate.block = new ComponentRenderer(component, onAction, contentPadding, isDarkMode, modifier, changed, (byte) 9);
        }
    }
}
