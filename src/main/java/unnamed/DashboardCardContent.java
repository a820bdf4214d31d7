/*
 * Supplies the content of one lazy-list item in one of two variants, chosen by which constructor
 * built the object. Passing the click action before the flag sets kind 1: its items are
 * Placemark.FavoriteType values, each drawn as a tagged favorite row followed by a divider.
 * Passing the flag first sets kind 0: its items are DashboardCard values drawn by
 * CommonHelpers.ComposeDashboardCard. Both variants read items at the index argument and use the
 * composer's change checks to decide whether to compose the item or skip its group.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.Placemark;

import sydeto.java.src.DashboardCard;
import sydeto.java.src.FavoritePlacemarkRowItemComponent;

import java.util.List;

import kotlin.Unit;

public final class DashboardCardContent implements ComposableFunction {
    /**
     * 0 selects the dashboard-card branch in invoke; any other value selects the favorite-row
     * branch.
     */
    public final byte kind;
    /**
     * The element type must match kind, because invoke casts items.get(index) to DashboardCard or
     * Placemark.FavoriteType; a mismatch throws ClassCastException, and so does nothing else: an
     * index outside the list throws an index exception.
     */
    public final List items;
    public final Action1 onCardClick;
    public final boolean showHeader;

    public DashboardCardContent(List items, Action1 onCardClick, boolean showHeader) {
        this.kind = (byte) 1;
        this.items = items;
        this.onCardClick = onCardClick;
        this.showHeader = showHeader;
    }

    public DashboardCardContent(List items, boolean showHeader, Action1 onCardClick) {
        this.kind = (byte) 0;
        this.items = items;
        this.showHeader = showHeader;
        this.onCardClick = onCardClick;
    }

    /**
     * Casts the four arguments, fills in missing change bits by asking the composer, then either
     * composes the item inside a replaceable group or skips it.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        int unchangedIndexFlag = 16;
        int changedScopeFlag = 4;
        switch (kind) {
            case 0:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int flags;
                    // The bits in mask 6 carry the scope's change state; if the caller left them
                    // 0, the composer is asked, and 4 (changed) or 2 (unchanged) is added.
                    if ((changed & 6) == 0) {
                        flags = changed | (!((UiComposerImpl) composer).changed(scope) ? 2 : changedScopeFlag);
                    } else {
                        flags = changed;
                    }
                    // In the same way, the bits in mask 0x30 carry the index state: 32 when the
                    // composer reports a change, 16 otherwise.
                    if ((changed & 0x30) == 0) {
                        flags |= ((UiComposerImpl) composer).changed(index) ? 32 : unchangedIndexFlag;
                    }
                    // The item is skipped only when no relevant input changed.
                    boolean mustRun = (flags & 0x93) != 146;
                    // Example: changed 0 with scope and index unchanged gives flags 18, and 18 &
                    // 0x93 is 18, not 146, so mustRun is true. Only a caller mask with bit 0x80
                    // set, such as 128, can reach 146 and make it false.
                    int forceFlag = flags & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, mustRun)) {
                        DashboardCard dashboardCard = (DashboardCard) items.get(index);
                        // The group opened here is closed by endBlock(false) after the card, and
                        // the two calls must stay paired.
                        composerImpl.startReplaceableGroup(-508921861);
                        CommonHelpers.ComposeDashboardCard(dashboardCard, null, showHeader, this.onCardClick, composerImpl, 0, 2);
                        composerImpl.endBlock(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (!((UiComposerImpl) composer).changed(scope) ? 2 : changedScopeFlag);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((UiComposerImpl) composer).changed(index) ? 32 : unchangedIndexFlag;
                    }
                    boolean mustRun = (flags & 0x93) != 146;
                    int forceFlag = flags & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, mustRun)) {
                        Placemark.FavoriteType favoriteType = (Placemark.FavoriteType) items.get(index);
                        composerImpl.startReplaceableGroup(1854524841);
                        String tag;
                        // HOME gets the tag "SetHomeRow" and WORK gets "SetWorkRow"; any other
                        // type gets no tag, and its row uses the plain companion modifier.
                        switch (favoriteType) {
                            case HOME:
                                tag = "SetHomeRow";
                                break;
                            case WORK:
                                tag = "SetWorkRow";
                                break;
                            default:
                                tag = null;
                                break;
                        }
                        FavoritePlacemarkRowItemComponent createFavoritePlacemarkRow = FavoritePlacemarkComposablesKt.createFavoritePlacemarkRow(favoriteType, composerImpl);
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        Modifier3 rowModifier = tag != null ? AppUtils.testTag(companion, tag) : companion;
                        ContentPadding contentPadding = new ContentPadding(24.0f, 4.0f, 24.0f, 4.0f);
                        Action1 onClick = this.onCardClick;
                        // The non-short-circuit | makes both changed calls run on every pass, so
                        // the onClick check and the ordinal check are always made.
                        boolean inputsChanged = composerImpl.changed(onClick) | composerImpl.changed(favoriteType.ordinal());
                        Object rememberedValue = composerImpl.rememberedValue();
                        // A new FavoriteRowOnClick is built only when the action or the type
                        // changed, or when nothing is stored yet; otherwise the remembered handler
                        // is reused across recompositions.
                        if (inputsChanged || rememberedValue == ComposerSentinel.EMPTY) {
                            rememberedValue = new FavoriteRowOnClick(onClick, favoriteType);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        FavoritePlacemarkRowKt.FavoritePlacemarkRow(createFavoritePlacemarkRow, (Action1) rememberedValue, showHeader, rowModifier, contentPadding, null, composerImpl, 0, 32);
                        Colors.Companion.getClass();
                        long dividerColor = Colors.DEFAULT_COLORS.asColor_vNxB06k(showHeader);
                        AppUtils2.paddingModifier(ObjectUtils.paddingHorizontalVerticalDefault(companion, 24.0f, 0.0f, 2), 0.0f, dividerColor, composerImpl, 48, 0);
                        composerImpl.endBlock(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
