/*
 * Static helpers for trip-detail screens: Compose functions that draw titles, text buttons,
 * images, a tile button, transit stop rows and transit segments, plus a binder for a
 * TransitTextView, packed-float helpers, line-index helpers, polymorphic serializer lookups, an
 * ExtractedText builder and a small URI parser. Each render method opens a restart group with a
 * fixed key and either emits its layout or skips to the group end. It then stores a restart lambda
 * holding its arguments so the scope can be re-run alone. Most render methods first merge
 * per-argument change bits into the incoming flags, and pass only the slices a callee needs. On
 * the URI side, parseUri and fileUrl produce a ParsedUri, splitPath breaks its path into segments
 * and buildPathString rejoins them with the base as separator.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.ui.view.TransitTextView;

import sydeto.java.src.Accessibility;
import sydeto.java.src.Background;
import sydeto.java.src.RoyaleBanner;
import sydeto.java.src.RoyaleTileButtonComponent;
import sydeto.java.src.TextButton;
import sydeto.java.src.TripDetailsCollapsedTransitListItem;
import sydeto.java.src.TripDetailsFooterTransitSection;
import sydeto.java.src.TripDetailsOriginTransitSection;
import sydeto.java.src.TripDetailsTransitListStop;
import sydeto.java.src.TripDetailsTransitSection;
import sydeto.java.src.TripDetailsTransitSegment;
import sydeto.java.src.TripDetailsTripContinuationTransitSection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import androidx.compose.ui.text.TextStyle;
import kotlinx.serialization.SerializationStrategy;

public abstract class UiComposables {
    /**
     * Returns the id of whichever thread calls it, so the value differs between the main thread
     * and any worker thread.
     */
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Composes content under one provided composition local, or skips it entirely when the
     * caller's flags say nothing changed and no recomposition is forced.
     */
    public static final void renderPlaceholder(androidx.compose.runtime.internal.a content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1162635549);
        // With a single parameter, bit 0 forces execution and value 2 in the low bits means
        // content reported the same; only that combination skips the body.
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // The content runs with material ripples turned off.
            AnimationSpecs.provide(androidx.compose.material3.RippleKt.getLocalRippleConfiguration().provides(null), content, composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can invalidate it, in which case
        // no lambda is stored.
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda keeps the caller's original flags, so a restart calls this method again
            // exactly as the parent did.
            endRestartGroup.block = new ContentRestartLambda(content, i, (byte) 6);
        }
    }

    /**
     * Shows a title and an optional subtitle in the 16x20 semibold style, switching between a
     * column and a row on font scale; the layout always fills the modifier's full width.
     */
    public static final void renderTitleSubtitle(SmartString smartString, SmartString smartString2, Modifier3 modifier, Composer composer, int i) {
        // The four node property keys are read once into locals because both layout branches write
        // the same keys in the same order.
        df4 modifierKey = ComposeKeys.modifierKey;
        df4 hashKey = ComposeKeys.hashKey;
        df4 slotKey = ComposeKeys.slotKey;
        df4 policyKey = ComposeKeys.policyKey;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-144703933);
        // Per-parameter slots: the title uses 4 for changed and 2 for same, the subtitle 32 and
        // 16; the modifier is not compared, so its slot keeps whatever bits the caller passed in
        // i.
        int i2 = i | (composerImpl.changed(smartString) ? 4 : 2) | (composerImpl.changed(smartString2) ? 32 : 16);
        // 147 picks bit 0 plus the low bit of each of the first three slots; 146 means all three
        // report same with no forced run, so only then is the body skipped.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // Reading the density local through consume ties this scope to it, so a font-scale
            // change recomposes the method and can flip the branch below.
            float fontScale = ((DensityScope) composerImpl.consume(ContentColorLocal.densityLocal)).getFontScale();
            float weight = 1.0f;
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            // The threshold is inclusive: a font scale of 1.5 gives the row, while 1.6 or more
            // gives the stacked column.
            if (fontScale >= 1.6f) {
                // Large fonts: title and subtitle are stacked in a column
                composerImpl.startReplaceableGroup(1272607431);
                // The caller's modifier is extended to full width before it is materialized for
                // the column node.
                Modifier3 fractionalWidth = SizeModifiers.fractionalWidth(modifier, 1.0f);
                // The column policy spaces its children by 8, placing the subtitle under the
                // title.
                MeasurePolicy rememberPolicy = ColumnPolicies.rememberPolicy(new SpacedArrangement(8.0f, true, new ArrangementAlignment((byte) 9)), ComposeKeys.layoutKey, composerImpl, 0);
                // The composite key hash, the current local map and the materialized modifier are
                // gathered before the node group opens, because they are written into the node
                // right after it is created or reused.
                int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                ComposerSlot currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier megerChain = ObjectUtils.materialize(composerImpl, fractionalWidth);
                ComposeInitial.companion.getClass();
                composerImpl.startReusableNode();
                // A new layout node is created only while inserting for the first time; on
                // recomposition useNode moves to the node already in the slot table, which is then
                // updated in place.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // Measure policy, locals, key hash and modifier are written into the node in this
                // fixed order on every pass through this branch.
                TransitComposables.updateRemembered(composerImpl, policyKey, rememberPolicy);
                TransitComposables.updateRemembered(composerImpl, slotKey, currentCompositionLocalMap);
                TransitComposables.updateRemembered(composerImpl, hashKey, hashCode);
                TransitComposables.reconcileKeyHash(composerImpl);
                TransitComposables.updateRemembered(composerImpl, modifierKey, megerChain);
                SixOTypography textStyle_Typography = TextStyleDefaults.typography;
                // Passing i2 & 14 hands the title's own change bits to the text call so it can
                // skip work when the title is unchanged.
                com.calvalio.droid.shared.ui.PillTextUtils.showLinkText(smartString, null, textStyle_Typography.style16x20SemiBold, false, null, 0, false, 0, 0, composerImpl, i2 & 14, 0, 2042);
                // A null subtitle still opens and closes an empty group whose key differs from the
                // filled branch, so the slot table stays aligned when the subtitle toggles between
                // null and a value.
                if (smartString2 == null) {
                    composerImpl.startReplaceableGroup(-2044170444);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(-2044170443);
                    // The subtitle's flags are passed as 0, so the text call compares the argument
                    // itself instead of trusting the bits computed here.
                    com.calvalio.droid.shared.ui.PillTextUtils.showLinkText(smartString2, null, textStyle_Typography.style16x20SemiBold, false, null, 0, false, 0, 0, composerImpl, 0, 0, 2042);
                    composerImpl.endGroup(false);
                }
                // endGroup(true) closes the node group opened by startReusableNode, and the
                // following endGroup(false) closes the replaceable group for this branch.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                // Regular fonts: title and subtitle share a baseline-aligned row
                composerImpl.startReplaceableGroup(1273161556);
                // In the row the title and subtitle are spaced by 16.
                SpacedArrangement spacedArrangement = new SpacedArrangement(16.0f, false, null);
                androidx.compose.ui.Alignment.Vertical verticalAlignment = ComposeKeys.verticalAlignment;
                Modifier3 fractionalWidth2 = SizeModifiers.fractionalWidth(modifier, 1.0f);
                MeasurePolicy rememberRowPolicy = RowLayoutDefaults.rememberRowPolicy(spacedArrangement, verticalAlignment, composerImpl, 48);
                int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
                ComposerSlot currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
                Modifier megerChain2 = ObjectUtils.materialize(composerImpl, fractionalWidth2);
                ComposeInitial.companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                TransitComposables.updateRemembered(composerImpl, policyKey, rememberRowPolicy);
                TransitComposables.updateRemembered(composerImpl, slotKey, currentCompositionLocalMap2);
                TransitComposables.updateRemembered(composerImpl, hashKey, hashCode2);
                TransitComposables.reconcileKeyHash(composerImpl);
                TransitComposables.updateRemembered(composerImpl, modifierKey, megerChain2);
                SixOTypography textStyle_Typography2 = TextStyleDefaults.typography;
                TextStyle textStyle_TypographyTokens = textStyle_Typography2.style16x20SemiBold;
                // The literal weight 1 always passes this check and the clamp keeps it at 1, so
                // the title takes the row width the subtitle leaves over.
                if (!(1.0f > 0.0d)) {
                    ThrowHelper.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                Modifier3 weightModifier = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                AlignmentLineKey baseline = androidx.compose.ui.layout.a.a;
                // The default mask 2040 differs from the column branch's 2042 by bit 1, the
                // modifier slot: here a weighted, baseline-aligned modifier is supplied instead of
                // the default.
                com.calvalio.droid.shared.ui.PillTextUtils.showLinkText(smartString, weightModifier.then(new AlignmentModifier(baseline)), textStyle_TypographyTokens, false, null, 0, false, 0, 0, composerImpl, i2 & 14, 0, 2040);
                if (smartString2 == null) {
                    composerImpl.startReplaceableGroup(1494583793);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1494583794);
                    TextStyle textStyle_TypographyTokens2 = textStyle_Typography2.style16x20SemiBold;
                    AlignmentLineKey baseline2 = androidx.compose.ui.layout.a.a;
                    // The subtitle gets only the baseline modifier with no weight, so it keeps its
                    // natural width at the row's end.
                    com.calvalio.droid.shared.ui.PillTextUtils.showLinkText(smartString2, new AlignmentModifier(baseline2), textStyle_TypographyTokens2, false, null, 0, false, 0, 0, composerImpl, 0, 0, 2040);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda stores the subtitle and modifier along with the original flags, so a
        // restart redraws the same pair.
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThreeArgRestartLambda((byte) 9, i, smartString, smartString2, modifier);
        }
    }

    /**
     * Wraps a Button for the text button in a node that uses the caller's modifier; the button
     * itself gets 8 of start padding and the current dark-theme flag.
     */
    public static final void renderTextButton(TextButton textButton, Action1 action1, Modifier3 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-320027988);
        // Three slots: textButton compared by equality (4 or 2), action1 by instance identity (32
        // or 16) and modifier by equality (256 or 128).
        int i2 = i | (composerImpl.changed(textButton) ? 4 : 2) | (composerImpl.changedInstance(action1) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            MeasurePolicy createLocalMap = ProxyComposition.createLocalMap(ComposeKeys.defaultLocals, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            // The modifier is materialized against this composer before the node starts so
            // composed modifier elements resolve in the right scope.
            Modifier megerChain = ObjectUtils.materialize(composerImpl, modifier);
            ComposeInitial.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.policyKey, createLocalMap);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.slotKey, currentCompositionLocalMap);
            Integer integer = hashCode;
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.hashKey, integer);
            TransitComposables.reconcileKeyHash(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.modifierKey, megerChain);
            // Flags worked out: i2 & 14 keeps textButton in slot 1, and (i2 << 3) & 896 moves
            // action1's bits 4 to 6 up to bits 7 to 9, the third parameter of Button. The padding
            // mask 14 marks top, end and bottom as defaulted, so only the start value 8 is used.
            com.calvalio.droid.shared.ui.ButtonComposeKt.Button(textButton, ComposeUtils5.isDarkTheme(composerImpl), action1, ObjectUtils.padding(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), null, null, null, null, null, null, false, null, false, null, 0, composerImpl, (i2 & 14) | ((i2 << 3) & 896), 0, 32752);
            // Closes the node group; the method opened no replaceable group here.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThreeArgRestartLambda((byte) 1, i, textButton, action1, modifier);
        }
    }

    /**
     * Shows an image with horizontal padding taken from i converted to pixels for the current
     * density, inside a graphics layer and a draw block that wraps the image's own drawing.
     */
    public static final void renderSizedImage(ImageViewModel imageViewModel, int i, Modifier3 modifier, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1309018298);
        // The int size is compared with changedInt, so a new size value re-runs the body even when
        // the image is unchanged.
        int i3 = i2 | (composerImpl.changed(imageViewModel) ? 4 : 2) | (composerImpl.changedInt(i) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            androidx.compose.runtime.ProvidableCompositionLocal densityLocal = ContentColorLocal.densityLocal;
            // The density is kept as an object because it also keys the remembered draw block
            // below.
            DensityScope density = (DensityScope) composerImpl.consume(densityLocal);
            MeasurePolicy createLocalMap = ProxyComposition.createLocalMap(ComposeKeys.defaultLocals, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier megerChain = ObjectUtils.materialize(composerImpl, modifier);
            ComposeInitial.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.policyKey, createLocalMap);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.slotKey, currentCompositionLocalMap);
            Integer integer = hashCode;
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.hashKey, integer);
            TransitComposables.reconcileKeyHash(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.modifierKey, megerChain);
            float dimensionToPx = ColorSpecHelper.toFloatPixels(i, (DensityScope) composerImpl.consume(densityLocal));
            Modifier materialize = AppUtils.graphicsLayer(SizeModifiers.paddingHorizontal(ModifierCompanion.INSTANCE, dimensionToPx), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, 0L, 0L, 1, 983039);
            // The draw block (the image over its shadow, as TagRenderers.ImageWithOverlay draws it) is
            // rebuilt only when density changes. Otherwise the remembered instance is kept so the
            // modifier stays equal across recompositions.
            boolean changed = composerImpl.changed(density);
            Object rememberedValue = composerImpl.rememberedValue();
            // On the first composition the slot holds EMPTY, so the block is always created once;
            // after that it is replaced only when the density reports changed.
            if (changed || rememberedValue == ComposeDefaults.EMPTY) {
                rememberedValue = new AnimationStepAction(density, (byte) 3);
                composerImpl.updateValue(rememberedValue);
            }
            // i3 & 14 forwards only the image's change bits to ImageViewModelCompose; the image is
            // scaled to fit.
            com.calvalio.droid.shared.ui.ImageViewModelComposeKt.ImageViewModelCompose(imageViewModel, DrawModifiers.drawWithContent((Modifier3) materialize, (Action1) rememberedValue), ContentScales.fit, null, false, null, composerImpl, (i3 & 14) | 3072, 116);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets i2, the caller's untouched flags, not the merged i3.
            endRestartGroup.block = new ImageSizeRestartLambda(imageViewModel, i, modifier, i2, (byte) 0);
        }
    }

    /**
     * Like renderSizedImage, but with a fixed padding value of 28 converted for the current
     * density, and without a graphics layer or draw block.
     */
    public static final void renderDefaultImage(ImageViewModel imageViewModel, Modifier3 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1095548272);
        // With two slots the mask 19 covers bit 0 and the low bits of both slots, and 18 means
        // both report same with no forced run.
        int i2 = (composerImpl.changed(imageViewModel) ? 4 : 2) | i | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            MeasurePolicy createLocalMap = ProxyComposition.createLocalMap(ComposeKeys.defaultLocals, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier megerChain = ObjectUtils.materialize(composerImpl, modifier);
            ComposeInitial.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.policyKey, createLocalMap);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.slotKey, currentCompositionLocalMap);
            Integer integer = hashCode;
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.hashKey, integer);
            TransitComposables.reconcileKeyHash(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.modifierKey, megerChain);
            float dimensionToPx = ColorSpecHelper.toFloatPixels(28, (DensityScope) composerImpl.consume(ContentColorLocal.densityLocal));
            // The padding modifier is built from ModifierCompanion.INSTANCE, not from modifier;
            // the caller's modifier applies only to the wrapping node.
            com.calvalio.droid.shared.ui.ImageViewModelComposeKt.ImageViewModelCompose(imageViewModel, SizeModifiers.paddingHorizontal(ModifierCompanion.INSTANCE, dimensionToPx), ContentScales.fit, null, false, null, composerImpl, (i2 & 14) | 3072, 116);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ImageRestartLambda(imageViewModel, modifier, i, (byte) 0);
        }
    }

    /**
     * Renders a full-width clickable tile with a background style, corners rounded by 24,
     * accessibility and user-action handling, and a FlowRow of content whose horizontal alignment
     * depends on the tile width.
     */
    public static final void renderRoyaleTileButton(RoyaleTileButtonComponent royaleTileButtonComponent, Action1 action1, Modifier3 modifier, androidx.compose.foundation.layout.PaddingValues contentPadding, boolean z, Composer composer, int i) {
        // getClass on a null action1 throws a NullPointerException here, before any group is
        // opened.
        action1.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1187317480);
        int i2;
        // A slot is compared only when the caller left it zero; when the caller already supplied
        // bits for a parameter, those bits are kept as given.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(royaleTileButtonComponent) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(action1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(contentPadding) ? 2048 : 1024;
        }
        // The boolean z fills the fifth slot, 16384 for changed and 8192 for same.
        int i3 = (i & 24576) == 0 ? i2 | (composerImpl.changedBoolean(z) ? 16384 : 8192) : i2;
        // 9363 is bit 0 plus the low bit of all five slots (1 + 2 + 16 + 128 + 1024 + 8192), and
        // 9362 means every slot reports same with no forced run.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            RoyaleBanner royaleBanner = royaleTileButtonComponent.getRoyaleBanner();
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (rememberedValue == empty) {
                // The width state starts at 0 dp, so the collapsed alignment is used until a value
                // above 170 is stored.
                rememberedValue = androidx.compose.runtime.k.g(new Dp(0.0f));
                composerImpl.updateValue(rememberedValue);
            }
            // Measured tile width, used to pick the content alignment
            MutableValue tileWidth = (MutableValue) rememberedValue;
            DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.densityLocal);
            // The click lambda is rebuilt when the component's slot reads 4 (changed) or the
            // density changed; the non-short-circuit | keeps changed(density) running on every
            // pass, so its slot is read in the same order each time.
            boolean changed = (i3 & 14) == 4 | composerImpl.changed(density);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new SwitchLambda2(royaleTileButtonComponent, density, (byte) 12);
                composerImpl.updateValue(rememberedValue2);
            }
            // The chain runs click handler, full width, then the banner's background style drawn
            // with the density, the flag z and a 24 rounded corner.
            Modifier3 applyBackground = BackgroundStyles.backgroundStyle(SizeModifiers.fractionalWidth(AppUtils.withOnClick(modifier, (Action1) rememberedValue2), 1.0f), royaleBanner.getBackgroundStyle(), density, z, CornerRadiusFactory.rounded(24.0f));
            UserAction userAction = royaleTileButtonComponent.getUserAction();
            Accessibility accessibility = royaleTileButtonComponent.getAccessibility();
            // The hint is null when the component has no accessibility. (i3 << 6) & 7168 moves
            // action1's bits 4 to 6 to bits 10 to 12, the fourth slot of withUserAction; (i3 << 3)
            // & 896 moves them to the third slot of withAccessibility.
            Modifier accessibility2 = ClickableHelper.withAccessibility(ClickableHelper.withUserAction(applyBackground, userAction, accessibility != null ? accessibility.getHint() : null, action1, null, composerImpl, (i3 << 6) & 7168, 24), royaleTileButtonComponent.getAccessibility(), action1, false, false, new androidx.compose.ui.semantics.h_2(0), composerImpl, ((i3 << 3) & 896) | 3072, 8);
            MeasurePolicy createLocalMap = ProxyComposition.createLocalMap(ComposeKeys.defaultLocals, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier megerChain = ObjectUtils.materialize(composerImpl, accessibility2);
            ComposeInitial.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.policyKey, createLocalMap);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.slotKey, currentCompositionLocalMap);
            Integer integer = hashCode;
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.hashKey, integer);
            TransitComposables.reconcileKeyHash(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.modifierKey, megerChain);
            // Only a width strictly above 170 dp selects the expanded alignment; exactly 170 stays
            // collapsed.
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = Dp.compare(((Dp) tileWidth.getValue()).value, 170.0f) > 0 ? AnimationSpecs.expandedAlignment : AnimationSpecs.collapsedAlignment;
            SpacedArrangement spacedArrangement = new SpacedArrangement(16.0f, true, new ArrangementAlignment((byte) 9));
            // The caller's contentPadding is added to a fixed ContentPadding of 8 and 13 values,
            // and the sum pads the full-width flow row.
            Modifier withPadding = ObjectUtils.padding(SizeModifiers.fractionalWidth(ModifierCompanion.INSTANCE, 1.0f), CommonHelpers.addPadding(contentPadding, new ContentPadding(8.0f, 13.0f, 8.0f, 13.0f), composerImpl));
            Object rememberedValue3 = composerImpl.rememberedValue();
            // This draw lambda is remembered once with no key because the width state it captures
            // is itself remembered and stays the same instance.
            if (rememberedValue3 == empty) {
                rememberedValue3 = new MutableLambda(tileWidth, (byte) 18);
                composerImpl.updateValue(rememberedValue3);
            }
            LayoutHelpers.FlowRow(DrawModifiers.drawWithContent((Modifier3) withPadding, (Action1) rememberedValue3), horizontalAlignment, spacedArrangement, null, 2, 0, ComposableLambdas.composableLambda(451953229, composerImpl, new TileContentLambda(royaleBanner, royaleTileButtonComponent, action1, (byte) 2)), composerImpl, 1597440, 40);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures all five arguments together with the original flags i.
            endRestartGroup.block = new TileRestartLambda(royaleTileButtonComponent, action1, modifier, contentPadding, z, i, (byte) 13);
        }
    }

    /**
     * Draws one stop row: an icon box whose padding follows the text font size, then the stop
     * name, and the ETA beside the name or, with large fonts, under it.
     */
    public static final void renderTransitListStop(TripDetailsTransitListStop tripDetailsTransitListStop, Action1 action1, Modifier3 modifier, Composer composer, int i) {
        tripDetailsTransitListStop.getClass();
        action1.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1398669464);
        // 384 fills both bits of the modifier's slot, so it never counts as changed; action1 is
        // not compared here and its slot keeps whatever bits came in i.
        int i2 = i | (composerImpl.changed(tripDetailsTransitListStop) ? 4 : 2) | 384;
        Modifier modifier2;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            androidx.compose.runtime.ProvidableCompositionLocal densityLocal = ContentColorLocal.densityLocal;
            // With large fonts the ETA goes under the stop name instead of beside it
            boolean z = ((DensityScope) composerImpl.consume(densityLocal)).getFontScale() >= 1.6f;
            DensityScope densityScope = (DensityScope) composerImpl.consume(densityLocal);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // Row modifier built from the base, not from modifier: 6 of top and bottom padding
            // (mask 5 defaults start and end), then accessibility wired to action1, then 18 of
            // horizontal padding.
            Modifier paddingHorizontalVerticalDefault = SizeModifiers.paddingHorizontalVerticalDefault(ClickableHelper.withAccessibility(ObjectUtils.padding(base, 0.0f, 6.0f, 0.0f, 6.0f, 5), tripDetailsTransitListStop.getAccessibility(), action1, false, false, null, composerImpl, 3456, 24), 18.0f, 0.0f, 2);
            MeasurePolicy rememberRowPolicy = RowLayoutDefaults.rememberRowPolicy(ComposeKeys.startAlignment, ComposeKeys.verticalAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier composeRow = ObjectUtils.materialize(composerImpl, paddingHorizontalVerticalDefault);
            ComposeInitial.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            df4 policyKey = ComposeKeys.policyKey;
            TransitComposables.updateRemembered(composerImpl, policyKey, rememberRowPolicy);
            df4 slotKey = ComposeKeys.slotKey;
            TransitComposables.updateRemembered(composerImpl, slotKey, currentCompositionLocalMap);
            Integer integer = hashCode;
            df4 hashKey = ComposeKeys.hashKey;
            TransitComposables.updateRemembered(composerImpl, hashKey, integer);
            TransitComposables.reconcileKeyHash(composerImpl);
            df4 modifierKey = ComposeKeys.modifierKey;
            TransitComposables.updateRemembered(composerImpl, modifierKey, composeRow);
            // One 14/16 regular style is shared by the name, the ETA and the icon padding computed
            // from its font size.
            TextStyle textStyle = TextStyleDefaults.INSTANCE.styleFor(sydeto.java.src.TransitTextStyle.Style_14_16_Regular);
            AlignmentLineKey baseline = androidx.compose.ui.layout.a.a;
            Modifier3 alignmentModifier = new AlignmentModifier(baseline);
            float weight = 1.0f;
            if (!(1.0f > 0.0d)) {
                ThrowHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The inner box is baseline-aligned and weighted 1, so it takes whatever row width the
            // trailing ETA leaves.
            Modifier3 weighted = alignmentModifier.then(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            // Each semantics lambda here is remembered once with no key, so the same instance is
            // reused on every recomposition.
            if (rememberedValue == empty) {
                rememberedValue = new SemanticsLambda((byte) 5);
                composerImpl.updateValue(rememberedValue);
            }
            Modifier3 chained = PipelineHelper.chainDefault(weighted, (Action1) rememberedValue);
            MeasurePolicy createLocalMap = ProxyComposition.createLocalMap(ComposeKeys.defaultLocals, false);
            int hashCode1 = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot currentCompositionLocalMap1 = composerImpl.currentCompositionLocalMap();
            Modifier composeBox = ObjectUtils.materialize(composerImpl, chained);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, policyKey, createLocalMap);
            TransitComposables.updateRemembered(composerImpl, slotKey, currentCompositionLocalMap1);
            HashUpdater.applyHash(hashCode1, composerImpl, hashKey, composerImpl);
            TransitComposables.updateRemembered(composerImpl, modifierKey, composeBox);
            // The icon box's padding equals the style's font size converted to dp with the current
            // density, and its width is 24, so the icon column scales with text size.
            Modifier iconModifier = SizeModifiers.width(SizeModifiers.paddingHorizontal(base, ColorSpecHelper.fontSizeToDp(textStyle.getFontSize(), densityScope)), 24.0f);
            MeasurePolicy centerPolicy = ProxyComposition.createLocalMap(ComposeKeys.centerAlignment, false);
            int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier composeIcon = ObjectUtils.materialize(composerImpl, iconModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, policyKey, centerPolicy);
            TransitComposables.updateRemembered(composerImpl, slotKey, currentCompositionLocalMap2);
            HashUpdater.applyHash(hashCode2, composerImpl, hashKey, composerImpl);
            TransitComposables.updateRemembered(composerImpl, modifierKey, composeIcon);
            // The stop image's foreground image is drawn centered in the icon box.
            com.calvalio.droid.shared.ui.ImageViewModelComposeKt.ImageViewModelCompose(tripDetailsTransitListStop.getStopImage().getForegroundImage(), null, null, null, false, null, composerImpl, 196608, 94);
            composerImpl.endGroup(true);
            SmartString stopNameLabel = tripDetailsTransitListStop.getStopNameLabel();
            // When the name is null no column is drawn; with large fonts this also drops the ETA,
            // because the under-the-name ETA lives inside that column.
            if (stopNameLabel == null) {
                composerImpl.startReplaceableGroup(-1321708587);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1321708586);
                // Mask 10 defaults top and bottom, leaving 40 of start and 4 of end padding around
                // the name column.
                Modifier paddingFrom = ObjectUtils.padding(base, 40.0f, 0.0f, 4.0f, 0.0f, 10);
                MeasurePolicy rememberPolicy = ColumnPolicies.rememberPolicy(new SpacedArrangement(4.0f, true, new ArrangementAlignment((byte) 9)), ComposeKeys.layoutKey, composerImpl, 0);
                int hashCode3 = Long.hashCode(composerImpl.compositeKeyHash);
                ComposerSlot currentCompositionLocalMap3 = composerImpl.currentCompositionLocalMap();
                Modifier composeColumn = ObjectUtils.materialize(composerImpl, paddingFrom);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                TransitComposables.updateRemembered(composerImpl, policyKey, rememberPolicy);
                TransitComposables.updateRemembered(composerImpl, slotKey, currentCompositionLocalMap3);
                HashUpdater.applyHash(hashCode3, composerImpl, hashKey, composerImpl);
                TransitComposables.updateRemembered(composerImpl, modifierKey, composeColumn);
                com.calvalio.droid.shared.ui.PillTextUtils.showLinkText(stopNameLabel, null, textStyle, false, null, 0, false, 0, 0, composerImpl, 0, 0, 2042);
                // With large fonts the ETA is placed in the column under the name with 4 of top
                // padding (mask 13 leaves only the top value).
                if (z) {
                    composerImpl.startReplaceableGroup(368542389);
                    SmartString etaLabel = tripDetailsTransitListStop.getEtaLabel();
                    if (etaLabel == null) {
                        composerImpl.startReplaceableGroup(-1460087828);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-1460087827);
                        Modifier3 paddingFrom2 = ObjectUtils.padding(base, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                        Object rememberedValue1 = composerImpl.rememberedValue();
                        if (rememberedValue1 == empty) {
                            rememberedValue1 = new SemanticsLambda((byte) 6);
                            composerImpl.updateValue(rememberedValue1);
                        }
                        com.calvalio.droid.shared.ui.PillTextUtils.showLinkText(etaLabel, PipelineHelper.chainDefault(paddingFrom2, (Action1) rememberedValue1), textStyle, false, null, 0, false, 0, 0, composerImpl, 0, 0, 2040);
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(-1459679681);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
            // Closes the weighted box node; the trailing ETA is then added directly to the row.
            composerImpl.endGroup(true);
            // With regular fonts the ETA follows the box as the row's last child, aligned on the
            // text baseline.
            if (!z) {
                composerImpl.startReplaceableGroup(1713159487);
                SmartString etaLabel2 = tripDetailsTransitListStop.getEtaLabel();
                if (etaLabel2 == null) {
                    composerImpl.startReplaceableGroup(1568336546);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1568336547);
                    AlignmentLineKey baseline2 = androidx.compose.ui.layout.a.a;
                    AlignmentModifier alignmentModifier2 = new AlignmentModifier(baseline2);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new SemanticsLambda((byte) 7);
                        composerImpl.updateValue(rememberedValue2);
                    }
                    com.calvalio.droid.shared.ui.PillTextUtils.showLinkText(etaLabel2, PipelineHelper.chainDefault(alignmentModifier2, (Action1) rememberedValue2), textStyle, false, null, 0, false, 0, 0, composerImpl, 0, 0, 2040);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1568633806);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
            modifier2 = base;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThreeArgRestartLambda((byte) 10, i, tripDetailsTransitListStop, action1, modifier2);
        }
    }

    /**
     * Renders a transit segment as a column of an optional header chosen by section type, an
     * optional collapsed list of stops and an optional footer, all tinted with the segment's path
     * color for the current theme.
     */
    public static final void renderTransitSegment(TripDetailsTransitSegment tripDetailsTransitSegment, Action0 action0, Action1 action1, Action1 action12, Modifier3 modifier, Action1 action13, Composer composer, int i, int i2) {
        // The four required arguments are null-checked up front; action13 is optional and may be
        // defaulted by the caller.
        tripDetailsTransitSegment.getClass();
        action0.getClass();
        action1.getClass();
        action12.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(174907502);
        int i3;
        // Slots one to five are compared only when the caller left them zero, as in
        // renderRoyaleTileButton.
        if ((i & 6) == 0) {
            i3 = (composerImpl.changed(tripDetailsTransitSegment) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changedInstance(action0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changedInstance(action1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.changedInstance(action12) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // Bit 0x20 of i2 marks action13 as defaulted
        int defaultMask = i2 & 32;
        Action1 action14;
        if (defaultMask != 0) {
            // When action13 is defaulted, its slot is filled with both bits (196608), so it never
            // counts as changed.
            i3 |= 196608;
            action14 = action13;
        } else if ((196608 & i) == 0) {
            action14 = action13;
            i3 |= composerImpl.changedInstance(action13) ? 131072 : 65536;
        } else {
            action14 = action13;
        }
        // 74899 is bit 0 plus the low bit of all six slots (1 + 2 + 16 + 128 + 1024 + 8192 +
        // 65536), and 74898 means all six report same with no forced run.
        if (composerImpl.shouldExecute(i3 & 1, (74899 & i3) != 74898)) {
            Object empty = ComposeDefaults.EMPTY;
            // A defaulted action is replaced by a semantics lambda remembered once, so the same
            // instance is used on every recomposition.
            if (defaultMask != 0) {
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new SemanticsLambda((byte) 4);
                    composerImpl.updateValue(rememberedValue);
                }
                action14 = (Action1) rememberedValue;
            }
            boolean isDarkTheme = ComposeUtils5.isDarkTheme(composerImpl);
            // The background color is resolved once as a packed color for the current theme and
            // handed to every section.
            long asColor = tripDetailsTransitSegment.getPathBackgroundColor().asColor_vNxB06k(isDarkTheme);
            MeasurePolicy rememberPolicy = ColumnPolicies.rememberPolicy(ComposeKeys.rowAlignment, ComposeKeys.layoutKey, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier composeColumn = ObjectUtils.materialize(composerImpl, modifier);
            ComposeInitial.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.policyKey, rememberPolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.slotKey, currentCompositionLocalMap);
            Integer integer = hashCode;
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.hashKey, integer);
            TransitComposables.reconcileKeyHash(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.modifierKey, composeColumn);
            TripDetailsTransitSection headerSection = tripDetailsTransitSegment.getHeaderSection();
            // Only origin and trip-continuation headers render; any other header type, including
            // null, yields an empty group with its own key.
            if (headerSection instanceof TripDetailsOriginTransitSection) {
                composerImpl.startReplaceableGroup(312947240);
                TripDetailsTransitSection headerSection2 = tripDetailsTransitSegment.getHeaderSection();
                headerSection2.getClass();
                // (i3 >> 6) & 112 moves action12's bits 10 to 12 down to bits 4 to 6, the second
                // slot of the origin section call.
                OriginSectionComposables.renderOriginSection((TripDetailsOriginTransitSection) headerSection2, action12, asColor, isDarkTheme, null, composerImpl, (i3 >> 6) & 112);
                composerImpl.endGroup(false);
            } else if (headerSection instanceof TripDetailsTripContinuationTransitSection) {
                composerImpl.startReplaceableGroup(1111751537);
                TripDetailsTransitSection headerSection3 = tripDetailsTransitSegment.getHeaderSection();
                headerSection3.getClass();
                ComposeUtils3.TripContinuationSection((TripDetailsTripContinuationTransitSection) headerSection3, action12, asColor, isDarkTheme, null, composerImpl, (i3 >> 6) & 112);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1112081470);
                composerImpl.endGroup(false);
            }
            TripDetailsCollapsedTransitListItem collapsedListItems = tripDetailsTransitSegment.getCollapsedListItems();
            if (collapsedListItems == null) {
                composerImpl.startReplaceableGroup(1112160922);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1112160923);
                // The size lambda is rebuilt only when the action's slot reads exactly 131072
                // (changed), or on first use.
                boolean z = (i3 & 458752) == 131072;
                Object rememberedValue = composerImpl.rememberedValue();
                if (z || rememberedValue == empty) {
                    rememberedValue = new SegmentLambda(action14, (byte) 1);
                    composerImpl.updateValue(rememberedValue);
                }
                Action1 segmentAction = (Action1) rememberedValue;
                // The remembered lambda is handed to onSizeChanged, so it runs when the collapsed
                // list's size changes.
                Modifier3 withClickAction = LayoutModifiers.onSizeChanged(ModifierCompanion.INSTANCE, segmentAction);
                int shifted = i3 << 6;
                // Flags worked out: action12 moves from slot 4 to slot 2 with >> 6; shifting left
                // by 6 moves action0 from slot 2 to slot 4 (7168) and action1 from slot 3 to slot
                // 5 (57344), matching CollapsedTransitListContent's parameter order.
                TypefaceCreator.CollapsedTransitListContent(collapsedListItems, action12, asColor, action0, action1, withClickAction, composerImpl, ((i3 >> 6) & 112) | (shifted & 7168) | (shifted & 57344));
                composerImpl.endGroup(false);
            }
            TripDetailsTransitSection footerSection = tripDetailsTransitSegment.getFooterSection();
            // A null footer, or a footer of another section type, adds only an empty group.
            if (footerSection == null) {
                composerImpl.startReplaceableGroup(1112692262);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1112692263);
                if (footerSection instanceof TripDetailsFooterTransitSection) {
                    composerImpl.startReplaceableGroup(2085028917);
                    // (i3 >> 3) & 896 moves action12 from slot 4 to slot 3, its position in
                    // renderFooterSection.
                    TransitUiUtils2.renderFooterSection((TripDetailsFooterTransitSection) footerSection, asColor, action12, isDarkTheme, null, composerImpl, (i3 >> 3) & 896);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(211630556);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda gets action14, the remembered default when one was used, together with
            // both original flag words.
            endRestartGroup.block = new TransitSegmentRestartLambda(tripDetailsTransitSegment, action0, action1, action12, modifier, action14, i, i2);
        }
    }

    /**
     * Builds a file ParsedUri without parsing: for "a/b" the text is "file:a/b", the scheme
     * "file", the authority null and the path "a/b". A null str gives the text "file:" and a null
     * path.
     */
    public static ParsedUri fileUrl(String str) {
        String str2 = UriConstants.BASE;
        StringBuilder newBuilder = new StringBuilder("file:");
        if (str != null) {
            newBuilder.append(str);
        }
        String sb = newBuilder.toString();
        return new ParsedUri(sb, str2, "file", null, str);
    }

    /** Halves both floats packed in the given long. */
    public static final long halvePackedSize(long j) {
        // Example: a long packing 10f high and 4f low yields one packing 5f and 2f. Each half is
        // read back as an int and turned into a float before dividing.
        float f = Float.intBitsToFloat((int) (j >> 32)) / 2.0f;
        float f2 = Float.intBitsToFloat((int) (j & 4294967295L)) / 2.0f;
        // The low half is masked with 4294967295L because a negative float's raw bits widen to a
        // long with the high 32 bits set, which would overwrite the high float.
        long high = Float.floatToRawIntBits(f);
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (high << 32);
    }

    /** Packs two floats into one long, the first in the high 32 bits. */
    public static final long packFloatPair(float f, float f2) {
        // The mask is needed for the same reason as in halvePackedSize: a negative second float
        // must not spill into the high 32 bits.
        long high = Float.floatToRawIntBits(f);
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (high << 32);
    }

    /**
     * Same packing as packFloatPair, with the first float in the high 32 bits and the second in
     * the low.
     */
    public static final long packFloatPairCopy(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (high << 32);
    }

    /**
     * Binds a text button to a TransitTextView: label, click listener, optional background tint
     * and visibility. The view and action1 must not be null; textButton may be.
     */
    public static final void bindTextButton(TextButton textButton, TransitTextView transitTextView, Action1 action1) {
        transitTextView.getClass();
        action1.getClass();
        if (textButton == null) {
            // A null button hides the view with INVISIBLE, which keeps its layout space. The final
            // setVisibility(View.VISIBLE) shows it again on a later non-null binding.
            transitTextView.setVisibility(View.INVISIBLE);
            return;
        }
        // The label comes from the button title on every binding, so a reused view never keeps a
        // stale label.
        transitTextView.setLabel(textButton.getTitle());
        UserAction tapAction = textButton.getTapAction();
        // The listener hands the tap action to action1 when the view is clicked.
        if (tapAction != null) {
            transitTextView.setOnClickListener(new TapListener(action1, tapAction, (byte) 4));
        } else {
            // setOnClickListener with a listener marks the view clickable, and passing null does
            // not undo that, so setClickable(false) is needed to clear it on a reused view.
            transitTextView.setOnClickListener(null);
            transitTextView.setClickable(false);
        }
        Background background = textButton.getBackground();
        // Without a background the tint is not touched, so a tint from an earlier binding stays on
        // the view.
        if (background != null) {
            Colors backgroundColor = background.getStyle().getBackgroundColor();
            Context context = transitTextView.getContext();
            context.getClass();
            // The color is resolved against the view's own context and applied as a single-state
            // tint list.
            transitTextView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor.get(context)));
        }
        transitTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the index of the next '\n' at or after i, or the length when none follows. For
     * "ab\ncd", i = 0 gives 2 and i = 3 gives 5; an i at or past the end returns the length.
     */
    public static final int indexOfLineEnd(CharSequence charSequence, int i) {
        int length = charSequence.length();
        while (i < length) {
            if (charSequence.charAt(i) == '\n') {
                return i;
            }
            i++;
        }
        return charSequence.length();
    }

    /**
     * Walks left from i until the character before it is '\n' or the start is reached. For
     * "ab\ncd", i = 4 gives 3 and i = 2 gives 0; i = 0 returns 0 at once.
     */
    public static final int lineStartIndex(CharSequence charSequence, int i) {
        while (i > 0 && charSequence.charAt(i - 1) != '\n') {
            i--;
        }
        return i;
    }

    /**
     * Finds the deserializer registered for the subtype name str under the base class; an unknown
     * or null name throws through throwSubtypeNotRegistered.
     */
    public static final kotlinx.serialization.DeserializationStrategy requireBinding(kotlinx.serialization.internal.AbstractPolymorphicSerializer bindingRegistry, kotlinx.serialization.encoding.CompositeDecoder kClass2, String str) {
        kotlinx.serialization.DeserializationStrategy binding = bindingRegistry.findPolymorphicSerializerOrNull(kClass2, str);
        if (binding == null) {
            kotlinx.serialization.internal.AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(str, bindingRegistry.getBaseClass());
            // throwSubtypeNotRegistered always throws, so this line is never reached; it only ends
            // the branch for the compiler.
            throw null;
        }
        return binding;
    }

    /**
     * Finds the serializer for the runtime class of obj, or throws naming that class when no
     * subtype is registered for it.
     */
    public static final SerializationStrategy requireBindingFor(kotlinx.serialization.internal.AbstractPolymorphicSerializer bindingRegistry, kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        encoder.getClass();
        obj.getClass();
        SerializationStrategy strategy = bindingRegistry.findPolymorphicSerializerOrNull(encoder, obj);
        if (strategy == null) {
            Class valueClass = obj.getClass();
            kotlin.reflect.KClass valueType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(valueClass);
            kotlin.reflect.KClass baseClass = bindingRegistry.getBaseClass();
            baseClass.getClass();
            String simpleName = valueType.getSimpleName();
            // Anonymous and local classes have no simple name, so the KClass's string form is used
            // in the error message.
            kotlinx.serialization.internal.AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(simpleName == null ? String.valueOf(valueType) : simpleName, baseClass);
            throw null;
        }
        return strategy;
    }

    /**
     * Wraps the two values in a Kotlin Pair, either of which may be null.
     */
    public static final Pair pairOf(Object obj, Object obj2) {
        return new Pair<>(obj, obj2);
    }

    /**
     * Reports the whole editing text to the input method together with the current selection.
     */
    public static final ExtractedText toExtractedText(EditState editState) {
        ExtractedText extractedText = new ExtractedText();
        String str = editState.annotatedText.text;
        extractedText.text = str;
        extractedText.startOffset = 0;
        // startOffset 0 with partialEndOffset at the text length covers the whole text.
        extractedText.partialEndOffset = str.length();
        // A partialStartOffset of -1 tells the input method this is the full text, not a partial
        // change.
        extractedText.partialStartOffset = -1;
        long selection = editState.selection;
        // The selection is packed in one long; start and end are unpacked separately, and start
        // may be greater than end for a backward selection.
        extractedText.selectionStart = TextRangeValue.start(selection);
        extractedText.selectionEnd = TextRangeValue.end(selection);
        // Flag 1 is ExtractedText.FLAG_SINGLE_LINE and is set only when the text has no '\n';
        // multi-line text gets 0.
        extractedText.flags = !kotlin.text.StringsKt.contains(editState.annotatedText.text, '\n', false) ? 1 : 0;
        return extractedText;
    }

    /** Splits a URI string into scheme, authority, path, query and fragment. */
    public static ParsedUri parseUri(String str) {
        // Scanner indices: i is the fragment start after '#', i2 the path start, i3 the authority
        // start, i4 the query start after '?', i5 the scheme's ':' position; z stays true while a
        // scheme may still appear.
        String str2 = UriConstants.BASE;
        String normalized;
        // When BASE does not end in "/", every BASE is replaced with "/" before scanning. The
        // components are then taken from this normalized string.
        if (!Checks.endsWith(str2, "/")) {
            normalized = kotlin.text.StringsKt.replace(str, str2, "/", false);
        } else {
            normalized = str;
        }
        int i = -1;
        int i2 = -1;
        int i3 = -1;
        int i4 = -1;
        int i5 = -1;
        boolean z = true;
        for (int i6 = 0; i6 < normalized.length(); i6++) {
            char charAt = normalized.charAt(i6);
            if (charAt != '#') {
                if (charAt != '/') {
                    if (charAt != ':') {
                        if (charAt == '?' && i4 == -1 && i == -1) {
                            i4 = i6 + 1;
                        }
                    } else if (z && i4 == -1 && i == -1) {
                        // A ':' counts as the scheme end only while no path, query or fragment has
                        // started and no earlier scheme was taken.
                        int i7 = i6 + 2;
                        // With "//" after the colon, the authority starts after it, and the loop
                        // index jumps to the second slash so that slash is not read as a path
                        // start.
                        if (i7 < str.length() && str.charAt(i6 + 1) == '/' && str.charAt(i7) == '/' && i2 == -1) {
                            i3 = i6 + 3;
                            z = false;
                            i5 = i6;
                            i6 = i7;
                        } else if (normalized.equals(str)) {
                            i2 = i6 + 1;
                            i5 = i6;
                            i6 = i2;
                            i3 = i6;
                        }
                    }
                } else if (i2 == -1 && i4 == -1 && i == -1) {
                    // A slash before any scheme makes the whole string a relative path from index
                    // 0: "a/b" gives path "a/b" with no scheme or authority.
                    i2 = i3 == -1 ? 0 : i6;
                    z = false;
                }
            } else if (i == -1) {
                // Only the first '#' counts, and later '?' or ':' characters no longer start
                // anything once it is seen.
                i = i6 + 1;
            }
        }
        // min is where the query, or the path when there is no query, must stop: the character
        // before the fragment, or the end when there is no '#'.
        int min = Math.min(i == -1 ? Integer.MAX_VALUE : i - 1, normalized.length());
        int min2 = Math.min(i4 == -1 ? Integer.MAX_VALUE : i4 - 1, min);
        // A scheme is returned only when an authority start was found; in the http trace it is
        // "http".
        String substring = i3 != -1 ? normalized.substring(0, i5) : null;
        // The authority ends at the path start or at the query end bound, whichever is smaller; in
        // the http trace it is "host".
        String substring2 = i3 != -1 ? normalized.substring(i3, Math.min(i2 == -1 ? Integer.MAX_VALUE : i2, min2)) : null;
        String substring3 = i2 != -1 ? normalized.substring(i2, min2) : null;
        String substring4 = i4 != -1 ? normalized.substring(i4, min) : null;
        String substring5 = i != -1 ? normalized.substring(i, normalized.length()) : null;
        // One scratch buffer, as long as the longest component minus 2, is shared by every
        // percentDecode call below.
        byte[] bArr = new byte[Math.max(0, Math.max(substring != null ? substring.length() : 0, Math.max(substring2 != null ? substring2.length() : 0, Math.max(substring3 != null ? substring3.length() : 0, Math.max(substring4 != null ? substring4.length() : 0, substring5 != null ? substring5.length() : 0)))) - 2)];
        String percentDecode = substring != null ? percentDecode(substring, bArr) : null;
        String percentDecode2 = substring2 != null ? percentDecode(substring2, bArr) : null;
        String percentDecode3 = substring3 != null ? percentDecode(substring3, bArr) : null;
        if (substring4 != null) {
            percentDecode(substring4, bArr);
        }
        if (substring5 != null) {
            percentDecode(substring5, bArr);
        }
        // The result holds the normalized text, the base and the decoded scheme, authority and
        // path; for the http trace these are "http", "host" and "/p".
        return new ParsedUri(normalized, str2, percentDecode, percentDecode2, percentDecode3);
    }

    /**
     * Splits the path on '/' and drops empty pieces: "/a//b/" gives [a, b]. A null path gives an
     * empty list, and so does an empty path.
     */
    public static final List splitPath(ParsedUri parsedUri) {
        String str = parsedUri.path;
        if (str == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        int end;
        // The index starts at -1 so the first piece begins at 0; each pass starts one past the
        // previous slash.
        for (int i = -1; i < str.length(); i = end) {
            i++;
            end = kotlin.text.StringsKt.indexOf(str, '/', i, false);
            if (end == -1) {
                end = str.length();
            }
            String substring = str.substring(i, end);
            // Empty pieces from leading, trailing or doubled slashes are skipped.
            if (substring.length() > 0) {
                arrayList.add(substring);
            }
        }
        return arrayList;
    }

    /**
     * Rebuilds the path from its non-empty segments using the base as separator, or returns null
     * when there are none.
     */
    public static final String buildPathString(ParsedUri parsedUri) {
        List splitPath = splitPath(parsedUri);
        String str2 = parsedUri.base;
        if (splitPath.isEmpty()) {
            return null;
        }
        String str3 = parsedUri.path;
        str3.getClass();
        // The base is kept as a prefix only when the raw path already starts with it; otherwise
        // the result has no prefix.
        if (!kotlin.text.StringsKt.startsWith(str3, str2, false)) {
            str2 = "";
        }
        // For a base of "/", path "/a//b" joins to "/a/b" and path "a/b" stays "a/b"; the limit of
        // -1 means nothing is truncated.
        return kotlin.collections.CollectionsKt.joinToString(splitPath, parsedUri.base, str2, "", -1, "...", null);
    }

    /** Decodes %XX escapes using bArr as scratch space; returns str itself when nothing was decoded. */
    public static final String percentDecode(String str, byte[] bArr) {
        // i reads from str and i2 writes to bArr; they stay equal until the first escape is
        // decoded.
        int length = str.length();
        int i = 0;
        // Escapes are looked for only while at least three characters remain, which keeps
        // substring(i + 1, i + 3) inside the string.
        int max = Math.max(0, length - 2);
        int i2 = 0;
        while (true) {
            if (i >= max) {
                // When the two indices are still equal, no escape was decoded and str is returned
                // without decoding.
                if (i == i2) {
                    return str;
                }
                // Example "a%20b": "a" is copied, "%20" becomes byte 32, "b" is copied, and the
                // three bytes decode to "a b".
                if (i >= length) {
                    return kotlin.text.StringsKt.decodeToString(bArr, 0, i2, false);
                }
            } else if (str.charAt(i) == '%') {
                int i3 = i + 1;
                int i4 = i + 3;
                try {
                    String substring = str.substring(i3, i4);
                    AppUtils2.checkRadix(16);
                    // Bytes are decoded as UTF-8 at the end, so an escape pair such as %C3%A9
                    // becomes a single character; invalid sequences are replaced instead of
                    // throwing.
                    bArr[i2] = (byte) Integer.parseInt(substring, 16);
                    i2++;
                    i = i4;
                    continue;
                } catch (NumberFormatException unused) {
                    // not a valid escape, the '%' is copied as is
                }
            }
            // Ordinary characters, a '%' whose two following characters are not hex, and the last
            // characters are copied as single bytes, so the decode is meant for single-byte
            // characters.
            bArr[i2] = (byte) str.charAt(i);
            i2++;
            i++;
        }
    }
}
