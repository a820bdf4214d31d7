/*
 * Groups three unrelated static helpers. createUniqueUri builds a data URI from a widget's
 * translation context so that each action's intent differs. FeatureBox and MainSponsorTileButton
 * are lowered composables that share one pattern. Each opens a restart group and folds every
 * parameter's comparison into a dirty mask. It then either emits a padded Column or skips to the
 * group's end. Finally it closes the group and, if the group can restart, stores a
 * ComponentRenderer that holds the original arguments.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowColumnKt;
import androidx.compose.ui.Alignment;
import androidx.glance.appwidget.action.ActionTrampolineType;

import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.util.SmartStringUtils;

import kotlin.Unit;

import sydeto.java.src.Accessibility;
import sydeto.java.src.FeatureBoxComponent;
import sydeto.java.src.MainSponsorTileButtonComponent;
import sydeto.java.src.TextButton;

/**
 * Static helpers the minified build gathered under one name. createUniqueUri is glance's: the data
 * URI that keeps a widget action's intent apart from every other one.
 */
public final class ScheduledTask {
    private ScheduledTask() {
    }

    /**
     * A glance-action URI naming the widget, the view, the view's size, the trampoline type and the
     * extra data; inside a lazy list also the list and the item.
     */
    public static Uri createUniqueUri(TranslationContext translationContext, int viewId, ActionTrampolineType type, String extraData) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("glance-action");
        // The trampoline type becomes the path and every other value a query parameter, so two
        // actions that differ only in view id, size or extra data get different URIs.
        builder.path(type.toString());
        builder.appendQueryParameter("appWidgetId", String.valueOf(translationContext.appWidgetId));
        builder.appendQueryParameter("viewId", String.valueOf(viewId));
        builder.appendQueryParameter("viewSize", String.valueOf(translationContext.layoutSize));
        builder.appendQueryParameter("extraData", extraData);
        // The list's view id and the item position are appended only inside a lazy collection;
        // anywhere else the URI carries four query parameters.
        if (translationContext.isLazyCollectionDescendant) {
            builder.appendQueryParameter("lazyCollection", String.valueOf(translationContext.layoutCollectionViewId));
            builder.appendQueryParameter("lazeViewItem", String.valueOf(translationContext.itemPosition));
        }
        return builder.build();
    }

    /**
     * A feature box in words: a padded column of its title, its summary, its main button and, when
     * there is one, its secondary button; a button's tap gives its tap action to onAction. Nothing is drawn.
     */
    public static final void FeatureBox(final FeatureBoxComponent component, final ComposableFunction onAction, final boolean isDarkMode,
            final Modifier3 modifier, final PaddingValues contentPadding, ComposeContext composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1364939616);
        // dirty starts as the caller's flags. Each parameter owns a three-bit slot: component bits
        // 1-2, onAction 4-5, isDarkMode 7-8, modifier 10-11 and contentPadding 13-14. For any slot
        // the caller left at zero, the composer is asked, and the higher bit is set for changed or
        // the lower bit for same.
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
        // 9362 is the "same" bit of all five slots, so when every parameter reads as same and bit
        // 0 is clear, the second argument is false and T may let the body be skipped. For example,
        // a changed component sets 4 instead of 2, giving 9364, which masks to 9360 and so counts
        // as different.
        if (composerImpl.T(dirty & 1, (dirty & 9363) != 9362)) {
            RowColumnKt.Column(ObjectUtils.padding(modifier, contentPadding), Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), scope -> {
                Texts.text(component.getTitle().getText(), null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composerImpl, 0, 0, 0);
                Texts.text(component.getSummary().getText(), null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composerImpl, 0, 0, 0);
                DescriptorPrinter.textButton(component.getMainButton(), onAction, composerImpl);
                // The secondary button is optional; when it is null, only the main button follows
                // the summary.
                TextButton secondaryButton = component.getSecondaryButton();
                if (secondaryButton != null) {
                    DescriptorPrinter.textButton(secondaryButton, onAction, composerImpl);
                }
                return Unit.INSTANCE;
            });
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null result means the group can be recomposed on its own. The block then stores
        // the caller's changed rather than dirty, so the next run compares the parameters afresh.
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComponentRenderer(component, onAction, isDarkMode, modifier, contentPadding, changed, (byte) 5);
        }
    }

    /**
     * The main sponsor tile button: a padded column, clickable (a tap gives the component's user
     * action to onAction), that says its accessibility label in words when it has one. Its icons
     * are not drawn.
     */
    public static final void MainSponsorTileButton(final MainSponsorTileButtonComponent component, final ComposableFunction onAction,
            final Modifier3 modifier, final boolean isDarkMode, final PaddingValues contentPadding, ComposeContext composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-451286447);
        // Uses the same slot scheme as FeatureBox, except that modifier takes bits 7-8 and
        // isDarkMode bits 10-11, matching this method's parameter order.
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
            dirty |= composerImpl.changed(isDarkMode) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 16384 : 8192;
        }
        if (composerImpl.T(dirty & 1, (dirty & 9363) != 9362)) {
            // The action is read once per composition and captured by the click lambda, so a tap
            // delivers the action from the last composition that ran the body.
            final UserAction userAction = component.getUserAction();
            Modifier3 tileModifier = ClickableModifiers.clickable(ObjectUtils.padding(modifier, contentPadding), true, null, null, null,
                    () -> onAction.invoke(userAction), 0);
            final Accessibility accessibility = component.getAccessibility();
            // The Context comes from a composition local read here in the body; the column's block
            // uses it to turn the accessibility label into text.
            final Context context = (Context) composerImpl.consume(CompositionLocals.secondaryLocal);
            RowColumnKt.Column(tileModifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), scope -> {
                // Without accessibility data, the column has no content but still takes taps.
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
            // The restart block keeps the arguments in this method's order, with modifier before
            // isDarkMode.
            scopeUpdate.block = new ComponentRenderer(component, onAction, modifier, isDarkMode, contentPadding, changed, (byte) 7);
        }
    }
}
