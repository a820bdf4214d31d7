/*
 * Glance app-widget composables that draw saved favorites and an add-favorite button against a
 * Compose composer. Each composable opens a group with a fixed key and folds its arguments' change
 * state into a dirty bitmask. It then either emits its layout or, when T returns false, calls W().
 * Finally it asks t() for a scope and stores a block holding the same arguments. favoriteGrid
 * sizes and themes the grid, and favoriteItem builds each tappable item from buildFavoriteIntent,
 * getFavoriteIconRes and applyStyle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.AnalyticsSource;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.widget.CachedFavorite;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class WidgetFavoriteViews {
    /**
     * Draws the button that opens the app's add-favorite link; only the caller's changed value
     * drives whether it is redrawn, since there are no other parameters.
     */
    public static final void addFavoriteButton(oy1 composer, int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-15731953);
        if (composerImpl.T(changed & 1, changed != 0)) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("transit://add_favorite?type=0"));
            // A widget needs this flag to start an
            // activity from outside an activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ParameterBundle parameters = ActionParameterUtils.asPersistableBundle(Arrays.copyOf(new d9[0], 0));
            ActionStartActivityFromCache action = new ActionStartActivityFromCache(intent, parameters);
            String text = ((Context) composerImpl.j(Codecs.STRING_CODEC)).getString(R.string.widget_saved_locations_set_home_address);
            ClickActionModifier clickModifier = new ClickActionModifier(action);
            boolean textChanged = composerImpl.f(text);
            Object semantics = composerImpl.Q();
            // Reuses the remembered semantics lambda and builds a new one only when the text
            // changed or the slot is still empty.
            if (textChanged || semantics == ComposerSentinels.EMPTY) {
                semantics = new WidgetSemanticsLambda(text, (byte) 22);
                composerImpl.n0(semantics);
            }
            androidx.glance.layout.a.b(TransitUiUtils.applyBuilder(clickModifier, (pe4) semantics), 1, 1, ButtonContents.SET_HOME, composerImpl, 3072);
        } else {
            composerImpl.W();
        }

        // When t() returns a scope, its block is set so the button can be drawn again with the
        // same changed value.
        ComposeScopeUpdate scope = composerImpl.t();
        if (scope != null) {
            scope.block = new ScopeUpdate(changed);
        }
    }

    /**
     * Draws one icon item; $default bits 2, 4 and 8 mark containerColor, modifier and clickAction
     * as omitted by the caller.
     */
    public static final void favoriteWidgetItem(int iconRes, ContextLongProvider containerColor, Modifier2 modifier, ClickAction clickAction, oy1 composer, int changed, int $default) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-513107055);
        // Each parameter takes two bits: 4/2 for iconRes, 32/16 for containerColor, 256/128 for
        // modifier and 2048/1024 for clickAction. A defaulted containerColor counts as unchanged.
        int dirty = changed | (composerImpl.d(iconRes) ? 4 : 2) | ((($default & 2) == 0 && composerImpl.f(containerColor)) ? 32 : 16);
        int modifierDefault = $default & 4;
        int dirtyWithModifier;
        if (modifierDefault != 0) {
            // An omitted modifier sets both of its bits (0x180 = 384); clickAction below does the
            // same with 0xc00.
            dirtyWithModifier = dirty | 0x180;
        } else {
            dirtyWithModifier = dirty | (composerImpl.f(modifier) ? 256 : 128);
        }

        int clickActionDefault = $default & 8;
        int dirtyWithClick;
        if (clickActionDefault != 0) {
            dirtyWithClick = dirtyWithModifier | 0xc00;
        } else {
            dirtyWithClick = dirtyWithModifier | (composerImpl.f(clickAction) ? 2048 : 1024);
        }

        // 0x493 keeps bit 0 and the lower bit of each pair (2, 16, 128, 1024), which sum to 1170,
        // so the second argument to T is false only when all four parameters are marked unchanged
        // and bit 0 is clear.
        if (composerImpl.T(dirtyWithClick & 1, (dirtyWithClick & 0x493) != 1170)) {
            composerImpl.Y();
            // With bit 0 of changed set and C() false, the defaults are not applied here and the
            // parameters are used as passed.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.W();
            } else {
                if (($default & 2) != 0) {
                    // An omitted containerColor takes field e of the GlanceColorProviders read
                    // through BYTES_CODEC.
                    containerColor = ((GlanceColorProviders) composerImpl.j(Codecs.BYTES_CODEC)).e;
                }

                if (modifierDefault != 0) {
                    modifier = DefaultStateValues.DEFAULT;
                }

                if (clickActionDefault != 0) {
                    clickAction = null;
                }
            }

            composerImpl.q();
            // A click action adds 12dp padding before the click modifier; without one the modifier
            // is used unchanged.
            Modifier2 clickModifier = clickAction != null
                    ? Spacing.padding(modifier, 12.0F).then(new ClickActionModifier(clickAction))
                    : modifier;
            androidx.compose.runtime.internal.a content = ComposableLambdas.create(-1998615953, composerImpl, new ComposableLambda2(iconRes, containerColor));
            androidx.glance.layout.a.a(clickModifier, Alignments.ITEM_ALIGNMENT, content, composerImpl, 384, 0);
        } else {
            composerImpl.W();
        }

        ComposeScopeUpdate scope = composerImpl.t();
        if (scope != null) {
            // The stored block keeps the original changed and $default values together with the
            // possibly defaulted arguments.
            scope.block = new ComposeLambda3(iconRes, containerColor, modifier, clickAction, changed, $default);
        }
    }

    /**
     * Fills the available size with a level-2 rounded container whose content is built from
     * favorites by MultiCaseLambda.
     */
    public static final void favoriteList(List favorites, oy1 composer, int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(1962459225);
        int dirty = (composerImpl.f(favorites) ? 4 : 2) | changed;
        // favorites is the only parameter, so its bits are 4 for changed and 2 for unchanged; the
        // test is false only when bit 1 is set and bit 0 is clear.
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            androidx.glance.layout.a.c(applyStyle(FillMaxSizeModifier.wrap(DefaultStateValues.DEFAULT), 2), 1, 1,
                    ComposableLambdas.create(-2047721539, composerImpl, new MultiCaseLambda(favorites, (byte) 9)), composerImpl, 3072, 0);
        } else {
            composerImpl.W();
        }

        ComposeScopeUpdate scope = composerImpl.t();
        if (scope != null) {
            scope.block = new SearchMatcherFunction(favorites, changed, (byte) 2);
        }
    }

    /**
     * Picks how many favorites fit, and whether they lay out as one row, from the widget's size,
     * then draws them under a theme.
     */
    public static final void favoriteGrid(List favorites, oy1 composer, int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-1187447132);
        boolean favoritesChanged = composerImpl.f(favorites);
        int maxColumns = 4;
        int dirty = (favoritesChanged ? 4 : 2) | changed;
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            long size = ((GlanceDpSize) composerImpl.j(Codecs.DEFAULT_CODEC)).a;
            float width = GlanceDpSize.b(size);
            boolean isSingleRow;
            // Four cases: a value of at least 120 and a width over 240 give columns from the width
            // and no single row. At least 120 but a width of at most 240 keeps 4 columns and uses
            // a single row only for two or more favorites. Under 120 gives columns from the width
            // in a single row.
            if (n83.a(GlanceDpSize.a(size), 120.0F) >= 0) {
                if (n83.a(width, 240.0F) > 0) {
                    // The width divided by 80 per column and clamped to 2..4, e.g. a width of 400
                    // gives 5, which is clamped to 4.
                    maxColumns = kotlin.ranges.RangesKt.coerceIn(FloatRounding.round(width / 80.0F), 2, 4);
                    isSingleRow = false;
                } else if (favorites.size() > 1) {
                    isSingleRow = true;
                } else {
                    isSingleRow = false;
                }
            } else {
                maxColumns = kotlin.ranges.RangesKt.coerceIn(FloatRounding.round(width / 80.0F), 2, 4);
                isSingleRow = true;
            }

            // Only the first maxColumns favorites are shown; the rest are dropped.
            List rows = kotlin.collections.CollectionsKt.take(favorites, maxColumns);
            GlanceColorProviders colors;
            // From API 31 the theme colors come from the composition's GlanceColorProviders; older
            // versions build a fixed palette instead, each branch under its own group key.
            if (Build.VERSION.SDK_INT >= 31) {
                composerImpl.d0(-1886117476);
                colors = (GlanceColorProviders) composerImpl.j(Codecs.BYTES_CODEC);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-1886077796);
                long baseColor = ColorConstants.BASE_COLOR;
                FixedColorProvider base = new FixedColorProvider(baseColor);
                long primaryColor = ProgressColors.primaryColor;
                FixedColorProvider primary = new FixedColorProvider(primaryColor);
                long accentColor = Colors.primaryText.asColor_vNxB06k(false);
                FixedColorProvider accent = new FixedColorProvider(accentColor);
                long secondaryColor = ColorConstants.SECONDARY_COLOR;
                FixedColorProvider secondary = new FixedColorProvider(secondaryColor);
                // Most slots use the base color; the fourth and fifth take the accent and
                // secondary colors, and the seventh and last take the primary color.
                colors = new GlanceColorProviders(base, base, base, accent, secondary, base, primary, base, base, base, base, base, base, base, base, base, base, base, base, base, base, base, base, base, base, base, primary);
                composerImpl.p(false);
            }

            ThemeWrapper.wrap(colors, ComposableLambdas.create(-1492026405, composerImpl, new FavoritesContent(rows, isSingleRow, (byte) 1)), composerImpl, 48);
        } else {
            composerImpl.W();
        }

        ComposeScopeUpdate scope = composerImpl.t();
        if (scope != null) {
            scope.block = new SearchMatcherFunction(favorites, changed, (byte) 1);
        }
    }

    /**
     * Draws one favorite as a tappable icon whose click opens directions, passing the favorite
     * count into the link.
     */
    public static final void favoriteItem(CachedFavorite favorite, int count, Modifier2 modifier, oy1 composer, int changed, int $default) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(925240581);
        int $dirtya;
        // If bits 6 of changed are set, the caller already settled favorite's state; otherwise bit
        // 8 picks whether h or f compares it.
        if ((changed & 6) == 0) {
            int favoriteFlags;
            if ((changed & 8) == 0) {
                favoriteFlags = composerImpl.f(favorite) ? 4 : 2;
            } else {
                favoriteFlags = composerImpl.h(favorite) ? 4 : 2;
            }

            $dirtya = changed | favoriteFlags;
        } else {
            $dirtya = changed;
        }

        // count uses bits 48 and modifier bits 384, each checked only when the caller left them
        // unset.
        if ((changed & 48) == 0) {
            $dirtya |= (composerImpl.d(count) ? 32 : 16);
        }

        if (($default & 4) != 0) {
            $dirtya |= 384;
        } else {
            if ((changed & 384) == 0) {
                $dirtya |= (composerImpl.f(modifier) ? 256 : 128);
            }
        }

        // Mask 147 takes bit 0 and the lower bits 2, 16 and 128; equality with 146 means all three
        // parameters are unchanged.
        if (composerImpl.T($dirtya & 1, ($dirtya & 147) != 146)) {
            if (($default & 4) != 0) {
                modifier = DefaultStateValues.DEFAULT;
            }

            ActionStartActivityFromCache action = buildFavoriteIntent(favorite, count);
            ComposeEntryFactory contextLocal = Codecs.STRING_CODEC;
            // The icon lookup and the description both read the Context from STRING_CODEC; the
            // description puts the favorite's display name into the directions accessibility
            // string.
            int iconRes = getFavoriteIconRes((Context) composerImpl.j(contextLocal), favorite.getFavoriteAsset());
            String description = ((Context) composerImpl.j(contextLocal))
                    .getString(R.string.accessibility_get_direction, favorite.getDisplayName());
            boolean descriptionChanged = composerImpl.f(description);
            Object semantics = composerImpl.Q();
            if (descriptionChanged || semantics == ComposerSentinels.EMPTY) {
                semantics = new WidgetSemanticsLambda(description, (byte) 25);
                composerImpl.n0(semantics);
            }
            // Semantics go on first, then 12dp padding, then the click action, and finally a
            // level-1 corner radius.
            androidx.glance.layout.a.b(applyStyle(Spacing.padding(TransitUiUtils.applyBuilder(modifier, (pe4) semantics), 12.0F).then(new ClickActionModifier(action)), 1), 1, 1,
                    ComposableLambdas.create(-14664069, composerImpl, new FavoriteClickLambda(iconRes, favorite, (byte) 3)), composerImpl, 3072);
        } else {
            composerImpl.W();
        }

        ComposeScopeUpdate scope = composerImpl.t();
        if (scope != null) {
            scope.block = new FavoriteItemUpdate(favorite, count, modifier, changed, $default);
        }
    }

    /**
     * Like favoriteList but laid out as a row, with the Context read once here and handed to the
     * content lambda.
     */
    public static final void favoriteRow(List favorites, oy1 composer, int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-1571957410);
        int dirty = (composerImpl.f(favorites) ? 4 : 2) | changed;
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composerImpl.j(Codecs.STRING_CODEC);
            androidx.glance.layout.a.b(applyStyle(FillMaxSizeModifier.wrap(DefaultStateValues.DEFAULT), 2), 1, 1,
                    ComposableLambdas.create(-690273196, composerImpl, new ContextListLambda(favorites, context, (byte) 4)), composerImpl, 3072);
        } else {
            composerImpl.W();
        }

        ComposeScopeUpdate scope = composerImpl.t();
        if (scope != null) {
            scope.block = new SearchMatcherFunction(favorites, changed, (byte) 3);
        }
    }

    /**
     * Adds two query parameters to the favorite's directions URI: the WIDGET source's ordinal and
     * the favorite count as a decimal string, e.g. count 3 gives widget_favorite_count=3.
     */
    public static final ActionStartActivityFromCache buildFavoriteIntent(CachedFavorite favorite, int favoriteCount) {
        Uri uri = Uri.parse(favorite.getDirectionToUri()).buildUpon().appendQueryParameter("trip_planner_source", String.valueOf(AnalyticsSource.TripPlanner.WIDGET.ordinal())).appendQueryParameter("widget_favorite_count", String.valueOf(favoriteCount)).build();
        Intent intent = (new Intent("android.intent.action.VIEW", uri)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ParameterBundle parameters = ActionParameterUtils.asPersistableBundle(Arrays.copyOf(new d9[0], 0));
        return new ActionStartActivityFromCache(intent, parameters);
    }

    /**
     * The widget's rounded surfaces (glance's cornerRadius): level 2 for the widget's background,
     * the full-size list and row (16dp, Android's system_app_widget_background_radius), level 1 for
     * an element inside it, an item (8dp, system_app_widget_inner_radius).
     */
    static Modifier2 applyStyle(Modifier2 modifier, int level) {
        // Any level of 2 or more gives 16dp, and every lower level, including 0 or a negative
        // value, gives 8dp.
        return modifier.then(new CornerRadiusModifier(new FixedDimension(level >= 2 ? 16.0F : 8.0F)));
    }

    public static final int getFavoriteIconRes(Context context, String assetName) {
        // Turns the asset name into a resource name, e.g. Bus-Stop becomes bus_stop, and falls
        // back to the star drawable when the lookup returns 0.
        String resourceName = kotlin.text.StringsKt.replace(assetName, "-", "_", false).toLowerCase(Locale.ROOT);
        int resId = DrawableUtils2.getResourceIdByName(context, resourceName);
        if (resId != 0) {
            return resId;
        }

        return R.drawable.star;
    }
}
