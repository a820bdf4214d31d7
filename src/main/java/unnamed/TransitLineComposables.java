package unnamed;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.ui.ImageViewModelComposeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A transit line row's parts, in their lowered form. */
public final class TransitLineComposables {
    private TransitLineComposables() {
    }

    /**
     * The row's image tags (ComposeContentLambda3 kind 13), each one's image in turn in the modifier
     * given, its overlay, tint and fallback left at their defaults. Nothing is drawn.
     */
    public static final void renderImageTags(final List imageTags, final Modifier3 modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1301488120);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changedInstance(imageTags) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            for (Object tag : imageTags) {
                ImageViewModelComposeKt.ImageViewModelCompose((ImageViewModel) tag, modifier, null, null, false, null,
                        composerImpl, 0, 60);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                renderImageTags(imageTags, modifier, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
