/*
 * Composes an external-links card inside a box scope. The card is a column with an optional title,
 * then one clickable row per link holding its label, a spacer, an open icon and, between rows, a
 * horizontal divider. invoke follows the Compose calling convention: it reads the change flags and
 * may skip the whole body. Otherwise it opens nodes and replaceable groups, whose start and end
 * calls must stay balanced. Each row's click handler is a LinkClickAction remembered in a composer
 * slot and keyed on the link and the context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.calvalio.droid.R;

import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.data.Link;

import java.util.Iterator;

import kotlin.Unit;

public final class HomeExternalLinksContent implements Function3 {
    public final HomeCards.HomeExternalLinkData linkData;
    public final Context context;

    public HomeExternalLinksContent(HomeCards.HomeExternalLinkData linkData, Context context) {
        this.linkData = linkData;
        this.context = context;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object changed) {
        ComposeNodeSetter setModifier = ComposeKeys.SetModifier;
        ComposeLambda2 setCompositeKeyHash = ComposeKeys.SetCompositeKeyHash;
        ComposeNodeSetter setCompositionLocalMap = ComposeKeys.SetCompositionLocalMap;
        ComposeNodeSetter setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
        BoxScope boxScope1 = (BoxScope) boxScope;
        Composer composer1 = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        // getClass here only forces a NullPointerException when the scope is null.
        boxScope1.getClass();
        ComposerImpl composerImpl;
        // When the 0x11 bits read exactly 16 no argument changed; if the composer can also skip,
        // the previous output is kept and it jumps to the group end.
        if ((changedFlags & 0x11) == 16 && (composerImpl = (ComposerImpl) composer1).skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ColumnMeasurePolicy columnPolicy = ComposableFactory.rememberColumnPolicy(AnimationSpecs.columnArrangement, ComposeKeys.Start, composer1, 0);
            ComposerImpl composerImpl1 = (ComposerImpl) composer1;
            // The long compound key is folded to an int hash so it can be set on the node.
            int compositeKeyHash = Long.hashCode(composerImpl1.compositeKey);
            ComposerSlot compositionLocals = composerImpl1.currentCompositionLocalScope();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 modifier = ObjectUtils.resolveModifier(composer1, companion);
            ComposeInitial.Marker.getClass();
            ComposerImpl composerImpl2 = (ComposerImpl) composer1;
            // Opens the column node: the shared constructor builds a new node while inserting, and
            // the existing node is reused otherwise; measure policy, locals and hash are set
            // before commit, the modifier after, and each row repeats this order.
            composerImpl2.startNode();
            boolean inserting = composerImpl2.inserting;
            Function0 constructor = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl2.createNode(constructor);
            } else {
                composerImpl2.useNode();
            }
            ComposeNodeUpdater.set(composer1, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater.set(composer1, setCompositionLocalMap, compositionLocals);
            ComposeNodeUpdater.set(composer1, setCompositeKeyHash, compositeKeyHash);
            ComposeNodeUpdater.commit(composer1);
            ComposeNodeUpdater.set(composer1, setModifier, modifier);
            // Fixed integer keys let the composer match each replaceable group to the same slots
            // on recomposition; this group opens even when no title is drawn, so the group
            // structure stays the same.
            composerImpl2.startReplaceableGroup(-433115947);
            HomeCards.HomeExternalLinkData linkData1 = this.linkData;
            String cardTitle = linkData1.getCardTitle();
            // A null title, or one that StringUtils2.isBlank rejects, draws nothing; otherwise the
            // title is drawn in the text colour read from the composition local.
            if (cardTitle != null && !StringUtils2.isBlank(cardTitle)) {
                Modifier3 titleModifier = ObjectUtils.padding(ObjectUtils.paddingSymmetricDefault(companion, 16.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F, 4.0F, 5);
                String cardTitle1 = linkData1.getCardTitle();
                composerImpl2.startReplaceableGroup(-989585502);
                ThemeColors colors = (ThemeColors) composerImpl2.consume(ComposeLocals.LocalContentColor);
                composerImpl2.endGroup(false);
                TextKt.Text(cardTitle1, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, colors.textColor, composer1, 48, 0, 131068);
            }
            composerImpl2.endGroup(false);
            composerImpl2.startReplaceableGroup(-433100991);
            // index counts rows so the divider check can find the last one.
            Iterator<Link> iterator = linkData1.getLinks().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after int overflow; if throwIndexOverflow returns,
                // throw null still ends the branch with a NullPointerException.
                if (index < 0) {
                    CollectionsUtil.throwIndexOverflow();
                    throw null;
                }
                Link link = (Link) item;
                Modifier3 linkModifier = FillWidth.fractionalWidth(companion, 1.0F);
                composerImpl2.startReplaceableGroup(-626904077);
                // The click action is rebuilt only when the link or context changed or the slot is
                // still empty; otherwise the remembered instance is reused, so the clickable
                // modifier stays equal across recompositions.
                boolean changedLink = composerImpl2.changed(link);
                Context context1 = this.context;
                boolean changedAll = changedLink | composerImpl2.changedInstance(context1);
                Object onClickValue = composerImpl2.nextSlot();
                if (changedAll || onClickValue == ComposerEmpty.Empty) {
                    onClickValue = new LinkClickAction(link, context1, (byte) 23);
                    composerImpl2.updateValue(onClickValue);
                }
                Function0 onClickAction = (Function0) onClickValue;
                composerImpl2.endGroup(false);
                Modifier3 linkPadding = ObjectUtils.paddingSymmetric(ClickableModifiers.clickable(linkModifier, false, null, null, null, onClickAction, 15), 16.0F, 12.0F);
                androidx.compose.ui.Alignment.Vertical verticalAlignment = ComposeKeys.CenterVertically;
                MeasurePolicy rowPolicy = RowLayoutDefaults.rememberRowPolicy(AnimationSpecs.rowArrangement, verticalAlignment, composer1, 48);
                int compositeKeyHash1 = Long.hashCode(composerImpl2.compositeKey);
                ComposerSlot compositionLocals1 = composerImpl2.currentCompositionLocalScope();
                Modifier3 linkModifier1 = ObjectUtils.resolveModifier(composer1, linkPadding);
                ComposeInitial.Marker.getClass();
                composerImpl2.startNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(constructor);
                } else {
                    composerImpl2.useNode();
                }
                ComposeNodeUpdater.set(composer1, setMeasurePolicy, rowPolicy);
                ComposeNodeUpdater.set(composer1, setCompositionLocalMap, compositionLocals1);
                ComposeNodeUpdater.set(composer1, setCompositeKeyHash, compositeKeyHash1);
                ComposeNodeUpdater.commit(composer1);
                ComposeNodeUpdater.set(composer1, setModifier, linkModifier1);
                // Weight 1 with fill gives the label the width left after the spacer and icon,
                // which pushes the icon to the row's end.
                LayoutWeight weight = new LayoutWeight(1.0F, true);
                TextKt.Text(link.getLabel(), weight, 0L, 0L, TextDefaults.DefaultColor, 0L, null, 0L, 2, false, 1, 0, null, null, composer1, 1572864, 24960, 241596);
                GlanceRemoteViewsUtils.drawEmptyImage(composer1, FillWidth.paddingEnd(companion, 16.0F));
                Modifier3 iconModifier = FillWidth.paddingAll(companion, 16.0F);
                androidx.compose.ui.graphics.painter.a painter = AppUiUtils.rememberVectorPainterCompat(R.drawable.intercom_open_help_center, composer1, 0);
                composerImpl2.startReplaceableGroup(159743073);
                IconColors iconColors = (IconColors) composerImpl2.consume(IconDefaults.LocalContentColor);
                composerImpl2.endGroup(false);
                IconKt.Icon(painter, null, iconModifier, iconColors.tint, composer1, 440, 0);
                // endGroup(true) closes the row node opened above.
                composerImpl2.endGroup(true);
                composerImpl2.startReplaceableGroup(-433061728);
                // A divider follows every row except the last: three links get dividers after rows
                // 0 and 1.
                if (index != linkData1.getLinks().size() - 1) {
                    DividerKt.HorizontalDivider(6, 0, composer1, ObjectUtils.paddingSymmetricDefault(FillWidth.fractionalWidth(companion, 1.0F), 16.0F, 0.0F, 2));
                }
                composerImpl2.endGroup(false);
                index = nextIndex;
            }
            composerImpl2.endGroup(false);
            // endGroup(true) closes the column node opened at the start.
            composerImpl2.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
