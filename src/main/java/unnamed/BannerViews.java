package unnamed;

import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.RoyaleBanner;
import com.calvalio.droid.shared.ui.ShadowImageView;
import com.calvalio.droid.shared.ui.TransitImageView;
import com.calvalio.droid.shared.ui.view.TransitTextView;

/**
 * Holds the banner's four child views in final fields; swapping any view requires building a new
 * holder.
 */
public final class BannerViews {
    public final ShadowImageView shadowImage;
    public final TransitImageView image;
    public final TransitTextView text;
    public final TransitImageView secondaryImage;

    public BannerViews(RoyaleBanner royaleBanner, ShadowImageView shadowImage, TransitImageView image, TransitTextView text, TransitImageView secondaryImage) {
        this.shadowImage = shadowImage;
        this.image = image;
        this.text = text;
        this.secondaryImage = secondaryImage;
    }

    /**
     * A banner, in the form the lowered trip details overlay calls it: the banner, the user action
     * callback, the modifier and the padding, three defaulted slots, then the composer, the changed
     * flags and the mask of defaulted arguments (the nearby list's header calls it as BannerCard). It shows
     * the banner's title and subtitle; a tap hands its action to onUserAction. Nothing is drawn; with no
     * banner (the trip's is optional, the nearby header's too), nothing shows.
     */
    public static final void BannerCompose(final Banner banner, final Action1 onUserAction, final Modifier3 modifier,
            final Modifier3 padding, final Object slot4, final Object slot5, final Object slot6, di4 composer,
            final int changed, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1047186390);
        int dirty = changed | (composerImpl.changed(banner) ? 4 : 2) | (composerImpl.changedInstance(onUserAction) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changed(padding) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (banner != null) {
                final UserAction action = banner.action;
                ProxyComposition.Box(ClickableModifiers.clickable(modifier.then(padding), null, null, action != null, null, null,
                        () -> {
                            if (action != null) {
                                onUserAction.invoke(action);
                            }
                            return Unit.INSTANCE;
                        }, 0), composerImpl, 0);
                composerImpl.addText(banner.title.toString());
                if (banner.subtitle != null) {
                    composerImpl.addText(banner.subtitle.toString());
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                BannerCompose(banner, onUserAction, modifier, padding, slot4, slot5, slot6, (di4) c,
                        RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
