/*
 * Composable content lambda with two kinds, chosen by the constructor. Kind 0 walks a list of
 * ContentBlock entries and draws one list item for each, every item with a remembered click
 * handler. Kind 1 lays out a Part as a column: first the part's blocks, drawn with the author's
 * forename and avatar, then a full-width clickable strip that holds a 90%-width box, spacing and a
 * view-post label. The fields part, title, spans and context hold different types per kind, and
 * invoke casts them by kind. Each startReplaceGroup or startNode in invoke is matched by an end in
 * reverse order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.calvalio.droid.R;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.models.Part;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;

public final class PartPostContent implements Function3 {
    /**
     * 0 from the list constructor and 1 from the Part constructor; read only by invoke.
     */
    public final byte kind;
    /**
     * A List of ContentBlock for kind 0, a Part for kind 1.
     */
    public final Object part;
    /**
     * An Action1 secondary handler for kind 0, a Pair array of spans for kind 1.
     */
    public final Object spans;
    /**
     * An Action1 select handler for kind 0, a String title for kind 1.
     */
    public final Object title;
    public final long textColor;
    /**
     * A MutableValue for kind 0, an Android Context for kind 1.
     */
    public final Object context;

    public PartPostContent(List blocks, Action1 onSelect, Action1 onSecondary, long textColor, MutableValue mutableValue) {
        this.kind = (byte) 0;
        this.part = blocks;
        this.title = onSelect;
        this.spans = onSecondary;
        this.textColor = textColor;
        this.context = mutableValue;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                BoxScope boxScope = (BoxScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                boxScope.getClass();
                // When these flag bits equal 16 and the composer is skipping, the whole body is
                // skipped and nothing is drawn.
                if ((intValue & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                for (ContentBlock contentBlock : (Iterable<ContentBlock>) (List) this.part) {
                    String text = contentBlock.label().resolve(composer);
                    int icon = BitmapUtils.iconFor(contentBlock);
                    String unreadMessagesCount;
                    // The unread count appears only for MessagesState entries whose count string
                    // is non-empty; otherwise null hides the badge.
                    if (!(contentBlock instanceof MessagesState) || (unreadMessagesCount = ((MessagesState) contentBlock).unreadMessagesCount).length() == 0) {
                        unreadMessagesCount = null;
                    }
                    // Only ImageBlock entries can be selected; every other block type draws
                    // unselected.
                    boolean selected = contentBlock instanceof ImageBlock ? ((ImageBlock) contentBlock).selected : false;
                    boolean enabled = contentBlock.enabled();
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    // Each item's click handler sits in its own replace group, so its remembered
                    // slot lines up with that entry on every recomposition.
                    composerImpl2.startReplaceGroup(1730714714);
                    // The non-short-circuit | makes all three changed() calls run, so the composer
                    // records each key every time.
                    boolean changed = composerImpl2.changed(this.title) | composerImpl2.changed(contentBlock) | composerImpl2.changed(this.spans);
                    Object remembered = composerImpl2.rememberedValue();
                    // The handler is rebuilt only when a key changed or the slot still holds the
                    // EMPTY marker from the first composition; otherwise the stored lambda is
                    // reused.
                    if (changed || remembered == GzipCompression.EMPTY) {
                        TaskRunnerLambda onClick = new TaskRunnerLambda((MutableValue) this.context, (Action1) this.title, contentBlock, (Action1) this.spans, (byte) 3);
                        composerImpl2.updateRememberedValue(onClick);
                        remembered = onClick;
                    }
                    Function0 onClickAction = (Function0) remembered;
                    composerImpl2.end(false);
                    ObjectUtils.listItem(text, enabled, icon, null, unreadMessagesCount, true, selected, true, onClickAction, this.textColor, composerImpl2, 12779520, 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxScope boxScope2 = (BoxScope) first;
                Composer composer2 = (Composer) second;
                int intValue2 = ((Number) third).intValue();
                boxScope2.getClass();
                if ((intValue2 & 17) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Part part = (Part) this.part;
                String str = (String) this.title;
                Pair[] pairArr = (Pair[]) this.spans;
                Context context = (Context) this.context;
                SpaceArrangement spaceArrangement = AnimationSpecs.topArrangement;
                // Outer column, with top arrangement and start alignment.
                ColumnMeasurePolicy columnPolicy = ComposableFactory.columnPolicy(spaceArrangement, ComposeKeys.alignStart, composer2, 0);
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                int hashCode = Long.hashCode(composerImpl4.groupKeyHash);
                ComposerSlot localMap = composerImpl4.localMap();
                Modifier3 materialized = ObjectUtils.materialize(composer2, ModifierCompanion.root);
                ComposeInitial.factory.getClass();
                // Follows the composer's node protocol in order: start the node, create it on
                // first insertion or reuse it otherwise, set measure policy, local map and key
                // hash, finish init, then apply the modifier.
                composerImpl4.startNode();
                NodeFactory nodeFactory = androidx.compose.ui.node.d.b1;
                if (composerImpl4.inserting) {
                    composerImpl4.createNode(nodeFactory);
                } else {
                    composerImpl4.useNode();
                }
                PropertySetter measurePolicySetter = ComposeKeys.setMeasurePolicy;
                ComposeBottomAppBar.updateRemembered(composer2, measurePolicySetter, columnPolicy);
                PropertySetter localMapSetter = ComposeKeys.setLocalMap;
                ComposeBottomAppBar.updateRemembered(composer2, localMapSetter, localMap);
                Integer valueOf = hashCode;
                ComposeLambda2 composeLambda2 = ComposeKeys.setKeyHash;
                ComposeBottomAppBar.updateRemembered(composer2, composeLambda2, valueOf);
                ComposeBottomAppBar.finishInit(composer2);
                PropertySetter modifierSetter = ComposeKeys.setModifier;
                ComposeBottomAppBar.updateRemembered(composer2, modifierSetter, materialized);
                List<Block> blocks = part.getBlocks();
                // blocks and forename are null-checked with getClass(), which throws
                // NullPointerException if either is missing.
                blocks.getClass();
                String forename = part.getParticipant().getForename();
                forename.getClass();
                // Objects.requireNonNull throws NullPointerException when the participant's avatar
                // is null.
                AvatarState avatarState = new AvatarState(Objects.requireNonNull(part.getParticipant().getAvatar()), false);
                composerImpl4.startReplaceGroup(159743073);
                CompositionLocalKey colorsKey = ThemeLocals.localColors;
                ThemeColors themeColors = (ThemeColors) composerImpl4.consume(colorsKey);
                composerImpl4.end(false);
                // Post text takes the theme's text color, read from the local colors on each
                // composition.
                long blockTextColor = themeColors.text.value;
                Modifier3 aligned = BoxScope.wrap(ModifierCompanion.root);
                composerImpl4.startReplaceGroup(453790434);
                // The span lambda is remembered against the identity of the pairs array, so a new
                // array instance rebuilds it even when the contents are equal.
                boolean pairsChanged = composerImpl4.changedInstance(pairArr);
                Object remembered = composerImpl4.rememberedValue();
                if (pairsChanged || remembered == GzipCompression.EMPTY) {
                    remembered = new SpanLambda(pairArr, (byte) 19);
                    composerImpl4.updateRememberedValue(remembered);
                }
                Action1 spanAction = (Action1) remembered;
                composerImpl4.end(false);
                // Blocks are drawn with 12 units of uniform padding around the wrapped root, after
                // the span modifier is applied.
                PostRenderer.renderBlocks(blocks, forename, str, avatarState, blockTextColor, ObjectUtils.applyUniformPadding(ModifierBuilders.applyBlock(aligned, spanAction), 12.0f), composer2, 0);
                Modifier3 fullWidth = SizeModifiers.fractionalWidth(ModifierCompanion.root, 1.0f);
                composerImpl4.startReplaceGroup(159743073);
                ThemeColors themeColors2 = (ThemeColors) composerImpl4.consume(colorsKey);
                composerImpl4.end(false);
                // The lower strip spans the full width, on the theme background with a rectangle
                // shape.
                Modifier3 withBackground = BackgroundModifiers.background(fullWidth, themeColors2.background.value, DefaultShapes.rectangle);
                composerImpl4.startReplaceGroup(453809685);
                // The click handler depends on both the Context and the Part, so a change to
                // either one rebuilds it.
                boolean changed = composerImpl4.changedInstance(context) | composerImpl4.changedInstance(part);
                Object rememberedClick = composerImpl4.rememberedValue();
                if (changed || rememberedClick == GzipCompression.EMPTY) {
                    rememberedClick = new DispatchingLambda3(context, part, (byte) 26);
                    composerImpl4.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                composerImpl4.end(false);
                Modifier3 clickable = DescriptorPrinter.clickable(withBackground, false, null, null, null, onClick, 15);
                androidx.compose.ui.Alignment.Horizontal textFieldKey = ComposeKeys.centerHorizontally;
                // Inner column, which centers its children horizontally; it reuses the node setup
                // order above.
                ColumnMeasurePolicy columnPolicy2 = ComposableFactory.columnPolicy(spaceArrangement, textFieldKey, composer2, 48);
                int hashCode2 = Long.hashCode(composerImpl4.groupKeyHash);
                ComposerSlot localMap2 = composerImpl4.localMap();
                Modifier3 materialized2 = ObjectUtils.materialize(composer2, clickable);
                composerImpl4.startNode();
                if (composerImpl4.inserting) {
                    composerImpl4.createNode(nodeFactory);
                } else {
                    composerImpl4.useNode();
                }
                ComposeBottomAppBar.updateRemembered(composer2, measurePolicySetter, columnPolicy2);
                ComposeBottomAppBar.updateRemembered(composer2, localMapSetter, localMap2);
                ComposeBottomAppBar.updateRemembered(composer2, composeLambda2, hashCode2);
                ComposeBottomAppBar.finishInit(composer2);
                ComposeBottomAppBar.updateRemembered(composer2, modifierSetter, materialized2);
                // A centered box 90% of the width, then empty elements 14 high above and below the
                // label.
                LayoutComposables.box(0, 0, composer2, SizeModifiers.fractionalWidth(ModifierCompanion.root, 0.9f).then(new AlignmentModifier(textFieldKey)));
                GlanceRemoteViewsUtils.drawEmptyImage(composer2, SizeModifiers.height(ModifierCompanion.root, 14.0f));
                String viewPost = PostRenderer.stringResource(composer2, R.string.intercom_view_post);
                composerImpl4.startReplaceGroup(-989585502);
                IntercomTypography typography = (IntercomTypography) composerImpl4.consume(IntercomTypographyLocals.typography);
                composerImpl4.end(false);
                TextStyle bodyStyle = typography.body;
                // The label uses the stored textColor and the typography's body style, not the
                // theme text color used for the blocks above.
                TextComposables.text(viewPost, null, this.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 131066);
                GlanceRemoteViewsUtils.drawEmptyImage(composer2, SizeModifiers.height(ModifierCompanion.root, 14.0f));
                // The first end closes the inner clickable column node, the second the outer
                // column node.
                composerImpl4.end(true);
                composerImpl4.end(true);
                return Unit.INSTANCE;
            }
        }
    }

    public PartPostContent(Part part, String title, Pair[] spans, Context context, long textColor) {
        this.kind = (byte) 1;
        this.part = part;
        this.title = title;
        this.spans = spans;
        this.context = context;
        this.textColor = textColor;
    }
}
