/*
 * Holds the arguments of one GoBanner composition, so the runtime can later call invoke with a
 * fresh composer and compose it again. The second invoke argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sydeto.java.src.UseGOBanner;

/** Recomposes TransitUiUtils.GoBanner with the arguments of its last composition. */
public final class BannerRestartLambda implements Function2 {
    public final UseGOBanner banner;
    public final boolean isDark;
    public final Action1 onAction;
    public final Modifier3 modifier;
    public final int changed;
    public final byte tag;

    public BannerRestartLambda(UseGOBanner banner, boolean isDark, Action1 onAction, Modifier3 modifier, int changed, byte tag) {
        this.banner = banner;
        this.isDark = isDark;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORing in 1 sets the low bit that the lowered composables pass to shouldExecute as the
        // force flag, so this rerun is not skipped as unchanged.
        TransitUiUtils.GoBanner(banner, isDark, onAction, modifier, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
