/*
 * Composes the title-and-image row item inside a restart group. The change bits of its five
 * arguments decide whether the body runs or is skipped. A later recomposition comes back through a
 * ComponentRenderer of kind 23 that holds the same arguments. The body builds one padded,
 * clickable modifier that forwards the component's user action, then lays out a column holding at
 * most one text, the accessibility label.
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

import sydeto.java.src.Accessibility;
import sydeto.java.src.TitleImageRowItemComponent;

/** The title-and-image row item, ComponentRenderer kind 23 its restart block. */
public final class TitleImageRowComposables {
    private TitleImageRowComposables() {
    }

    /**
     * A title-and-image row item: a padded, clickable column (a tap gives the item's user action to
     * onAction) that says its accessibility label in words when it has one. Its image is not drawn.
     */
    public static final void TitleImageRowItem(final TitleImageRowItemComponent component, final ComposableFunction onAction, final boolean isDarkMode,
            final Modifier3 modifier, final PaddingValues contentPadding, ComposeContext composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1795046120);
        // Each argument has a three-bit slot from bit 1 up. When the caller leaves a slot at zero,
        // the composer is asked, and 4 for changed or 2 for the same is shifted into that slot.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(component) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(isDarkMode) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and the same-bit of every slot. With changed 0, a changed component and
        // the rest unchanged, dirty is 9364, which masks to 9360, not 9362.
        if (composerImpl.T(dirty & 1, (dirty & 9363) != 9362)) {
            // Read once here, so a tap hands over the user action the component had when this was
            // composed.
            final UserAction userAction = component.getUserAction();
            Modifier3 itemModifier = ClickableModifiers.clickable(ObjectUtils.padding(modifier, contentPadding), true, null, null, null,
                    () -> onAction.invoke(userAction), 0);
            final Accessibility accessibility = component.getAccessibility();
            final Context context = (Context) composerImpl.consume(CompositionLocals.secondaryLocal);
            RowColumnKt.Column(itemModifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), scope -> {
                if (accessibility != null) {
                    Texts.text(SmartStringUtils.toAccessibilityText(accessibility.getLabel(), context), null, 0L, 0L, null, 0L, null, 0L, 0, true,
                            Integer.MAX_VALUE, 1, null, null, composerImpl, 0, 0, 0);
                }
                return Unit.INSTANCE;
            });
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The block keeps the caller's changed bits, not dirty.
            scopeUpdate.block = new ComponentRenderer(component, onAction, isDarkMode, modifier, contentPadding, changed, (byte) 23);
        }
    }
}
