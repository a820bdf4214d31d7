/*
 * Builds Jetpack Compose UI for trip details and a row of reaction buttons, and also supplies
 * pointer-gesture and text-edit helpers. The composables share one pattern. Each opens a restart
 * group and folds its parameter comparisons into a dirty bitmask of three bits per parameter. It
 * skips to the group end when the mask shows nothing changed. Otherwise it creates or reuses
 * layout nodes, sets policy, locals, key hash and modifier in that order, and emits children. It
 * then registers a restart block that re-invokes it with the same arguments. The gesture functions
 * all build on averageSelectedOffset, whose sentinel result marks an empty selection, to derive
 * pan, zoom and rotation from one TouchEvent.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.view.accessibility.AccessibilityManager;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;

import sydeto.java.src.Accessibility;
import sydeto.java.src.FloatingImage;
import sydeto.java.src.ImageRichTextImageButton;
import sydeto.java.src.Label;
import sydeto.java.src.SelectableImageButton;
import sydeto.java.src.Shadow;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.SmartLabel;
import sydeto.java.src.TransitTextStyle;
import sydeto.java.src.TripDetailsWalkPathwayLeg;
import sydeto.java.src.TripDetailsWalkPathwaySegment;
import sydeto.java.src.TripHistoryStatsCard;
import sydeto.java.src.TripHistoryStatsCardsRow;


import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;

/**
 * Holds only static composables and helpers; being abstract, the class is used through its static
 * methods rather than instantiated.
 */
