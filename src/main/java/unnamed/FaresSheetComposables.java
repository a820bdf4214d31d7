package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowColumnKt;
import androidx.compose.ui.Alignment;

import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.ui.SmartStringViews;

import kotlin.Unit;

import sydeto.java.src.FaresSheetSponsoredMessage;
import sydeto.java.src.TextButton;

/** The fares sheet's sponsored message, in its lowered form. */
public final class FaresSheetComposables {
    private FaresSheetComposables() {
    }

    /**
     * The sponsored message in words: a column of its disclaimer, its body and its more-info
     * button's title, the button clickable when it has a tap action (a tap gives that action to
     * onAction). The sponsor images and the background are not drawn. Restarts through RenderLambda
     * variant 6.
     */
    public static final void renderSponsoredMessage(final FaresSheetSponsoredMessage message, final boolean isDarkMode, final Action1 onAction,
            final Modifier3 modifier, Composer composer, final int changed) {
        final Composer restartComposer = composer.startRestartGroup(-412088703);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(message) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedBoolean(isDarkMode) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            RowColumnKt.Column(modifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), scope -> {
                SmartStringViews.smartText(message.getDisclaimer(), null, null, false, null, 0, true, Integer.MAX_VALUE, 1, restartComposer, 0, 0, 0);
                SmartStringViews.smartText(message.getBody(), null, null, false, null, 0, true, Integer.MAX_VALUE, 1, restartComposer, 0, 0, 0);
                TextButton moreInfo = message.getMoreInfoButton();
                final UserAction tapAction = moreInfo.getTapAction();
                Modifier3 buttonModifier = tapAction == null ? ModifierCompanion.INSTANCE
                        : ClickableModifiers.clickable(ModifierCompanion.INSTANCE, true, null, null, null, () -> onAction.invoke(tapAction), 0);
                Texts.text(moreInfo.getTitle().getText(), buttonModifier, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, restartComposer, 0, 0, 0);
                return Unit.INSTANCE;
            });
        } else {
            restartComposer.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderLambda(message, isDarkMode, onAction, modifier, changed, (byte) 6));
        }
    }
}
