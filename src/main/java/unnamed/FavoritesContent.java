/*
 * Composable lambda that renders favorites content. The kind byte picks one of three bodies, and
 * all of them read the same list and compact flag. Kind 1 draws a padded, full-size box with the
 * color scheme's background and nests a kind 2 instance as its content. Kind 2 chooses among an
 * add button, a single item, a row or a list. Kinds 1 and 2 test the change flags carried by the
 * Integer argument before drawing.
 */
package unnamed;

import com.calvalio.droid.nearby.ui.NearbyComposablesKt;
import com.calvalio.droid.widget.CachedFavorite;

import java.util.List;

import kotlin.Unit;

public final class FavoritesContent implements BinaryInvoker {
    public final byte kind;
    public final boolean compact;
    public final List favorites;

    /**
     * The variant argument is ignored; this constructor always yields kind 0, which draws the
     * avatar cluster.
     */
    public FavoritesContent(int variant, List list, boolean compact) {
        this.kind = (byte) 0;
        this.favorites = list;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean isCompact = this.compact;
        List list = this.favorites;
        ComposeContext composer = (ComposeContext) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                num.intValue();
                NearbyComposablesKt.FollowingPillAvatarCluster(list, isCompact);
                break;
            case 1:
                int intValue = num.intValue();
                // The flags decide whether to draw. For 2 the low bits equal 2, so dirty is false
                // and bit 0 is 0; for 3, dirty is true and bit 0 is 1. When shouldRun reports
                // false, the group is skipped.
                boolean dirty = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldRun(i, dirty)) {
                    Modifier2 modifier = Spacing.padding(FillMaxSizeModifier.wrap(DefaultStateValues.DEFAULT), 16.0f);
                    WidgetColorScheme colorScheme2 = (WidgetColorScheme) composerImpl.consume(Codecs.BYTES_CODEC);
                    // The nested kind 2 instance is wrapped by ComposableLambdas.rememberLambda
                    // under a fixed key and used as the box content.
                    androidx.glance.layout.a.a(modifier.then(new BackgroundModifier(colorScheme2.background)), Alignments.ITEM_ALIGNMENT, ComposableLambdas.rememberLambda(1242033465, composerImpl, new FavoritesContent(list, isCompact, (byte) 2)), composerImpl, 384, 0);
                    break;
                } else {
                    composerImpl.skipGroup();
                    break;
                }
            default:
                int intValue2 = num.intValue();
                boolean dirty2 = true;
                if ((intValue2 & 3) == 2) {
                    dirty2 = false;
                }
                int i2 = intValue2 & 1;
                ComposeContextImpl composerImpl2 = (ComposeContextImpl) composer;
                if (composerImpl2.shouldRun(i2, dirty2)) {
                    // Each branch opens its own group key. Switching between the empty, single,
                    // compact and full layouts therefore replaces that group's content instead of
                    // mixing slots.
                    if (list.isEmpty()) {
                        composerImpl2.beginGroup(275767861);
                        WidgetFavoriteViews.addFavoriteButton(composerImpl2, 0);
                        composerImpl2.endGroup(false);
                    } else if (list.size() == 1) {
                        composerImpl2.beginGroup(275870626);
                        // With one favorite, the first element is drawn as a single item, whatever
                        // the compact flag is.
                        WidgetFavoriteViews.favoriteItem((CachedFavorite) kotlin.collections.CollectionsKt.first(list), list.size(), null, composerImpl2, CachedFavorite.$stable, 4);
                        composerImpl2.endGroup(false);
                    } else if (isCompact) {
                        composerImpl2.beginGroup(276100460);
                        WidgetFavoriteViews.favoriteRow(list, composerImpl2, 0);
                        composerImpl2.endGroup(false);
                    } else {
                        composerImpl2.beginGroup(276250376);
                        WidgetFavoriteViews.favoriteList(list, composerImpl2, 0);
                        composerImpl2.endGroup(false);
                    }
                } else {
                    composerImpl2.skipGroup();
                    break;
                }
                break;
        }
        return unit;
    }

    public FavoritesContent(List list, boolean compact, byte kind) {
        this.kind = kind;
        this.favorites = list;
        this.compact = compact;
    }
}
