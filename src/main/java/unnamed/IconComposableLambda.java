/*
 * Draws one of several small tinted icons for Compose, with lambdaId choosing the body: ids 0 and
 * 1 paint the home and work favorite drawables, id 2 hands off to ChevronIcons.Chevrons, id 3
 * paints the chevron vector, and any other id paints that chevron turned 180 degrees. Each drawing
 * body takes the composer and changed flags as its two arguments, and darkMode picks the tint from
 * the shared Colors entries.
 */
package unnamed;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;

import kotlin.Unit;

public final class IconComposableLambda implements ComposeFunction2 {
    /**
     * Passed to asColor_vNxB06k on each tint lookup, so this one flag switches every body between
     * its light and dark colour.
     */
    public final boolean darkMode;
    // Selects which of the composable bodies below this instance runs.
    public final byte lambdaId;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.lambdaId) {
            case 0: {
                ComposeContext composer = (ComposeContext) p1;
                int changed = (Integer) p2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                // The low two bits of changed feed shouldRecompose, and when it returns false the
                // body calls skipCurrentGroup instead of drawing.
                if (composerImpl.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    DrawInfo.drawIcon(ComposeFunctions.painterResource(R.drawable.favorite_home, composerImpl, 0), null, null, null, null, 0.0f, new TintFilter(Colors.favoriteIconColor.asColor_vNxB06k(this.darkMode), 5), composerImpl, 56, 60);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeContext composer = (ComposeContext) p1;
                int changed = (Integer) p2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    DrawInfo.drawIcon(ComposeFunctions.painterResource(R.drawable.favorite_work, composerImpl, 0), null, null, null, null, 0.0f, new TintFilter(Colors.favoriteIconColor.asColor_vNxB06k(this.darkMode), 5), composerImpl, 56, 60);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeContext composer = (ComposeContext) p1;
                // Ignores the incoming changed value and passes flags built by
                // ComposeUtils2.spreadBits(1), so this body never calls shouldRecompose itself.
                ChevronIcons.Chevrons(this.darkMode, composer, ComposeUtils2.spreadBits(1));
                return Unit.INSTANCE;
            }
            case 3: {
                ComposeContext composer = (ComposeContext) p1;
                int changed = (Integer) p2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    DrawInfo.drawImage(ComposeUtils2.rememberVectorImage(composerImpl, R.drawable.chevron), "", null, null, 0.0f, new TintFilter(Colors.chevronColor.asColor_vNxB06k(this.darkMode), 5), composerImpl, 48, 60);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
        // Control reaches here for every lambdaId outside 0 to 3.
        ComposeContext composer = (ComposeContext) p1;
        int changed = (Integer) p2;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldRecompose(changed & 1, (changed & 3) != 2)) {
            VectorImage chevron = ComposeUtils2.rememberVectorImage(composerImpl, R.drawable.chevron);
            long tint = Colors.chevronColor.asColor_vNxB06k(this.darkMode);
            TintFilter colorFilter = new TintFilter(tint, 5);
            // Same chevron, turned around by 180 degrees.
            DrawInfo.drawImage(chevron, "", RotateModifiers.rotate(ModifierCompanion.instance, 180.0f), null, 0.0f, colorFilter, composerImpl, 432, 56);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds an instance fixed to id 2, the ChevronIcons.Chevrons body.
     */
    public IconComposableLambda(int n, boolean darkMode) {
        this.lambdaId = 2;
        this.darkMode = darkMode;
    }

    /**
     * lambdaId is not range-checked, so any value above 3 or below 0 gets the rotated chevron.
     */
    public IconComposableLambda(byte lambdaId, boolean darkMode) {
        this.lambdaId = lambdaId;
        this.darkMode = darkMode;
    }
}