public abstract class TripDetailsComposables {
    /**
     * Draws a themed column with a divider, a question text and a row of three tappable reaction
     * images whose size and saturation follow state.reaction. Dirty-mask slots are modifier 0,
     * state 1, then the sad, neutral and happy actions in slots 2 to 4. The modifier slot is not
     * compared here and comes only from the caller's changed value.
     */
    public static final void showReactionButtons(Modifier3 modifier, ReactionState state, Action onSadClick,
            Action onNeutralClick, Action onHappyClick, Composer composer, int changed) {
        // The getClass calls throw NullPointerException on a null state or action before
        // startRestartGroup, so no group is left open when an argument is null.
        state.getClass();
        ArticleViewState$Reaction selected = state.reaction;
        onSadClick.getClass();
        onNeutralClick.getClass();
        onHappyClick.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1539407934);
        // Parameter n owns three bits starting at bit 3n+1; a compared parameter sets the lower
        // bit when unchanged and the next bit when changed. Example: state unchanged adds 16,
        // state changed adds 32, onSadClick changed adds 256.
        int dirty = changed | (impl.changed(state) ? 32 : 16) | (impl.changedInstance(onSadClick) ? 256 : 128)
                | (impl.changedInstance(onNeutralClick) ? 2048 : 1024)
                | (impl.changedInstance(onHappyClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the lower bit of slots 0 to 4, and 9362 is the same value without
        // bit 0. So the body is skipped only when all five slots report unchanged, the force bit
        // is clear and the composer is skipping. Example: onNeutralClick changed sets 2048 instead
        // of 1024, bit 10 is missing and the body runs.
        if ((dirty & 0x2493) == 9362 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startReplaceGroup(159743073);
            ThemeColors colors = impl.consume(ThemeLocals.localColors);
            impl.endGroup(false);
            // The caller's modifier comes first in the chain, so anything it sets applies outside
            // the background fill.
            Modifier3 backgroundModifier = BackgroundModifiers.background(modifier, colors.background.value,
                    GraphicsUtils.RECTANGLE);
            Alignment.Horizontal centerHorizontally = LayoutConstants.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ComposeHelpers.VERTICAL_TOP,
                    centerHorizontally, impl, 48);
            // Key hash, current locals and the materialized modifier are gathered before
            // startReusableNode, then written to the node in the same policy, locals, key,
            // modifier order used for every layout node in this class.
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentLocalMap();
            Modifier3 columnModifier = ObjectUtils.materializeModifier(impl, backgroundModifier);
            ComposeInitial.COMPANION.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused and only the setters below update it.
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            df4 setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            df4 setLocalMap = LayoutConstants.SET_LOCAL_MAP;
            NodeUpdater.set(impl, setLocalMap, localMap);
            Integer integer = hashCode;
            df4 setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(impl, setKeyHash, integer);
            NodeUpdater.updateCompoundKey(impl);
            df4 setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(impl, setModifier, columnModifier);
            Dividers.divider(0, 1, impl, null);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Spacers.spacer(impl, SizeModifiers.height(empty, 16.0F));
            TextComposables.text(StringResources.stringResource(impl, R.string.intercom_article_question), null, 0L, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142);
            // Padding of 16 is applied before the full-width fraction, so the padded row spans the
            // available width.
            Modifier3 rowModifier = SizeModifiers.fractionalWidth(ObjectUtils.padding(empty, 16.0F), 1.0F);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ComposeHelpers.HORIZONTAL_CENTER,
                    LayoutConstants.TOP, impl, 6);
            int rowHashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = impl.currentLocalMap();
            Modifier3 rowMaterialized = ObjectUtils.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(impl, setLocalMap, rowLocalMap);
            ComposeNodeHelpers.setCompositeKeyHash(rowHashCode, impl, setKeyHash, impl);
            NodeUpdater.set(impl, setModifier, rowMaterialized);
            // The selected reaction (or all of them when none is selected) is shown larger
            ArticleViewState$Reaction sad = ArticleViewState$Reaction.Sad;
            // The sizes animate, so a new selection grows or shrinks images over time. With Happy
            // selected the sizes are sad 24, happy 38 and neutral 24; with None all three are 38.
            // These animations are remembered by call position, so their call order (sad, happy,
            // neutral) must stay stable even though the images are drawn sad, neutral, happy.
            DerivedStateOwner sadSize = androidx.compose.animation.core.b.a(selected != sad
                    && selected != ArticleViewState$Reaction.None ? 24.0F : 38.0F, null, null, null, impl, 0, 14);
            ArticleViewState$Reaction happy = ArticleViewState$Reaction.Happy;
            DerivedStateOwner happySize = androidx.compose.animation.core.b.a(selected != happy
                    && selected != ArticleViewState$Reaction.None ? 24.0F : 38.0F, null, null, null, impl, 0, 14);
            ArticleViewState$Reaction neutral = ArticleViewState$Reaction.Neutral;
            DerivedStateOwner neutralSize = androidx.compose.animation.core.b.a(selected != neutral
                    && selected != ArticleViewState$Reaction.None ? 24.0F : 38.0F, null, null, null, impl, 0, 14);
            impl.startReplaceGroup(-1674629471);
            // 0x380 isolates slot 2, where 256 means onSadClick changed. The click wrapper is
            // rebuilt only then or on first composition, and the same object is kept across other
            // recompositions.
            int sadChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object sadRemembered = impl.rememberedValue();
            EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
            if (sadChanged != 0 || sadRemembered == emptyMarker) {
                sadRemembered = new InvokeActionLambda(onSadClick, (byte) 26);
                impl.updateRememberedValue(sadRemembered);
            }
            Action sadAction = (Action) sadRemembered;
            impl.endGroup(false);
            Modifier3 sadModifier = SizeModifiers.size(
                    ClickableModifiers.clickable(empty, false, null, null, null, sadAction, 15),
                    ((Dp) sadSize.getValue()).value);
            androidx.compose.ui.graphics.painter.a sadPainter = ComposeFunctions.painterResource(
                    R.drawable.intercom_reaction_sad, impl, 0);
            // Each image gets its own matrix array because the filter's values field keeps a
            // reference to it. Sharing one array would let a later setSaturation call alter an
            // earlier image's filter.
            float[] sadMatrix = ColorMatrices.identity();
            // Unselected reactions are shown in grayscale
            if (selected != sad && selected != ArticleViewState$Reaction.None) {
                ColorMatrices.setSaturation(0.0F, sadMatrix);
            } else {
                ColorMatrices.setSaturation(1.0F, sadMatrix);
            }
            MatrixColorFilter sadFilter = new MatrixColorFilter(
                    new ColorMatrixColorFilter(sadMatrix));
            sadFilter.values = sadMatrix;
            ImageComposables.image(sadPainter, null, sadModifier, null, null, 0.0F, sadFilter, impl, 56, 56);
            Spacers.spacer(impl, SizeModifiers.width(empty, 16.0F));
            impl.startReplaceGroup(-1674600155);
            // Same remembered-wrapper pattern as the sad action: 0x1c00 isolates slot 3, and 2048
            // there means onNeutralClick changed.
            int neutralChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object neutralRemembered = impl.rememberedValue();
            if (neutralChanged != 0 || neutralRemembered == emptyMarker) {
                neutralRemembered = new InvokeActionLambda(onNeutralClick, (byte) 27);
                impl.updateRememberedValue(neutralRemembered);
            }
            Action neutralAction = (Action) neutralRemembered;
            impl.endGroup(false);
            Modifier3 neutralModifier = SizeModifiers.size(
                    ClickableModifiers.clickable(empty, false, null, null, null, neutralAction, 15),
                    ((Dp) neutralSize.getValue()).value);
            androidx.compose.ui.graphics.painter.a neutralPainter = ComposeFunctions.painterResource(
                    R.drawable.intercom_reaction_neutral, impl, 0);
            float[] neutralMatrix = ColorMatrices.identity();
            if (selected != neutral && selected != ArticleViewState$Reaction.None) {
                ColorMatrices.setSaturation(0.0F, neutralMatrix);
            } else {
                ColorMatrices.setSaturation(1.0F, neutralMatrix);
            }
            MatrixColorFilter neutralFilter = new MatrixColorFilter(
                    new ColorMatrixColorFilter(neutralMatrix));
            neutralFilter.values = neutralMatrix;
            ImageComposables.image(neutralPainter, null, neutralModifier, null, null, 0.0F, neutralFilter, impl, 56,
                    56);
            Spacers.spacer(impl, SizeModifiers.width(empty, 16.0F));
            impl.startReplaceGroup(-1674570333);
            // 0xe000 isolates slot 4, where 16384 means onHappyClick changed.
            int happyChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object happyRemembered = impl.rememberedValue();
            if (happyChanged != 0 || happyRemembered == emptyMarker) {
                happyRemembered = new InvokeActionLambda(onHappyClick, (byte) 28);
                impl.updateRememberedValue(happyRemembered);
            }
            Action happyAction = (Action) happyRemembered;
            impl.endGroup(false);
            Modifier3 happyModifier = SizeModifiers.size(
                    ClickableModifiers.clickable(empty, false, null, null, null, happyAction, 15),
                    ((Dp) happySize.getValue()).value);
            androidx.compose.ui.graphics.painter.a happyPainter = ComposeFunctions.painterResource(
                    R.drawable.intercom_reaction_happy, impl, 0);
            float[] happyMatrix = ColorMatrices.identity();
            if (selected != happy && selected != ArticleViewState$Reaction.None) {
                ColorMatrices.setSaturation(0.0F, happyMatrix);
            } else {
                ColorMatrices.setSaturation(1.0F, happyMatrix);
            }
            MatrixColorFilter happyFilter = new MatrixColorFilter(
                    new ColorMatrixColorFilter(happyMatrix));
            happyFilter.values = happyMatrix;
            ImageComposables.image(happyPainter, null, happyModifier, null, null, 0.0F, happyFilter, impl, 56, 56);
            // The two endGroup(true) calls close the row node and then the column node, in reverse
            // of the order they were opened.
            impl.endGroup(true);
            impl.endGroup(true);
        }
        // When a restart scope is returned, its block re-invokes this function with the same
        // arguments and the caller's original changed value. The dirty mask is therefore rebuilt
        // from scratch on each restart.
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ReactionButtonsRestart(modifier, state, onSadClick, onNeutralClick, onHappyClick,
                    changed, (byte) 10);
        }
    }

    /**
     * Lays content out as a row when horizontal is true, otherwise as a column, using the matching
     * arrangement argument. The row always aligns children to the top and the column to the start.
     * Slots are horizontal 0, modifier 1, rowArrangement 2, verticalAlignment 3, columnArrangement
     * 4, horizontalAlignment 5 and content 6.
     */
    public static final void showAvatarRow(boolean horizontal, Modifier3 modifier, androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement,
            Alignment.Vertical verticalAlignment, androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.runtime.internal.a content, Composer composer,
            int changed) {
        Integer contentChanged = 48;
        df4 setModifier = LayoutConstants.SET_MODIFIER;
        df4 setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
        df4 setLocalMap = LayoutConstants.SET_LOCAL_MAP;
        df4 setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1570379332);
        // Slots 3 and 5 get both low bits (0xc00 and 0x30000) without any comparison, so the
        // alignments never count as changed. The content slot, bits 19 to 21, comes only from
        // changed.
        int dirty = changed | (impl.changedBoolean(horizontal) ? 4 : 2) | (impl.changed(modifier) ? 32 : 16)
                | (impl.changed(rowArrangement) ? 256 : 128) | 0xc00
                | (impl.changed(columnArrangement) ? 16384 : 8192) | 0x30000;
        androidx.compose.ui.Alignment.Horizontal resultHorizontalAlignment;
        // 0x92493 keeps bit 0 and the lower bit of slots 0 to 6, and 599186 is that without bit 0.
        // The comparison result and the force bit go to shouldExecute. Example: horizontal changed
        // sets 4 instead of 2, bit 1 is missing and the comparison is true.
        if (impl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Alignment.Vertical top = LayoutConstants.TOP;
            Alignment.Horizontal start = LayoutConstants.START;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (horizontal) {
                impl.startReplaceGroup(-1907671412);
                // The flag expression reduces to dirty >> 6 & 0x7e, which moves rowArrangement
                // from slot 2 to slot 0 and the preset verticalAlignment bits from slot 3 to slot
                // 1. Example: rowArrangement changed, 256, becomes 4.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, top, impl,
                        (dirty >> 3 & 0x3fe) >> 3 & 0x7e);
                // The verticalAlignment argument is replaced with TOP here and in the column
                // branch, and that value, not the caller's, is passed to the restart block after a
                // run.
                verticalAlignment = top;
                int hashCode = Long.hashCode(impl.compoundKeyHash);
                CompositionLocalMap localMap = impl.currentLocalMap();
                Modifier3 materialized = ObjectUtils.materializeModifier(impl, modifier);
                ComposeInitial.COMPANION.getClass();
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
                NodeUpdater.set(impl, setLocalMap, localMap);
                NodeUpdater.set(impl, setKeyHash, hashCode);
                NodeUpdater.updateCompoundKey(impl);
                NodeUpdater.set(impl, setModifier, materialized);
                content.invoke(new LinearLayoutScope(2), impl, contentChanged);
                impl.endGroup(true);
                impl.endGroup(false);
            } else {
                verticalAlignment = top;
                impl.startReplaceGroup(-1907425210);
                // dirty >> 9 & 0x70 lifts columnArrangement from slot 4, and 0x180 presets the
                // alignment slot; the final >> 3 & 0x7e lands them in slots 0 and 1. Example:
                // columnArrangement changed, 16384, becomes 32 and then 4.
                MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, start,
                        impl, (dirty >> 3 & 0xe | dirty >> 9 & 0x70 | 0x180) >> 3 & 0x7e);
                int hashCode = Long.hashCode(impl.compoundKeyHash);
                CompositionLocalMap localMap = impl.currentLocalMap();
                Modifier3 materialized = ObjectUtils.materializeModifier(impl, modifier);
                ComposeInitial.COMPANION.getClass();
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
                NodeUpdater.set(impl, setLocalMap, localMap);
                NodeUpdater.set(impl, setKeyHash, hashCode);
                NodeUpdater.updateCompoundKey(impl);
                NodeUpdater.set(impl, setModifier, materialized);
                content.invoke(new LinearLayoutScope(1), impl, contentChanged);
                impl.endGroup(true);
                impl.endGroup(false);
            }
            // horizontalAlignment likewise becomes START after a run, while a skipped call keeps
            // the caller's value for the restart block.
            resultHorizontalAlignment = start;
        } else {
            impl.skipToGroupEnd();
            resultHorizontalAlignment = horizontalAlignment;
        }
        Alignment.Vertical resultVerticalAlignment = verticalAlignment;
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new UiLambda(horizontal, modifier, rowArrangement, resultVerticalAlignment,
                    columnArrangement, resultHorizontalAlignment, content, changed);
        }
    }

    /**
     * Wraps content in a single box node. The box measure policy is stored on first composition
     * and reused on every later one. Slots are modifier 0, compared here, and content 1, taken
     * from changed.
     */
    public static final void renderBoxWithContent(Modifier3 modifier, androidx.compose.runtime.internal.a content,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1854833411);
        int dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        // 0x13 keeps bit 0 and the lower bits of slots 0 and 1; 18 means both unchanged and no
        // force bit.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = impl.rememberedValue();
            if (remembered == ComposerDefaults.EMPTY) {
                remembered = MeasurePolicies.BOX;
                impl.updateRememberedValue(remembered);
            }
            androidx.compose.ui.layout.MeasurePolicy policy = (androidx.compose.ui.layout.MeasurePolicy) remembered;
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(impl, modifier);
            ComposeInitial.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, LayoutConstants.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(impl, LayoutConstants.SET_LOCAL_MAP, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(impl, LayoutConstants.SET_COMPOSITE_KEY_HASH, integer);
            NodeUpdater.updateCompoundKey(impl);
            NodeUpdater.set(impl, LayoutConstants.SET_MODIFIER, materialized);
            ComposeNodeHelpers.invokeContent(6, content, impl, true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda(modifier, content, changed, (byte) 4);
        }
    }

    /**
     * Renders one statistics card: a rounded, shadowed box holding a column with an animated
     * number and its unit, plus a rotated floating image at the top end. defaults bit 3 (8) marks
     * an omitted modifier and bit 4 (16) an omitted onClick. Omitted values become the empty
     * modifier and a remembered no-op action. Taps go through a remembered wrapper built from
     * onClick, onAction and the card.
     */
    public static final void renderStatsCard(TripHistoryStatsCard card, Action1 onAction, boolean darkMode,
            Modifier3 modifier, Action onClick, Composer composer, int changed, int defaults) {
        card.getClass();
        onAction.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1069784455);
        int dirty;
        // When bits 1 and 2 are both clear the caller gave no information for card, so it is
        // compared here; otherwise the caller's bits are used as given. Each following slot is
        // handled the same way.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(card) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedBoolean(darkMode) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier3 currentModifier;
        // An omitted modifier sets both low bits of slot 3, so it never counts as changed. The
        // empty modifier is substituted only once the body actually runs.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int clickDefault = defaults & 0x10;
        Action currentClick;
        if (clickDefault != 0) {
            dirty |= 0x6000;
            currentClick = onClick;
        } else if ((changed & 0x6000) == 0) {
            currentClick = onClick;
            dirty |= impl.changedInstance(onClick) ? 16384 : 8192;
        } else {
            currentClick = onClick;
        }
        Action resultClick;
        // 0x2493 covers bit 0 and the lower bit of slots 0 to 4; 9362 means all five unchanged
        // with the force bit clear.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = empty;
            }
            EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
            if (clickDefault != 0) {
                // The default no-op is remembered, so an omitted onClick yields the same action
                // object on every recomposition.
                Object clickDefaultRemembered = impl.rememberedValue();
                if (clickDefaultRemembered == emptyMarker) {
                    clickDefaultRemembered = new NoOpLambda((byte) 6);
                    impl.updateRememberedValue(clickDefaultRemembered);
                }
                currentClick = (Action) clickDefaultRemembered;
            }
            float cornerRadius = card.getBackground().getCornerRadius();
            Density density = impl.consume(CompositionLocals.LOCAL_DENSITY);
            // Selection animates from 0 to 1 with a spring. The progress is passed into the card
            // shape together with the fixed corner radius, so the shape follows selection over
            // time rather than at once.
            float selectionProgress = ((Number) androidx.compose.animation.core.b.b(card.isSelected() ? 1.0F : 0.0F,
                    AnimationSpecs.spring(0.0F, 0.0F, null, 3), "statsCardSelectionProgress", null, impl, 3120, 20).getValue())
                    .floatValue();
            density.getClass();
            FixedCornerSize cornerSize = new FixedCornerSize(cornerRadius);
            RoundedCorners shape = new RoundedCorners(cornerSize, cornerSize, cornerSize, cornerSize, density,
                    selectionProgress);
            // Each color is resolved against darkMode and animated over a 300 ms tween, so a
            // change of mode or style fades in rather than jumping.
            DerivedStateOwner backgroundColor = ColorAnimations.animateColor(
                    card.getBackground().getStyle().getBackgroundColor().asColor_vNxB06k(darkMode),
                    AnimationSpecs.tween(300, 0, null, 6), "statsCardBackgroundColor", impl, 432, 8);
            Shadow shadow = card.getBackground().getShadow();
            Colors color;
            long shadowColorValue;
            // A missing shadow or a shadow without a color animates toward transparent, so a
            // shadow that disappears from the card fades out.
            if (shadow != null && (color = shadow.getColor()) != null) {
                shadowColorValue = color.asColor_vNxB06k(darkMode);
            } else {
                shadowColorValue = ColorConstants.TRANSPARENT;
            }
            DerivedStateOwner shadowColor = ColorAnimations.animateColor(shadowColorValue,
                    AnimationSpecs.tween(300, 0, null, 6), "statsCardShadowColor", impl, 432, 8);
            DerivedStateOwner statValueColor = ColorAnimations.animateColor(
                    card.getStatValue().getTextColor().asColor_vNxB06k(darkMode),
                    AnimationSpecs.tween(300, 0, null, 6), "statsCardStatValueColor", impl, 432, 8);
            DerivedStateOwner statUnitColor = ColorAnimations.animateColor(
                    card.getStatUnit().getTextColor().asColor_vNxB06k(darkMode),
                    AnimationSpecs.tween(300, 0, null, 6), "statsCardStatUnitColor", impl, 432, 8);
            // The stat value animates as an integer over the card's own duration; the scaled
            // integer it produces is turned into display text further down.
            DerivedStateOwner statValue = androidx.compose.animation.core.b.c(card.getStatValue().getValue(),
                    AnimationSpecs.tween(card.getStatValue().getDurationMs(), 0, null, 6), "statValue", null, impl, 384, 8);
            // The floating image turns to its new angle over 200 ms.
            DerivedStateOwner imageRotation = androidx.compose.animation.core.b.b(card.getFloatingImage().getDegreeAngle(),
                    AnimationSpecs.tween(200, 0, null, 6), "floatingImageRotation", null, impl, 3120, 20);
            Object sourceRemembered = impl.rememberedValue();
            ButtonTheme interactionSource = (ButtonTheme) (sourceRemembered == emptyMarker
                    ? InteractionSources.remember(impl) : sourceRemembered);
            // The interaction source is shared by the outer scaleOnPush modifier and the card's
            // clickable below, so presses reported by the clickable reach that modifier.
            Modifier3 pressModifier = com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt.scaleOnPush(
                    currentModifier, interactionSource, impl);
            MeasurePolicy boxPolicy = ProxyComposition.boxMeasurePolicy(LayoutConstants.TOP_START, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentLocalMap();
            Modifier3 boxModifier = ObjectUtils.materializeModifier(impl, pressModifier);
            ComposeInitial.COMPANION.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            df4 setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(impl, setMeasurePolicy, boxPolicy);
            df4 setLocalMap = LayoutConstants.SET_LOCAL_MAP;
            NodeUpdater.set(impl, setLocalMap, localMap);
            Integer integer = hashCode;
            df4 setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(impl, setKeyHash, integer);
            NodeUpdater.updateCompoundKey(impl);
            df4 setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(impl, setModifier, boxModifier);
            // Top padding of 24 and a size constraint of 100 come before the shadow, styled
            // background and clip. All three of those use the same animated shape, so shadow, fill
            // and clip edges match.
            Modifier3 sizedModifier = SizeModifiers.sizeInDefault(
                    ObjectUtils.padding(empty, 0.0F, 24.0F, 0.0F, 0.0F, 13), 100.0F, 0.0F, 2);
            Shadow cardShadow = card.getBackground().getShadow();
            Modifier3 shadowModifier;
            // The shadow falls back to the empty modifier both when the card has no shadow and
            // when the helper returns null.
            if (cardShadow == null || (shadowModifier = ShadowHelper.shadow(empty, cardShadow.getElevation(), shape,
                    ((ColorConstants) shadowColor.getValue()).value)) == null) {
                shadowModifier = empty;
            }
            Modifier3 clippedModifier = ModifierExtensions.clip(BackgroundEffects.styledBackground(
                    sizedModifier.then(shadowModifier), ((ColorConstants) backgroundColor.getValue()).value, shape,
                    darkMode, density, card.getBackground().getStyle().getBackgroundEffect()), shape);
            // The click wrapper is rebuilt when onClick (0xe000 == 16384), onAction (0x70 == 32)
            // or the card (0xe == 4) is marked changed, or on first composition.
            int clickChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe) == 4 ? 1 : 0);
            Object clickRemembered = impl.rememberedValue();
            if (clickChanged == 0 && clickRemembered != emptyMarker) {
                resultClick = currentClick;
            } else {
                clickRemembered = new CardClickLambda(resultClick = currentClick, onAction, card, (byte) 1);
                impl.updateRememberedValue(clickRemembered);
            }
            // dirty << 3 & 0x380 moves onAction from slot 1 to slot 2, its position in the
            // accessibility call: unchanged 16 becomes 128 and changed 32 becomes 256. The card's
            // padding is applied inside the clickable and accessibility layers.
            Modifier3 cardModifier = ObjectUtils.padding(AccessibilityModifiers.accessibility(
                    ClickableModifiers.clickableWithInteraction(clippedModifier, interactionSource, null, false, null,
                            null, (Action) clickRemembered, 28),
                    card.getAccessibility(), onAction, false, false, null, impl, dirty << 3 & 0x380, 28),
                    BackgroundShapesKt.toPaddingValues(card.getBackground().getPadding()));
            Alignment.Horizontal start = LayoutConstants.START;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ComposeHelpers.VERTICAL_TOP,
                    start, impl, 48);
            int columnHashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap columnLocalMap = impl.currentLocalMap();
            Modifier3 columnModifier = ObjectUtils.materializeModifier(impl, cardModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(impl, setLocalMap, columnLocalMap);
            ComposeNodeHelpers.setCompositeKeyHash(columnHashCode, impl, setKeyHash, impl);
            NodeUpdater.set(impl, setModifier, columnModifier);
            // The animated value is an integer scaled by 10^decimalPlaces
            int animatedValue = ((Number) statValue.getValue()).intValue();
            int decimalPlaces = card.getStatValue().getDecimalPlaces();
            // Example: an animated value of 1234 with 2 decimal places gives 12.34; with 0 places
            // it stays 1234 and is formatted with the default locale's grouping. The default
            // NumberFormat shows at most three fraction digits, so values with more decimal places
            // are rounded.
            double displayValue = decimalPlaces > 0 ? animatedValue / Math.pow(10.0, decimalPlaces) : animatedValue;
            String valueText = NumberFormat.getInstance().format(displayValue);
            valueText.getClass();
            TextStyles typography = TextStyles.Companion.getCurrent();
            TransitTextStyle transitTextStyle = card.getStatValue().getTransitTextStyle();
            // A missing text style falls back to Style_28_34_Bold, and the animated value color is
            // applied on top of whichever style is chosen.
            StyledTexts.styledText(0, 0, 0, 0, 126, impl, null, null,
                    z5b.a(typography.styleFor(transitTextStyle == null
                            ? TransitTextStyle.Style_28_34_Bold : transitTextStyle),
                    ((ColorConstants) statValueColor.getValue()).value, 0L, null, null, null, 0L, null, null, 0, 0L,
                    null, null, 16777214), valueText, false);
            Spacers.spacer(impl, SizeModifiers.height(empty, 2.0F));
            String unitText = UiUtils.labelText(card.getStatUnit());
            // The unit text has no fallback style; it always gets the animated unit color and a
            // centered line-height style.
            StyledTexts.styledText(0, 0, 0, 0, 126, impl, null, null,
                    z5b.a(typography.styleFor(card.getStatUnit().getTransitTextStyle()),
                    ((ColorConstants) statUnitColor.getValue()).value, 0L, null, null, null, 0L, null, null, 0, 0L,
                    null, new androidx.compose.ui.text.style.LineHeightStyle(17, androidx.compose.ui.text.style.LineHeightStyle.Alignment.CENTER_RATIO, 0), 15728638), unitText, false);
            // Closing the column before the floating image makes the image a later sibling inside
            // the box, so it is drawn above the card content.
            impl.endGroup(true);
            FloatingImage floatingImage = card.getFloatingImage();
            androidx.compose.ui.Alignment topEnd = LayoutConstants.TOP_END;
            // The image is aligned to the top end, offset 16 toward the start and 12 down, rotated
            // by the animated angle, and given an elevation-8 shadow.
            FloatingImageComponents.renderFloatingImage(floatingImage, darkMode,
                    ShadowHelper.elevationShadow(RotateModifiers.rotate(ComposeFunctions.offset(
                            BoxScopes.INSTANCE.align(empty, topEnd), -16.0F, 12.0F),
                            ((Number) imageRotation.getValue()).floatValue()),
                    ShadowElevation.Elevation_8, null, 6), impl, dirty & 0x380 | 0x30, 16);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
            resultClick = currentClick;
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // After a run the restart block gets the substituted empty modifier and no-op click,
            // together with the caller's original defaults bits.
            restartScope.block = new TripHistoryStatsCardLambda(card, onAction, darkMode, currentModifier,
                    resultClick, changed, defaults);
        }
    }

    /**
     * Shows the row's cards in a horizontally scrolling lazy list, using the row's horizontal
     * content padding and item spacing. A list state and a coroutine scope are remembered and
     * handed to the item content lambda along with row, onAction and darkMode. The lazy row is
     * built from the empty modifier tagged TripHistoryStatsRow. The modifier slot is preset with
     * 0xc00 and is not compared.
     */
    public static final void renderStatsCardsRow(TripHistoryStatsCardsRow row, Action1 onAction, boolean darkMode,
            Modifier3 modifier, Composer composer, int changed) {
        row.getClass();
        onAction.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(728369185);
        int dirty = changed | (impl.changed(row) ? 4 : 2) | (impl.changedInstance(onAction) ? 32 : 16)
                | (impl.changedBoolean(darkMode) ? 256 : 128) | 0xc00;
        Modifier3 resultModifier;
        // 0x493 covers bit 0 and the lower bits of slots 0 to 3; 1170 means row, onAction and
        // darkMode are unchanged and slot 3 is preset.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.foundation.lazy.b listState = LazyListStates.rememberState(0, 0, impl, 0, 3);
            Object scopeRemembered = impl.rememberedValue();
            EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
            if (scopeRemembered == emptyMarker) {
                // The coroutine scope is created with an empty context on first composition and
                // then reused on every recomposition.
                scopeRemembered = ComposeFunctions.createCompositionScope(EmptyCoroutineContext.INSTANCE, impl);
                impl.updateRememberedValue(scopeRemembered);
            }
            CompositionScope scope = (CompositionScope) scopeRemembered;
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier3 taggedModifier = LayerModifiers.testTag(empty, "TripHistoryStatsRow");
            ContentPadding contentPadding = ContentPadding.paddingValues(row.getHorizontalPadding(), 0.0F, 2);
            float itemSpacing = row.getItemSpacing();
            SpacedArrangement arrangement = new SpacedArrangement(itemSpacing, true, new ArrangementAlignment((byte) 9));
            // The content lambda is rebuilt when row, onAction or darkMode is marked changed, or
            // when the scope or list state compare as changed. Otherwise the stored lambda is
            // passed again unchanged.
            boolean contentChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256
                    | impl.changedInstance(scope) | impl.changed(listState);
            Object contentRemembered = impl.rememberedValue();
            androidx.compose.foundation.lazy.b state;
            if (!contentChanged && contentRemembered != emptyMarker) {
                state = listState;
            } else {
                contentRemembered = new StatsRowContentLambda((byte) 3, row, onAction, scope, state = listState,
                        darkMode);
                impl.updateRememberedValue(contentRemembered);
            }
            ModifierExtensions.lazyRow(taggedModifier, state, contentPadding, arrangement, null, null, false, null,
                    (Action1) contentRemembered, impl, 0, 488);
            resultModifier = empty;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TripDetailsLambda(row, onAction, darkMode, resultModifier, changed, (byte) 29);
        }
    }

    /**
     * Shows a caption filling the remaining width next to up to three avatars. Slot 0 (modifier)
     * is forced with 6 and not compared; the row uses its own padded, tagged modifier instead.
     */
    public static final void renderTeamPresenceRow(Modifier3 modifier, ArrayList avatars, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1370953565);
        Modifier3 resultModifier;
        // 0x13 checks bit 0 and slots 0 and 1; with slot 0 forced, the body is skipped only while
        // avatars compare unchanged and the composer is skipping.
        if (((changed | 6 | (impl.changedInstance(avatars) ? 32 : 16)) & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier3 rowModifier = LayerModifiers.testTag(ObjectUtils.paddingSymmetric(empty, 16.0F, 12.0F),
                    "team_presence_row");
            Alignment.Vertical centerVertically = LayoutConstants.CENTER_VERTICALLY;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ComposeHelpers.HORIZONTAL_START,
                    centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(impl, rowModifier);
            ComposeInitial.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, LayoutConstants.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(impl, LayoutConstants.SET_LOCAL_MAP, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(impl, LayoutConstants.SET_COMPOSITE_KEY_HASH, integer);
            NodeUpdater.updateCompoundKey(impl);
            NodeUpdater.set(impl, LayoutConstants.SET_MODIFIER, materialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            String text = StringResources.stringResource(impl, R.string.intercom_the_team_can_help_if_needed);
            impl.startReplaceGroup(-989585502);
            IntercomTypography typography = impl.consume(IntercomTypographyLocals.typography);
            impl.endGroup(false);
            // The weight of 1 with fill makes the caption take the width left after the avatars
            // are measured. The caption color is a fixed gray parsed from a hex string, not a
            // theme color.
            TextComposables.text(text, weight, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    z5b.a(typography.caption, GraphicsUtils.parseColor("#757575", 1.0F), 0L, null,
                    null, null, 0L, null, null, 0, 0L, null, null, 16777214), impl, 0, 0, 131068);
            // take returns at most the first three avatars, and all of them when there are fewer.
            ComposeHelpers.avatars(kotlin.collections.CollectionsKt.take(avatars, 3), null, 24.0F, 0L, impl, 384, 10);
            impl.endGroup(true);
            resultModifier = empty;
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda(resultModifier, avatars, changed, (byte) 9);
        }
    }

    /**
     * Renders one walking leg as a column. The column holds a row with the walk-time button, an
     * optional subtitle and an optional rotating expand button, then a section that animates in
     * while expanded. A drawBehind lambda paints behind the whole column and receives
     * drawPathLine. Slots are leg 0, darkMode 1, expanded 2, onExpandToggle 3, onAction 4,
     * modifier 5 (preset) and drawPathLine 6.
     */
    public static final void renderWalkPathwayLeg(TripDetailsWalkPathwayLeg leg, boolean darkMode, boolean expanded,
            Action onExpandToggle, Action1 onAction, Modifier3 modifier, boolean drawPathLine, Composer composer,
            int changed) {
        onAction.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(181102842);
        int dirty = changed | (impl.changed(leg) ? 4 : 2) | (impl.changedBoolean(darkMode) ? 32 : 16)
                | (impl.changedBoolean(expanded) ? 256 : 128) | (impl.changedInstance(onExpandToggle) ? 2048 : 1024)
                | (impl.changedInstance(onAction) ? 16384 : 8192) | 0x30000
                | (impl.changedBoolean(drawPathLine) ? 1048576 : 524288);
        Modifier3 resultModifier;
        // 0x92493 covers bit 0 and the lower bit of all seven slots; 599186 is that without bit 0.
        // drawPathLine contributes 524288 when unchanged and 1048576 when changed.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            Object sourceRemembered = impl.rememberedValue();
            EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
            ButtonTheme interactionSource = (ButtonTheme) (sourceRemembered == emptyMarker
                    ? InteractionSources.remember(impl) : sourceRemembered);
            Object expandableRemembered = impl.rememberedValue();
            if (expandableRemembered == emptyMarker) {
                // Set only on first composition from whether that leg had an expand button. It is
                // not recomputed for later legs, so the enabled flag of both clickables below
                // follows the first value.
                expandableRemembered = androidx.compose.runtime.k.g(leg.getExpandButton() != null);
                impl.updateRememberedValue(expandableRemembered);
            }
            DerivedStateOwner expandable = (MutableValue) expandableRemembered;
            // 0xe, 0x380, 0x1c00 and 0xe000 test leg, expanded, onExpandToggle and onAction for
            // their changed value.
            boolean toggleChanged = (dirty & 0xe) == 4 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
                    | (dirty & 0xe000) == 16384;
            Object toggleRemembered = impl.rememberedValue();
            if (toggleChanged || toggleRemembered == emptyMarker) {
                // Rebuilt whenever the expanded flag, leg or callbacks change, so it always
                // captures the current ones.
                toggleRemembered = new ExpandToggleLambda(expanded, leg, onExpandToggle, onAction);
                impl.updateRememberedValue(toggleRemembered);
            }
            Action toggle = (Action) toggleRemembered;
            Density density = impl.consume(CompositionLocals.LOCAL_DENSITY);
            Context context = impl.consume(CompositionLocals.localContext);
            Object touchRemembered = impl.rememberedValue();
            if (touchRemembered == emptyMarker) {
                // Touch exploration is read from the system AccessibilityManager once and
                // remembered. Turning it on or off while this leg stays composed has no effect
                // until the leg is composed again.
                Object systemService = context.getSystemService("accessibility");
                systemService.getClass();
                touchRemembered = ((AccessibilityManager) systemService).isTouchExplorationEnabled();
                impl.updateRememberedValue(touchRemembered);
            }
            boolean touchExploration = (Boolean) touchRemembered;
            // The expand button rotation animates to -180 while expanded and back to 0 when
            // collapsed.
            DerivedStateOwner rotation = androidx.compose.animation.core.b.b(expanded ? -180.0F : 0.0F, null,
                    "rotate animation", null, impl, 3072, 22);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier3 clickModifier;
            // With touch exploration on, the click is attached to the accessible content instead
            if (!touchExploration && leg.getExpandButton() != null) {
                clickModifier = ClickableModifiers.clickableWithInteraction(empty, interactionSource, null,
                        (Boolean) expandable.getValue(), null, null, toggle, 24);
            } else {
                clickModifier = empty;
            }
            int darkModeBits = dirty & 0x70;
            // The draw lambda captures leg, darkMode, density and drawPathLine (0x380000 ==
            // 1048576 means slot 6 changed), so it is rebuilt when any of them changes.
            boolean drawChanged = darkModeBits == 32 | (dirty & 0xe) == 4 | impl.changed(density)
                    | (dirty & 0x380000) == 1048576;
            Object drawRemembered = impl.rememberedValue();
            if (drawChanged || drawRemembered == emptyMarker) {
                drawRemembered = new WalkLegClick(leg, darkMode, density, drawPathLine, (byte) 3);
                impl.updateRememberedValue(drawRemembered);
            }
            // zIndex 1 draws the whole leg, including what drawBehind paints, above siblings with
            // a lower z index where they overlap.
            Modifier3 outerModifier = androidx.compose.ui.ZIndexKt.zIndex(
                    DrawModifiers.drawBehind(clickModifier, (Action1) drawRemembered), 1.0F);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = LayoutConstants.START;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentLocalMap();
            Modifier3 columnModifier = ObjectUtils.materializeModifier(impl, outerModifier);
            ComposeInitial.COMPANION.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            df4 setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            df4 setLocalMap = LayoutConstants.SET_LOCAL_MAP;
            NodeUpdater.set(impl, setLocalMap, localMap);
            Integer integer = hashCode;
            df4 setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(impl, setKeyHash, integer);
            NodeUpdater.updateCompoundKey(impl);
            df4 setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(impl, setModifier, columnModifier);
            // The row is at least 72 high, full width, and padded by the leg's left, top, right
            // and bottom values. SPACE_BETWEEN pushes the text column and the expand button to
            // opposite ends.
            Modifier3 rowModifier = ObjectUtils.padding(
                    SizeModifiers.fractionalWidth(SizeModifiers.heightIn(empty, 72.0F, 0.0F, 2), 1.0F),
                    leg.getPadding().getLeft(), leg.getPadding().getTop(), leg.getPadding().getRight(),
                    leg.getPadding().getBottom());
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = ComposeHelpers.SPACE_BETWEEN;
            Alignment.Vertical centerVertically = LayoutConstants.CENTER_VERTICALLY;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, impl, 54);
            int rowHashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = impl.currentLocalMap();
            Modifier3 rowMaterialized = ObjectUtils.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(impl, setLocalMap, rowLocalMap);
            ComposeNodeHelpers.setCompositeKeyHash(rowHashCode, impl, setKeyHash, impl);
            NodeUpdater.set(impl, setModifier, rowMaterialized);
            // mergeDescendants turns the text column into one accessibility node. With touch
            // exploration on, that node also carries the toggle click and the leg's accessibility
            // hint, enabled only when the stored expandable flag is true.
            Modifier3 mergedModifier = SemanticsHelpers.mergeDescendants(empty, true, null);
            Modifier3 touchModifier;
            if (touchExploration) {
                touchModifier = ClickableModifiers.clickableWithInteraction(empty, interactionSource, null,
                        (Boolean) expandable.getValue(), leg.getAccessibility().getHint(), null, toggle, 16);
            } else {
                touchModifier = empty;
            }
            Modifier3 combinedModifier = mergedModifier.then(touchModifier);
            Accessibility accessibility = leg.getAccessibility();
            // dirty >> 6 & 0x380 moves onAction from slot 4 to slot 2, its position in the
            // accessibility and button calls: unchanged 8192 becomes 128 and changed 16384 becomes
            // 256.
            int onActionBits = dirty >> 6 & 0x380;
            Modifier3 accessibleModifier = AccessibilityModifiers.accessibility(combinedModifier, accessibility,
                    onAction, false, false, null, impl, onActionBits | 0xc00, 24);
            MeasurePolicy innerColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0);
            int innerHashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap innerLocalMap = impl.currentLocalMap();
            Modifier3 innerModifier = ObjectUtils.materializeModifier(impl, accessibleModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, innerColumnPolicy);
            NodeUpdater.set(impl, setLocalMap, innerLocalMap);
            ComposeNodeHelpers.setCompositeKeyHash(innerHashCode, impl, setKeyHash, impl);
            NodeUpdater.set(impl, setModifier, innerModifier);
            ImageRichTextImageButton walkTimeButton = leg.getWalkTimeButton();
            ButtonOverrides walkTimeOverrides = new ButtonOverrides(null, null, null, ComposeValueBoxes.dp(6.0F), null,
                    ComposeValueBoxes.textAlign(5), null, 935);
            // Each semantics lambda in this method is remembered once, since none of them captures
            // a parameter.
            Object walkTimeSemantics = impl.rememberedValue();
            if (walkTimeSemantics == emptyMarker) {
                walkTimeSemantics = new SemanticsLambda((byte) 13);
                impl.updateRememberedValue(walkTimeSemantics);
            }
            com.calvalio.droid.shared.ui.ButtonComposeKt.Button(walkTimeButton, darkMode, onAction,
                    ExtraSemantics.apply(empty, (Action1) walkTimeSemantics), null, null, null, null, null, null,
                    false, null, false, walkTimeOverrides, 0, impl, darkModeBits | onActionBits, 0, 24560);
            Label subtitle = leg.getSubtitle();
            // Present and absent subtitles use different replace-group keys, so switching between
            // them swaps the whole group instead of matching a label against an empty slot.
            if (subtitle == null) {
                impl.startReplaceGroup(64112112);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(64112113);
                Modifier3 subtitleModifier = ObjectUtils.padding(empty, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                Object subtitleSemantics = impl.rememberedValue();
                if (subtitleSemantics == emptyMarker) {
                    subtitleSemantics = new SemanticsLambda((byte) 14);
                    impl.updateRememberedValue(subtitleSemantics);
                }
                LabelComposables.LabelText(subtitle, darkMode,
                        ExtraSemantics.apply(subtitleModifier, (Action1) subtitleSemantics), 0, 0, false, 0, null,
                        null, impl, darkModeBits, 504);
                impl.endGroup(false);
            }
            // Closes the inner text column; the expand button that follows becomes the row's
            // second child.
            impl.endGroup(true);
            SelectableImageButton expandButton = leg.getExpandButton();
            // The expand button uses the same two-key pattern as the subtitle for its present and
            // absent cases.
            if (expandButton == null) {
                impl.startReplaceGroup(992562442);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(992562443);
                // The graphics-layer lambda reads the rotation state while drawing; it is rebuilt
                // only if the state object itself compares as changed.
                boolean rotationChanged = impl.changed(rotation);
                Object rotationRemembered = impl.rememberedValue();
                if (rotationChanged || rotationRemembered == emptyMarker) {
                    rotationRemembered = new RotationLambda(rotation, (byte) 11);
                    impl.updateRememberedValue(rotationRemembered);
                }
                Modifier3 rotatedModifier = LayerModifiers.graphicsLayer(empty, (Action1) rotationRemembered);
                Object expandSemantics = impl.rememberedValue();
                if (expandSemantics == emptyMarker) {
                    expandSemantics = new SemanticsLambda((byte) 15);
                    impl.updateRememberedValue(expandSemantics);
                }
                Modifier3 buttonModifier = SizeModifiers.size(ExtraSemantics.apply(empty, (Action1) expandSemantics),
                        DpScaling.scaledDp(40, density));
                ColorConstants backgroundTint;
                // Selected background and image tints are passed only while expanded; when
                // collapsed both are null, so no tint override is given.
                if (expanded) {
                    long asColor_vNxB06k = expandButton.getSelectedBackgroundColor().asColor_vNxB06k(darkMode);
                    backgroundTint = new ColorConstants(asColor_vNxB06k);
                } else {
                    backgroundTint = null;
                }
                ColorConstants imageTint;
                if (expanded) {
                    long asColor_vNxB06k = expandButton.getSelectedImageTintColor().asColor_vNxB06k(darkMode);
                    imageTint = new ColorConstants(asColor_vNxB06k);
                } else {
                    imageTint = null;
                }
                // The toggle is supplied as the button's click through ButtonOverrides, and the
                // button uses the same interaction source as the leg's clickable.
                com.calvalio.droid.shared.ui.ButtonComposeKt.Button(expandButton, darkMode, onAction,
                        buttonModifier, rotatedModifier, interactionSource, null, null, null, null, false, null, false,
                        new ButtonOverrides(backgroundTint, null, imageTint, null, (Function0) toggle, null, null, 986), 0, impl,
                        darkModeBits | 0x30000 | onActionBits, 0, 24512);
                impl.endGroup(false);
            }
            impl.endGroup(true);
            androidx.compose.animation.EnterTransition enter = androidx.compose.animation.n.f(AnimationSpecs.spring(1.0F, 1500.0F, null, 4), 14);
            androidx.compose.animation.ExitTransition exit = androidx.compose.animation.n.o(AnimationSpecs.spring(1.0F, 200.0F, null, 4),
                    centerVertically, 12)
                    .plus(androidx.compose.animation.n.i(AnimationSpecs.spring(1.0F, 1500.0F, null, 4), 2));
            androidx.compose.runtime.internal.a crossedRoadsContent = ComposableLambdas.composableLambda(1225603144,
                    impl, new CrossedRoadsContentLambda(leg, onAction, darkMode));
            // dirty >> 3 & 0x70 moves expanded from slot 2 to slot 1, where the visible flag
            // follows the ColumnScope receiver: changed 256 becomes 32.
            androidx.compose.animation.a.e(ColumnScopes.INSTANCE, expanded, null, enter, exit, "Crossed roads anim",
                    crossedRoadsContent, impl, 0x1b6c06 | dirty >> 3 & 0x70, 2);
            impl.endGroup(true);
            resultModifier = empty;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TripDetailsLambda2(leg, darkMode, expanded, onExpandToggle, onAction,
                    resultModifier, drawPathLine, changed);
        }
    }

    /**
     * Renders one segment as a rounded, elevated card: an icon in a tinted box, then a column with
     * the title and an optional subtitle. The card background falls back to the surface color when
     * the segment has none.
     */
    public static final void renderWalkPathwaySegment(TripDetailsWalkPathwaySegment segment, Action1 onAction,
            boolean darkMode, Modifier3 modifier, Composer composer, int changed) {
        segment.getClass();
        onAction.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2033032806);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(segment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onAction) ? 32 : 16;
        }
        // Slot 3 (modifier) is preset with 0xc00 and the argument is not applied; the card is
        // built on the empty modifier.
        int fullDirty = ((changed & 0x180) == 0 ? dirty | (impl.changedBoolean(darkMode) ? 256 : 128) : dirty)
                | 0xc00;
        Modifier3 resultModifier;
        if (impl.shouldExecute(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            Colors backgroundColor = segment.getBackgroundColor();
            long background = backgroundColor != null ? backgroundColor.asColor_vNxB06k(darkMode)
                    : ColorConstants.SURFACE;
            androidx.compose.ui.graphics.Shape shape = CornerRadiusFactory.rounded(24.0F);
            Density density = impl.consume(CompositionLocals.LOCAL_DENSITY);
            Alignment.Vertical centerVertically = LayoutConstants.CENTER_VERTICALLY;
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            // Modifiers apply outside in, in chain order: merged semantics, bottom padding 16,
            // accessibility, zIndex 2, horizontal padding 16, full width, elevation-16 shadow,
            // styled background, then inner padding 12 horizontal and 16 vertical. The outer
            // paddings sit outside the shadow and fill and space cards apart. fullDirty << 3 &
            // 0x380 moves onAction from slot 1 to slot 2 for the accessibility call.
            Modifier3 cardModifier = ObjectUtils.paddingSymmetric(BackgroundEffects.styledBackgroundDefaults(
                    ShadowHelper.elevationShadow(SizeModifiers.fractionalWidth(ObjectUtils.paddingSymmetric(
                            androidx.compose.ui.ZIndexKt.zIndex(AccessibilityModifiers.accessibility(ObjectUtils.padding(
                                    SemanticsHelpers.mergeDescendants(empty, true, null), 0.0F, 0.0F, 0.0F, 16.0F,
                                    7), segment.getAccessibility(), onAction, false, false, null, impl,
                                    fullDirty << 3 & 0x380, 28), 2.0F), 16.0F, 0.0F, 2), 1.0F),
                            ShadowElevation.Elevation_16, shape, 4), background, shape, darkMode, density, 16),
                    12.0F, 16.0F);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ComposeHelpers.HORIZONTAL_START,
                    centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentLocalMap();
            Modifier3 rowModifier = ObjectUtils.materializeModifier(impl, cardModifier);
            ComposeInitial.COMPANION.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            df4 setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
            df4 setLocalMap = LayoutConstants.SET_LOCAL_MAP;
            NodeUpdater.set(impl, setLocalMap, localMap);
            Integer integer = hashCode;
            df4 setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(impl, setKeyHash, integer);
            NodeUpdater.updateCompoundKey(impl);
            df4 setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(impl, setModifier, rowModifier);
            Modifier3 iconSizeModifier = SizeModifiers.size(empty, DpScaling.scaledDp(32, density));
            Colors secondaryColor = segment.getIcon().getSecondaryColor();
            // The icon box is 32 scaled dp. Its fill is the icon's secondary color, or transparent
            // when there is none, with corners of 8 dp converted to pixels.
            Modifier3 iconBackground = BackgroundModifiers.background(iconSizeModifier,
                    secondaryColor != null ? secondaryColor.asColor_vNxB06k(darkMode) : ColorConstants.TRANSPARENT,
                    CornerRadiusFactory.rounded(density.toPx(Dimensions.dp(8))));
            MeasurePolicy boxPolicy = ProxyComposition.boxMeasurePolicy(LayoutConstants.CENTER, false);
            int boxHashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap boxLocalMap = impl.currentLocalMap();
            Modifier3 boxModifier = ObjectUtils.materializeModifier(impl, iconBackground);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(impl, setLocalMap, boxLocalMap);
            ComposeNodeHelpers.setCompositeKeyHash(boxHashCode, impl, setKeyHash, impl);
            NodeUpdater.set(impl, setModifier, boxModifier);
            com.calvalio.droid.shared.ui.ImageViews.image(segment.getIcon(),
                    SizeModifiers.height(empty, density.toPx(Dimensions.dp(21))), null, null, false, null, impl, 0,
                    124);
            impl.endGroup(true);
            // Title and subtitle are spaced 4 apart in a column that starts 12 after the icon box.
            SpacedArrangement spacing = new SpacedArrangement(4.0F, true, new ArrangementAlignment((byte) 9));
            Modifier3 textModifier = ObjectUtils.padding(empty, 12.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing,
                    LayoutConstants.START, impl, 0);
            int columnHashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap columnLocalMap = impl.currentLocalMap();
            Modifier3 columnModifier = ObjectUtils.materializeModifier(impl, textModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(impl, setLocalMap, columnLocalMap);
            ComposeNodeHelpers.setCompositeKeyHash(columnHashCode, impl, setKeyHash, impl);
            NodeUpdater.set(impl, setModifier, columnModifier);
            SmartLabel title = segment.getTitle();
            // fullDirty >> 3 & 0x70 moves darkMode from slot 2 to slot 1, its position in both
            // label calls: changed 256 becomes 32.
            int darkModeBits = fullDirty >> 3 & 0x70;
            BitmapUtils.renderSmartLabel(title, darkMode, null, 0, 0, false, 0, null, impl, darkModeBits, 508);
            Label subtitle = segment.getSubtitle();
            if (subtitle == null) {
                impl.startReplaceGroup(-1357547001);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1357547000);
                LabelComposables.LabelText(subtitle, darkMode, null, 0, 0, false, 0, null, null, impl, darkModeBits, 508);
                impl.endGroup(false);
            }
            impl.endGroup(true);
            impl.endGroup(true);
            resultModifier = empty;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new WalkPathwaySegmentRestart(segment, onAction, darkMode, resultModifier, changed,
                    (byte) 27);
        }
    }

    /**
     * Stacks each segment's card in a top-aligned column in list order; an empty list yields an
     * empty column.
     */
    public static final void renderWalkPathwaySegments(List segments, Action1 onAction,
            boolean darkMode, Modifier3 modifier, Composer composer, int changed) {
        segments.getClass();
        onAction.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1116799078);
        int dirty = changed | (impl.changed(segments) ? 4 : 2) | (impl.changedInstance(onAction) ? 32 : 16)
                | (impl.changedBoolean(darkMode) ? 256 : 128) | 0xc00;
        Modifier3 resultModifier;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ComposeHelpers.VERTICAL_TOP,
                    LayoutConstants.START, impl, 0);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentLocalMap();
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier3 materialized = ObjectUtils.materializeModifier(impl, empty);
            ComposeInitial.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, LayoutConstants.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(impl, LayoutConstants.SET_LOCAL_MAP, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(impl, LayoutConstants.SET_COMPOSITE_KEY_HASH, integer);
            NodeUpdater.updateCompoundKey(impl);
            NodeUpdater.set(impl, LayoutConstants.SET_MODIFIER, materialized);
            impl.startReplaceGroup(1853967704);
            Iterator iterator = segments.iterator();
            while (iterator.hasNext()) {
                // Segments are composed in one replace group without keys, so they are matched to
                // earlier compositions by position. dirty & 0x3f0 forwards the onAction and
                // darkMode slots, which are slots 1 and 2 in both functions. It leaves slot 0
                // zero, so each child compares its own segment.
                renderWalkPathwaySegment((TripDetailsWalkPathwaySegment) iterator.next(), onAction, darkMode, null,
                        impl, dirty & 0x3f0);
            }
            impl.endGroup(false);
            impl.endGroup(true);
            resultModifier = empty;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new MapLambda(segments, onAction, darkMode, resultModifier, changed, (byte) 8);
        }
    }

    /**
     * Shows an error icon and a formatted message side by side, both colored with tint. The text
     * comes from message's string resource, with each pair in message.arguments substituted
     * through PhraseBuilder. The modifier slot is preset with 6, and the row uses its own
     * full-width, vertically padded modifier.
     */
    public static final void renderErrorMessage(Modifier3 modifier, TextFieldType message, long tint,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1195832801);
        int dirty = changed | 6 | (impl.changedInstance(message) ? 32 : 16) | (impl.changedLong(tint) ? 256 : 128);
        Modifier3 resultModifier;
        // 0x93 covers bit 0 and the lower bits of slots 0 to 2; 146 means message and tint are
        // unchanged.
        if ((dirty & 0x93) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            resultModifier = ModifierCompanion.INSTANCE;
            Modifier3 rowModifier = ObjectUtils.padding(SizeModifiers.fractionalWidth(resultModifier, 1.0F),
                    0.0F, 2.0F, 0.0F, 2.0F, 5);
            Alignment.Vertical centerVertically = LayoutConstants.CENTER_VERTICALLY;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ComposeHelpers.HORIZONTAL_START,
                    centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(impl, rowModifier);
            ComposeInitial.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, LayoutConstants.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(impl, LayoutConstants.SET_LOCAL_MAP, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(impl, LayoutConstants.SET_COMPOSITE_KEY_HASH, integer);
            NodeUpdater.updateCompoundKey(impl);
            NodeUpdater.set(impl, LayoutConstants.SET_MODIFIER, materialized);
            Modifier3 iconModifier = SizeModifiers.width(resultModifier, 16.0F);
            MaterialIcons.icon(ComposeFunctions.painterResource(R.drawable.intercom_ic_error, impl, 0), null,
                    iconModifier, tint, impl, 0x1b8 | dirty << 3 & 0x1c00, 0);
            PhraseBuilder phrase = PhraseBuilder.from(impl.consume(CompositionLocals.localContext),
                    message.stringRes);
            // Each pair holds the key first and the value second, while put takes the value first
            // and then the key. An empty argument list leaves put uncalled.
            for (Pair pair : (List<Pair>) message.arguments) {
                String key = (String) pair.getFirst();
                phrase.put((CharSequence) pair.getSecond(), key);
            }
            String text = phrase.format().toString();
            Modifier3 textModifier = ObjectUtils.padding(SizeModifiers.fractionalWidth(resultModifier, 1.0F),
                    4.0F, 0.0F, 0.0F, 0.0F, 14);
            impl.startReplaceGroup(-989585502);
            IntercomTypography typography = impl.consume(IntercomTypographyLocals.typography);
            impl.endGroup(false);
            // tint also colors the text; dirty & 0x380 keeps it at slot 2, the color position in
            // this text call.
            TextComposables.text(text, textModifier, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    typography.body, impl, dirty & 0x380 | 0x30, 0, 131064);
            impl.endGroup(true);
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ErrorLambda(resultModifier, message, tint, changed, (byte) 9);
        }
    }

    // Direction of a packed (x, y) float pair in degrees, negated; 0 for the zero vector
    public static final float getAngleDegrees(long packed) {
        // The high 32 bits hold x and the low 32 bits y, each as float bits, and x is the first
        // atan2 argument. Example: x 1, y 0 gives atan2(1, 0) = pi/2, so -90; x 0, y 1 gives 0.
        int xBits = (int) (packed >> 32);
        if (Float.intBitsToFloat(xBits) == 0.0F && Float.intBitsToFloat((int) (packed & 0xffffffffL)) == 0.0F) {
            return 0.0F;
        }
        return -(float) Math.atan2(Float.intBitsToFloat(xBits), Float.intBitsToFloat((int) (packed & 0xffffffffL)))
                * 180.0F / 3.1415927F;
    }

    // Returns the unspecified offset (9205357640488583168L) when no change matches the filter
    public static final long averageSelectedOffset(TouchEvent event, boolean current, Action1 filter) {
        // Sums the current or previous position of every change the filter accepts and divides by
        // their count to get the centroid. Example: accepted positions (0,0) and (10,20) average
        // to (5,10).
        List changes = event.changes;
        int size = changes.size();
        long sum = 0L;
        int count = 0;
        for (int index = 0; index < size; index++) {
            PointerChange change = (PointerChange) changes.get(index);
            if ((Boolean) filter.invoke(change)) {
                sum = OffsetMath.plus(sum, current ? change.position : change.previousPosition);
                count++;
            }
        }
        if (count == 0) {
            return 9205357640488583168L;
        }
        return OffsetMath.div(sum, count);
    }

    /**
     * Average distance of pointers from their centroid, in the current or previous frame. The
     * centroid comes from changes the filter accepts, while the distance loop uses changes pressed
     * in both frames. Returns 0 when there is no centroid. Example: pointers at (0,0) and (10,0)
     * give centroid (5,0) and distances 5 and 5, so 5.
     */
    public static final float averageMagnitude(TouchEvent event, boolean current) {
        long centroid = averageSelectedOffset(event, current, new DescriptorPrinter((byte) 29));
        boolean unspecified = OffsetMath.isEqual(centroid, 9205357640488583168L);
        float total = 0.0F;
        if (unspecified) {
            return 0.0F;
        }
        List changes = event.changes;
        int size = changes.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            PointerChange change = (PointerChange) changes.get(index);
            if (change.pressed && change.previousPressed) {
                total = OffsetMath.distance(OffsetMath.minus(current ? change.position : change.previousPosition,
                        centroid)) + total;
                count++;
            }
        }
        return total / count;
    }

    /**
     * Current centroid minus previous centroid. Returns 0L, the packed zero offset, when nothing
     * is selected. Example: a centroid of (5,10) now and (3,10) before yields (2,0).
     */
    public static final long getNetOffset(TouchEvent event) {
        long currentCentroid = averageSelectedOffset(event, true, new DescriptorPrinter((byte) 29));
        if (OffsetMath.isEqual(currentCentroid, 9205357640488583168L)) {
            return 0L;
        }
        return OffsetMath.minus(currentCentroid, averageSelectedOffset(event, false, new DescriptorPrinter((byte) 29)));
    }

    /**
     * First counts the pointers pressed in both frames, then weights each one's change in angle
     * around the centroids.
     */
    public static final float getAverageRotation(TouchEvent event) {
        List changes = event.changes;
        int size = changes.size();
        int index = 0;
        int countIndex = 0;
        int pressedCount = 0;
        while (true) {
            int increment = 1;
            if (countIndex >= size) {
                break;
            }
            PointerChange change = (PointerChange) changes.get(countIndex);
            if (!change.previousPressed || !change.pressed) {
                increment = 0;
            }
            pressedCount += increment;
            countIndex++;
        }
        // Rotation needs at least two pointers
        if (pressedCount >= 2) {
            long currentCentroid = averageSelectedOffset(event, true, new DescriptorPrinter((byte) 29));
            long previousCentroid = averageSelectedOffset(event, false, new DescriptorPrinter((byte) 29));
            int size1 = changes.size();
            float totalWeight = 0.0F;
            float weightedRotation = 0.0F;
            for (; index < size1; index++) {
                PointerChange change = (PointerChange) changes.get(index);
                if (change.pressed && change.previousPressed) {
                    long position = change.position;
                    long previousDelta = OffsetMath.minus(change.previousPosition, previousCentroid);
                    long currentDelta = OffsetMath.minus(position, currentCentroid);
                    float previousAngle = getAngleDegrees(previousDelta);
                    float angleDelta = getAngleDegrees(currentDelta) - previousAngle;
                    // The weight is half the length of the sum of the two deltas, roughly the
                    // pointer's average distance from the centroid, so pointers far from it count
                    // more.
                    float weight = OffsetMath.distance(OffsetMath.plus(currentDelta, previousDelta)) / 2.0F;
                    // Wraps the change into -180 to 180 so crossing the ±180 boundary counts as a
                    // small turn. Example: previous 170 and current -170 give -340, corrected to
                    // 20.
                    if (angleDelta > 180.0F) {
                        angleDelta -= 360.0F;
                    } else if (angleDelta < -180.0F) {
                        angleDelta += 360.0F;
                    }
                    weightedRotation += angleDelta * weight;
                    totalWeight += weight;
                }
            }
            // A zero total weight, such as all pointers sitting on their centroids, falls through
            // to 0 instead of dividing.
            if (totalWeight != 0.0F) {
                return weightedRotation / totalWeight;
            }
        }
        return 0.0F;
    }

    /**
     * Current spread over previous spread, or 1 when either spread is zero. Example: a previous
     * spread of 5 and a current spread of 10 give 2.
     */
    public static final float getMagnitudeRatio(TouchEvent event) {
        float currentMagnitude = averageMagnitude(event, true);
        float previousMagnitude = averageMagnitude(event, false);
        if (currentMagnitude == 0.0F || previousMagnitude == 0.0F) {
            return 1.0F;
        }
        return currentMagnitude / previousMagnitude;
    }

    /**
     * value >> 8 == 0 accepts only 0 to 255; a negative value shifts to -1 and fails. Accepted
     * values return their low byte, so 255 becomes -1 and 128 becomes -128. Out-of-range input
     * makes checkArgument throw IllegalArgumentException with the value in its message.
     */
    public static byte toByteChecked(long value) {
        com.google.common.base.Preconditions.checkArgument(value >> 8 == 0L, "out of range: %s", value);
        return (byte) (int) value;
    }

    /**
     * Character.getType codes 20 to 24, 29 and 30 are the seven punctuation categories: dash,
     * start, end, connector, other, initial quote and final quote. Symbols such as '$' or '+'
     * belong to other categories and return false.
     */
    public static boolean isPunctuationChar(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Turns the tracker's recorded changes into at most one TextChangeEvent. Several changes
     * report the whole text replaced from offset 0 with composing false. One change reports only
     * the changed slices, and no change emits nothing.
     */
    public static final void applySelectionRange(EditEventSink sink, TextSnapshot before, TextSnapshot after,
            ChangeTracker tracker, boolean composing) {
        ObjectVector changes = tracker.changes;
        int count = changes.size;
        if (count > 1) {
            sink.emit(new TextChangeEvent(0, before.text.toString(), after.text.toString(), before.selection,
                    after.selection, 0L, false, 32));
            return;
        }
        if (count == 1) {
            // The first change supplies both its new start and end and its original start and end.
            ChangeRange range = (ChangeRange) changes.content[0];
            long newRange = TextRanges.pack(range.start, range.end);
            ChangeRange originalRangeChange = (ChangeRange) tracker.changes.content[0];
            long originalRange = TextRanges.pack(originalRangeChange.originalStart, originalRangeChange.originalEnd);
            // Nothing is emitted when both ranges are collapsed. Example: with a new range of 3..4
            // and an original range of 3..3, the event starts at 3 with an empty slice of before
            // and the one-character slice of after.
            if (!TextRanges.isCollapsed(newRange) || !TextRanges.isCollapsed(originalRange)) {
                sink.emit(new TextChangeEvent(TextRanges.start(newRange), TextRanges.slice(originalRange, before),
                        TextRanges.slice(newRange, after), before.selection, after.selection, 0L, composing, 32));
            }
        }
    }

    /**
     * Builds the gesture state only on first composition at this position and returns that same
     * object afterwards. k.j is called with onDelta on every composition. The callback, built
     * once, holds the resulting holder rather than onDelta itself.
     */
    public static final GestureStateHolder rememberGestureState(Action1 onDelta, Composer composer) {
        MutableValue latestOnDelta = androidx.compose.runtime.k.j(onDelta, composer);
        ComposerImpl impl = (ComposerImpl) composer;
        Object remembered = impl.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            StateCallbackLambda callback = new StateCallbackLambda(latestOnDelta, (byte) 19);
            androidx.compose.foundation.gestures.k state = new androidx.compose.foundation.gestures.k(callback);
            impl.updateRememberedValue(state);
            remembered = state;
        }
        return (GestureStateHolder) remembered;
    }
}
