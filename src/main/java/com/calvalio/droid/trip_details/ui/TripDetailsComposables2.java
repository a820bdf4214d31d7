/*
 * Builds parts of a trip-details screen by driving the Compose composer directly. The parts are a
 * tappable avatar row placed along a box's height, an avatar that fades with visibility, a timebar
 * section, and a summary card that stacks a background, an instruction pager, an elevation graph,
 * the timebar, a timing row and an end button. All four methods open a restart group and fold
 * per-parameter change checks into a dirty bitmask. They skip to the group end when no input
 * changed, and after endRestartGroup they install a lambda that captures the arguments so the
 * scope can re-run itself. The three methods that lay out directly emit nodes in a fixed order:
 * create or reuse the node, then set the measure policy, composition locals, key hash and
 * modifier. SummaryCardContent calls TimebarSection for its timebar.
 */
package com.calvalio.droid.trip_details.ui;

import sydeto.java.src.Background;

import android.content.Context;
import android.os.Build;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;

import sydeto.java.src.GOSummaryCard;
import sydeto.java.src.GOSummaryCardTimingDetails;
import sydeto.java.src.LetterCase;
import sydeto.java.src.PathElevationGraph;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.TextButton;
import sydeto.java.src.Timebar;
import sydeto.java.src.TimebarProgressIndicator;

import kotlin.Unit;

import unnamed.ShapeHolder;
import unnamed.LaunchedEffects;
import unnamed.LayoutWeight;
import unnamed.Spacers;
import unnamed.Action1;
import unnamed.ActionLambda;
import unnamed.AnimatedAvatarLambda;
import unnamed.AnimationSpecs;
import unnamed.AppUtils;
import unnamed.AvatarRenderer;
import unnamed.AvatarWithModelLambda;
import unnamed.BinaryInvoker;
import unnamed.BitmapUtils;
import unnamed.BorderLambda;
import unnamed.BorderStrokeFactory;
import unnamed.BoxConstraintsScope;
import unnamed.ButtonElevation;
import unnamed.ButtonTheme;
import kotlin.jvm.functions.Function0;
import unnamed.ClickStateLambda;
import unnamed.ClickableModifiers;
import unnamed.ColorConstants;
import unnamed.ColumnPolicies;
import unnamed.ComposableLambdas;
import unnamed.EmptyMarker;
import unnamed.ModifierExtensions;
import androidx.compose.ui.draw.ClipKt;
import kotlinx.collections.immutable.ExtensionsKt;
import unnamed.ComposeKeys;
import unnamed.df4;
import unnamed.ComposeNodeHelpers;
import unnamed.ComposeScopeUpdate;
import unnamed.Composer;
import unnamed.ComposerConstants;
import unnamed.ComposerImpl;
import unnamed.ComposerSlot;
import unnamed.CompositionLocals;
import unnamed.ContentColorLocal;
import unnamed.ContentLambda;
import unnamed.CornerRadiusFactory;
import unnamed.DefaultLambda;
import unnamed.DensityScope;
import unnamed.DensityUtils;
import unnamed.DerivedStateOwner;
import unnamed.Dp;
import unnamed.ElevationGraphComposables;
import unnamed.InteractionSources;
import unnamed.ImageLayoutModifiers;
import androidx.compose.runtime.IntState;
import androidx.compose.foundation.BackgroundKt;
import unnamed.MeasurePolicy;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import unnamed.lb1;
import unnamed.MutableValue;
import unnamed.ObjectUtils;
import kotlinx.collections.immutable.PersistentList;
import unnamed.ProxyComposition;
import unnamed.BackgroundModifiers;
import kotlin.ranges.RangesKt;
import unnamed.RenderStep;
import unnamed.RowPolicies;
import androidx.compose.foundation.Indication;
import unnamed.ScopeLambda;
import unnamed.ScopedLambda;
import unnamed.SemanticsModifiers;
import unnamed.ShadowElevationFactory;
import unnamed.ShadowModifiers;
import unnamed.SizeModifiers;
import unnamed.StateUpdateAction;
import unnamed.SummaryCardLambda;
import unnamed.TextStyleDefaults;
import unnamed.TransitComposables;
import unnamed.TransitUiUtils2;
import unnamed.UiUtils;
import unnamed.bm5;

/**
 * Abstract holder of static composable functions and two float constants; it declares no instance
 * members.
 */
public abstract class TripDetailsComposables2 {
    /**
     * Set once in the static block to 40 × 2 = 80.
     */
    public static final float DefaultAvatarSize;
    /**
     * Set once in the static block to 20 + 16 = 36.
     */
    public static final float TimebarSpacing;

    static {
        DefaultAvatarSize = 40.0F * 2.0F;
        TimebarSpacing = 20.0F + 16.0F;
    }

    /**
     * Places a 48-unit box at a fraction of the scope's maxHeight and animates its offset there.
     * It draws the avatar when one is given. When imageViewModel is non-null it layers a circular,
     * clickable image whose alpha animates toward 1 when selected and 0 otherwise. i carries the
     * caller's change bits, three per parameter starting at bit 1, and is passed unchanged to the
     * restart lambda.
     */
    public static final void AvatarWithModelRow(BoxConstraintsScope boxConstraintsScope, Avatar avatar, float fraction,
            ImageViewModel imageViewModel, Function0 onClick, boolean selected, float avatarSize, Modifier3 modifier,
            Composer composer, int i) {
        // Requires the composer to be a ComposerImpl; any other implementation fails this cast
        // with ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group opened here must be closed by endRestartGroup on both the executing
        // and the skipping path.
        composerImpl.startRestartGroup(-2070427677);
        int dirty;
        // A zero slot in i means the caller is unsure, so the composer is asked. In the result, 4
        // in a slot marks the parameter as changed and 2 as the same; a caller-set 6 is kept as it
        // is.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(boxConstraintsScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Each further parameter repeats the check three bits higher: 0x30 for the avatar, 0x180
        // for the fraction, 0xc00 for the image model, 0x6000 for onClick and 0x30000 for
        // selected.
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(avatar) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedFloat(fraction) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changed(imageViewModel) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            // changedInstance is used for the callback, so a new lambda instance counts as a
            // change even if it behaves the same.
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composerImpl.changedBoolean(selected) ? 131072 : 65536;
        }
        // The modifier parameter is always treated as defaulted
        int dirtyAll = ((0x180000 & i) == 0 ? dirty | (composerImpl.changedFloat(avatarSize) ? 1048576 : 524288) : dirty)
                | 0xc00000;
        Modifier3 modifierResult;
        // 0x492493 keeps bit 0 plus the low bit of each of the eight slots. The comparison is
        // false only when the force bit is clear and every slot reads same or static. For example,
        // if only selected changed, its slot holds 131072, bit 16 is clear, and the body runs.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            // A NaN fraction is treated as 0, which puts the box at the top instead of feeding NaN
            // into the range math.
            boolean fractionIsNaN = Float.isNaN(fraction);
            float hiddenAlpha = 0.0F;
            float safeFraction = fractionIsNaN ? 0.0F : fraction;
            // inset is the gap between the avatar and the 48-unit box on each side. For example,
            // avatarSize 40 gives (48 - 40) / 2 = 4.
            float inset = (48.0F - avatarSize) / 2.0F;
            // Subtracting 24, half of the box, centres the box on the fraction point. With
            // maxHeight 200 and fraction 0.5 this gives 100 - 24 = 76.
            float offsetY = boxConstraintsScope.maxHeight() * safeFraction - 24.0F;
            Dp offsetDp = new Dp(offsetY);
            float minOffset = -inset;
            Dp minDp = new Dp(minOffset);
            // Continuing the example, the upper bound is 200 - 40 - 4 = 156 and the lower bound is
            // -4, so 76 stays unchanged.
            float maxOffset = boxConstraintsScope.maxHeight() - avatarSize - inset;
            // Keeps the avatar inside the bounds of the box
            float targetOffset = RangesKt.coerceIn(offsetDp, minDp,
                    kotlin.comparisons.ComparisonsKt.maxOf(new Dp(maxOffset), new Dp(minOffset))).value;
            androidx.compose.animation.core.Easing easing = androidx.compose.animation.core.EasingsKt.getFastOutSlowInEasing();
            // The coerced target is eased over 500 ms with fast-out-slow-in, and the resulting
            // state object drives the offset action below.
            DerivedStateOwner offsetState = androidx.compose.animation.core.b.a(targetOffset,
                    AnimationSpecs.tween(500, 0, easing, 2), null, null, composerImpl, 0, 12);
            boolean offsetChanged = composerImpl.changed(offsetState);
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.Empty;
            // The offset action is rebuilt only when the state object differs or the slot is still
            // Empty. Otherwise the first instance is reused across recompositions.
            if (offsetChanged || objRememberedValue == empty) {
                objRememberedValue = new StateUpdateAction(offsetState, (byte) 5);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Action1 offsetAction = (Action1) objRememberedValue;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The box is always 48 by 48 whatever avatarSize is; the centre alignment below puts
            // the smaller avatar in its middle.
            Modifier3 modifier4 = SizeModifiers.size(ModifierExtensions.offset(companion, offsetAction), 48.0F);
            androidx.compose.ui.Alignment center = ComposeKeys.Center;
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(center, false);
            // The key hash and the local scope are read before startReusableNode, so they describe
            // this call site rather than the child node.
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, modifier4);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            // createNode runs only while the composer is inserting, on first composition of this
            // node; later passes reuse the existing node.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            unnamed.df4 setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
            TransitComposables.set(composerImpl, setMeasurePolicy, measurePolicy);
            df4 setCompositionLocals = ComposeKeys.SetCompositionLocals;
            TransitComposables.set(composerImpl, setCompositionLocals, currentCompositionLocalScope);
            Integer integer = hashCode;
            unnamed.df4 setCompositeKeyHash = ComposeKeys.SetCompositeKeyHash;
            TransitComposables.set(composerImpl, setCompositeKeyHash, integer);
            // commitKeyHash follows the key-hash set, and the modifier is set last, matching the
            // order used for every node in this file.
            TransitComposables.commitKeyHash(composerImpl);
            unnamed.df4 setModifier = ComposeKeys.SetModifier;
            TransitComposables.set(composerImpl, setModifier, materialized);
            // The null and non-null cases use different replace-group keys, so toggling the avatar
            // swaps the group rather than misreading slots; each branch closes its own group.
            if (avatar == null) {
                composerImpl.startReplaceGroup(2071080643);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(2071080644);
                // The size is truncated toward zero for the renderer; for example, 40.7 becomes
                // 40.
                int avatarPx = (int) avatarSize;
                // The semantics lambda has no key, so it is created once and kept for the life of
                // this slot.
                Object objRememberedValue2 = composerImpl.rememberedValue();
                if (objRememberedValue2 == empty) {
                    objRememberedValue2 = new ScopeLambda((byte) 23);
                    composerImpl.updateRememberedValue(objRememberedValue2);
                }
                AvatarRenderer.renderAvatar(
                        avatar,
                        ShadowModifiers.shadow(SemanticsModifiers.semantics(companion, (Action1) objRememberedValue2),
                                ShadowElevation.Elevation_4, CornerRadiusFactory.CircleShape, 4),
                        0L,
                        avatarPx,
                        false,
                        false,
                        0.0F,
                        false,
                        null,
                        composerImpl,
                        221184,
                        452
                );
                composerImpl.end(false);
            }
            if (imageViewModel == null) {
                composerImpl.startReplaceGroup(2071617842);
                composerImpl.end(false);
            } else {
                // The image branch nests a second box inside the first; both its node and its
                // replace group are closed in order at the end of the branch.
                composerImpl.startReplaceGroup(2071617843);
                Object objRememberedValue2 = composerImpl.rememberedValue();
                // The interaction object comes from the slot when present. It is shared by the
                // push-scale modifier and the clickable, so both react to the same presses.
                ButtonTheme buttonTheme = (ButtonTheme) (objRememberedValue2 == empty
                        ? InteractionSources.rememberNew(composerImpl) : objRememberedValue2);
                // When not selected, the image stays composed and clickable in layout; only its
                // target alpha drops to 0, fading it over 300 ms.
                float targetAlpha = selected ? 1.0F : hiddenAlpha;
                DerivedStateOwner alphaState = androidx.compose.animation.core.b.b(targetAlpha,
                        AnimationSpecs.tween(300, 0, easing, 2), null, null, composerImpl, 0, 28);
                Modifier3 modifierSized = SizeModifiers.size(
                        com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt.scaleOnPush(companion, buttonTheme,
                                composerImpl), 48.0F);
                ImageLayoutModifiers imageLayoutModifiers = ImageLayoutModifiers.INSTANCE;
                Modifier3 modifierAligned = imageLayoutModifiers.align(modifierSized, center);
                boolean alphaChanged = composerImpl.changed(alphaState);
                Object objRememberedValue3 = composerImpl.rememberedValue();
                // The graphics-layer action is rebuilt only when the alpha state object changes,
                // so the layer keeps reading the same state across frames.
                if (alphaChanged || objRememberedValue3 == empty) {
                    objRememberedValue3 = new StateUpdateAction(alphaState, (byte) 6);
                    composerImpl.updateRememberedValue(objRememberedValue3);
                }
                Modifier3 modifierLayer = BorderStrokeFactory.graphicsLayer(modifierAligned, (Action1) objRememberedValue3);
                ShadowElevation elevation = ShadowElevation.Elevation_4;
                unnamed.ComposeInteractionSource circleShape = CornerRadiusFactory.CircleShape;
                // The chain applies shadow with the circle shape, then clip to that circle, then a
                // rectangular background, so the background ends up inside the circular clip.
                Modifier3 modifierBackground = BackgroundModifiers.background(
                        ClipKt.clip(ShadowModifiers.shadow(modifierLayer, elevation, circleShape, 4), circleShape),
                        ColorConstants.Background, ShapeHolder.rectangle);
                Indication rxFactory = composerImpl.consume(BackgroundKt.getLocalIndication());
                // The click wrapper is rebuilt only when the onClick slot holds exactly 4
                // (changed, bit 14). A same or static slot reuses the remembered wrapper.
                boolean onClickChanged = (dirtyAll & 0xe000) == 16384;
                Object objRememberedValue4 = composerImpl.rememberedValue();
                if (onClickChanged || objRememberedValue4 == empty) {
                    objRememberedValue4 = new ActionLambda(onClick, (byte) 4);
                    composerImpl.updateRememberedValue(objRememberedValue4);
                }
                // selected is also forwarded to the clickable modifier alongside the shared
                // interaction object and the local indication.
                Modifier3 modifierClickable = ClickableModifiers.clickableWithInteraction(modifierBackground, buttonTheme,
                        rxFactory, selected, null, null, (Function0) objRememberedValue4, 24);
                // The inner box aligns top-start, but the image inside it aligns itself to the
                // centre.
                MeasurePolicy measurePolicy2 = ProxyComposition.boxMeasurePolicy(ComposeKeys.TopStart, false);
                int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
                ComposerSlot currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
                Modifier3 materialized2 = ObjectUtils.materialize(composerImpl, modifierClickable);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                TransitComposables.set(composerImpl, setMeasurePolicy, measurePolicy2);
                TransitComposables.set(composerImpl, setCompositionLocals, currentCompositionLocalScope2);
                ComposeNodeHelpers.updateCompositeKeyHash(hashCode2, composerImpl, setCompositeKeyHash, composerImpl);
                TransitComposables.set(composerImpl, setModifier, materialized2);
                com.calvalio.droid.shared.ui.ImageViews.image(
                        imageViewModel,
                        imageLayoutModifiers.align(companion, center),
                        null,
                        null,
                        false,
                        null,
                        composerImpl,
                        0,
                        124
                );
                // end(true) closes the inner box node and end(false) closes the replace group;
                // reversing them would unbalance the group stack.
                composerImpl.end(true);
                composerImpl.end(false);
            }
            // Closes the outer 48-unit box node opened before the avatar branch.
            composerImpl.end(true);
            // After running, the restart lambda receives the empty companion, consistent with the
            // modifier slot being treated as defaulted.
            modifierResult = companion;
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's modifier is kept for the restart lambda.
            modifierResult = modifier;
        }
        ComposeScopeUpdate composeScopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        // endRestartGroup may return null; the re-run block is installed only when a scope comes
        // back, and it carries the original i.
        if (composeScopeUpdateEndRestartGroup != null) {
            composeScopeUpdateEndRestartGroup.updateBlock = new AvatarWithModelLambda(boxConstraintsScope, avatar,
                    fraction, imageViewModel, onClick, selected, avatarSize, modifierResult, i);
        }
    }

    /**
     * Draws an avatar in a box of the given size whose offset follows progressState and whose
     * alpha eases between 0 and 1 over 500 ms depending on visible. All four inputs are always
     * checked with the composer, whatever bits the caller passed. The modifier slot is forced to
     * static by 0x6000, and the companion is handed back to the restart lambda after running.
     */
    public static final void AnimatedAvatar(DerivedStateOwner progressState, boolean visible, Avatar avatar, float size,
            Modifier3 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1164989333);
        int dirty = i | (composerImpl.changed(progressState) ? 4 : 2) | (composerImpl.changedBoolean(visible) ? 32 : 16)
                | (composerImpl.changed(avatar) ? 256 : 128) | (composerImpl.changedFloat(size) ? 2048 : 1024)
                | 0x6000;
        Modifier3 modifierResult;
        // 0x2493 keeps bit 0 and the low bits of the five slots, and 9362 is 0x2492, so the body
        // is skippable only when the force bit is clear and every slot reads same or static.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The alpha target is 1 when visible and 0 otherwise. It is computed even when avatar
            // is null, keeping the slot layout the same in both cases.
            DerivedStateOwner alphaState = androidx.compose.animation.core.b.b(visible ? 1.0F : 0.0F,
                    AnimationSpecs.tween(500, 0, androidx.compose.animation.core.EasingsKt.getFastOutSlowInEasing(), 2), null, null, composerImpl, 0, 28);
            // The offset action is rebuilt only when the progress slot is exactly 4 (changed) or
            // the slot is Empty.
            boolean progressChanged = (dirty & 0xe) == 4;
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.Empty;
            if (progressChanged || objRememberedValue == empty) {
                objRememberedValue = new StateUpdateAction(progressState, (byte) 7);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Action1 offsetAction = (Action1) objRememberedValue;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The box takes the caller's size on both axes and centres the avatar; its position
            // comes only from the remembered offset action.
            Modifier3 modifier4 = SizeModifiers.size(ModifierExtensions.offset(companion, offsetAction), size);
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.Center, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, modifier4);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, ComposeKeys.SetMeasurePolicy, measurePolicy);
            TransitComposables.set(composerImpl, ComposeKeys.SetCompositionLocals, currentCompositionLocalScope);
            Integer integer = hashCode;
            TransitComposables.set(composerImpl, ComposeKeys.SetCompositeKeyHash, integer);
            TransitComposables.commitKeyHash(composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.SetModifier, materialized);
            if (avatar == null) {
                composerImpl.startReplaceGroup(1263311965);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1263311966);
                // The size is truncated to an int before it goes to the renderer; for example,
                // 39.9 becomes 39.
                int avatarPx = (int) size;
                Object objRememberedValue2 = composerImpl.rememberedValue();
                if (objRememberedValue2 == empty) {
                    objRememberedValue2 = new ScopeLambda((byte) 24);
                    composerImpl.updateRememberedValue(objRememberedValue2);
                }
                Modifier3 modifierSemantics = SemanticsModifiers.semantics(companion, (Action1) objRememberedValue2);
                boolean alphaChanged = composerImpl.changed(alphaState);
                Object objRememberedValue3 = composerImpl.rememberedValue();
                if (alphaChanged || objRememberedValue3 == empty) {
                    objRememberedValue3 = new StateUpdateAction(alphaState, (byte) 8);
                    composerImpl.updateRememberedValue(objRememberedValue3);
                }
                // The avatar gets a graphics layer driven by the alpha state, then a circular
                // shadow, applied in that order on top of the semantics modifier.
                AvatarRenderer.renderAvatar(
                        avatar,
                        ShadowModifiers.shadow(BorderStrokeFactory.graphicsLayer(modifierSemantics,
                                (Action1) objRememberedValue3), ShadowElevation.Elevation_4,
                                CornerRadiusFactory.CircleShape, 4),
                        0L,
                        avatarPx,
                        false,
                        false,
                        0.6F,
                        false,
                        null,
                        composerImpl,
                        dirty >> 6 & 0xe | 0x1b6000,
                        388
                );
                composerImpl.end(false);
            }
            // Closes the sized box node; the replace group was already ended inside whichever
            // branch ran.
            composerImpl.end(true);
            modifierResult = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifierResult = modifier;
        }
        ComposeScopeUpdate composeScopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (composeScopeUpdateEndRestartGroup != null) {
            composeScopeUpdateEndRestartGroup.updateBlock = new AnimatedAvatarLambda(progressState, visible, avatar,
                    size, modifierResult, i);
        }
    }

    /**
     * Renders a timebar through TransitUiUtils2.renderTimebar, supplying a composable lambda that
     * draws the timebar content with the avatar size, steps, time and click callback. It only
     * forwards state and emits no node of its own.
     */
    public static final void TimebarSection(Timebar timebar, PersistentList steps, Long time, Function0 onClick,
            boolean active, Modifier3 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1595249438);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(timebar) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(steps) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(time) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.changedBoolean(active) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 plus the low bits of the six slots, and 74898 is 0x12492; any
        // changed parameter or the force bit makes the comparison true.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            TimebarProgressIndicator goProgressIndicator = timebar.getGoProgressIndicator();
            // Without a progress indicator the avatar size falls back to 40; otherwise it is read
            // from the indicator's avatar view size.
            float avatarSize = goProgressIndicator != null ? goProgressIndicator.getAvatar().getViewSize() : 40.0F;
            // The content lambda is keyed by a fixed group key and captures its values when
            // created here. They are read when renderTimebar invokes it.
            androidx.compose.runtime.internal.a content = ComposableLambdas.composableLambda(-964346126, composerImpl,
                    new TimebarWithAvatarContent(time, timebar, steps, avatarSize, onClick));
            // Shifting by 9 moves active (bits 13-15) down to 0x70 and modifier (bits 16-18) down
            // to 0x380. These are slots 1 and 2 of renderTimebar. The content slot is forced to
            // static with 0x6000.
            int shifted = dirty >> 9;
            // The remembered lambda stands in for a Function3 (ff4) here: it is handed on through an adapter.
            TransitUiUtils2.renderTimebar(timebar, active, modifier, false, (unnamed.ff4) (p1, p2, p3) -> { content.invoke(p1, p2, p3); return Unit.INSTANCE; }, composerImpl,
                    dirty & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate composeScopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (composeScopeUpdateEndRestartGroup != null) {
            // The restart block rebuilds the call with the same arguments and the caller's
            // original i.
            composeScopeUpdateEndRestartGroup.updateBlock = new BorderLambda(timebar, steps, time, onClick, active,
                    modifier, i, (byte) 13);
        }
    }

    /**
     * Lays out the summary card. An outer box reports its placement through onHeightChanged and
     * holds a background strip sized from the top inset. Over it sits a column with the
     * instruction pager, an 8-unit gap and, when present on the card, the elevation graph,
     * timebar, timing row and end button. Bits 0x20 to 0x200 of defaults mark the modifier,
     * previousTime, bottomInset, onHeightChanged and onPageChanged as defaulted. onAction's change
     * bits live in changed1, not changed.
     */
    public static final void SummaryCardContent(boolean active, GOSummaryCard card, long timestamp,
            BinaryInvoker onStepSelected, Long time, Modifier3 modifier, Long previousTime, int bottomInset,
            Action1 onHeightChanged, Function0 onPageChanged, Action1 onAction, Composer composer, int changed,
            int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-10660027);
        int dirty;
        // Slots for active, card, timestamp, onStepSelected and time fill bits 1–15 of changed,
        // each queried only when the caller left it zero.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedBoolean(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(card) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedLong(timestamp) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onStepSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(time) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        // A defaulted parameter gets both slot bits set (static), so no change check runs for it;
        // otherwise it is compared as usual.
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        int previousTimeDefault = defaults & 0x40;
        Long previousTimeValue;
        if (previousTimeDefault != 0) {
            dirty |= 0x180000;
            // previousTime is stored unchanged here. Only the executing branch replaces it with
            // null when defaulted, so a skip passes the raw argument back to the restart lambda.
            previousTimeValue = previousTime;
        } else {
            previousTimeValue = previousTime;
            if ((changed & 0x180000) == 0) {
                dirty |= composerImpl.changed(previousTime) ? 1048576 : 524288;
            }
        }
        int bottomInsetDefault = defaults & 0x80;
        if (bottomInsetDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInt(bottomInset) ? 8388608 : 4194304;
        }
        int heightCallbackDefault = defaults & 0x100;
        if (heightCallbackDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onHeightChanged) ? 67108864 : 33554432;
        }
        int pageCallbackDefault = defaults & 0x200;
        if (pageCallbackDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onPageChanged) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // onAction sits in slot 0 of the second mask, bits 1–3 of changed1.
            dirty1 = changed1 | (composerImpl.changedInstance(onAction) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Function0 onPageChangedValue;
        Modifier3 modifierValue;
        Action1 onHeightChangedValue;
        // The first mask covers bit 0 and all ten slots of dirty, and 306783378 is 0x12492492.
        // dirty1 & 3 being 2 means onAction is the same and the second force bit is clear; either
        // test failing runs the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Default values are applied only when the body runs: the empty companion for
            // modifier, null for previousTime and 0 for bottomInset.
            if (modifierDefault != 0) {
                modifierValue = companion;
            } else {
                modifierValue = modifier;
            }
            if (previousTimeDefault != 0) {
                previousTimeValue = null;
            }
            if (bottomInsetDefault != 0) {
                bottomInset = 0;
            }
            EmptyMarker empty = ComposerConstants.Empty;
            // The default height callback is a keyless remembered lambda, created once for this
            // slot.
            if (heightCallbackDefault != 0) {
                Object objRememberedValue = composerImpl.rememberedValue();
                if (objRememberedValue == empty) {
                    objRememberedValue = new ScopeLambda((byte) 25);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                onHeightChangedValue = (Action1) objRememberedValue;
            } else {
                onHeightChangedValue = onHeightChanged;
            }
            if (pageCallbackDefault != 0) {
                Object objRememberedValue = composerImpl.rememberedValue();
                if (objRememberedValue == empty) {
                    objRememberedValue = new DefaultLambda((byte) 4);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                onPageChangedValue = (Function0) objRememberedValue;
            } else {
                onPageChangedValue = onPageChanged;
            }
            // The local context must be an Activity; the cast fails for any other context type.
            int insetHeight = com.calvalio.droid.shared.util.InsetUtils.getTopInsetHeight((android.app.Activity) composerImpl.consume(CompositionLocals.localContext));
            DensityScope densityScope = (DensityScope) composerImpl.consume(ContentColorLocal.LocalDensity);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (objRememberedValue == empty) {
                // The height holder is remembered once and starts from 0. The placement lambda and
                // the pager both hold this same IntState.
                objRememberedValue = androidx.compose.runtime.k.d(0);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            IntState heightState = (IntState) objRememberedValue;
            // The placement lambda is rebuilt only when the onHeightChanged slot (bits 25–27) is
            // exactly 67108864, which is changed.
            boolean heightCallbackChanged = (dirty & 0xe000000) == 67108864;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (heightCallbackChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new ContentLambda(onHeightChangedValue, heightState, (byte) 19);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // The onPlaced action goes on the caller's modifier, so it reports the outer box, not
            // the background strip.
            Modifier3 modifierPlaced = BorderStrokeFactory.onPlaced(modifierValue, (Action1) objRememberedValue2);
            androidx.compose.ui.Alignment topStart = ComposeKeys.TopStart;
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, modifierPlaced);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            unnamed.df4 setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
            TransitComposables.set(composerImpl, setMeasurePolicy, measurePolicy);
            df4 setCompositionLocals = ComposeKeys.SetCompositionLocals;
            TransitComposables.set(composerImpl, setCompositionLocals, currentCompositionLocalScope);
            Integer integer = hashCode;
            unnamed.df4 setCompositeKeyHash = ComposeKeys.SetCompositeKeyHash;
            TransitComposables.set(composerImpl, setCompositeKeyHash, integer);
            TransitComposables.commitKeyHash(composerImpl);
            unnamed.df4 setModifier = ComposeKeys.SetModifier;
            TransitComposables.set(composerImpl, setModifier, materialized);
            // The strip matches the parent size but is forced to a height of twice the top inset
            // after DensityUtils.intToDp. For example, a conversion result of 12 gives 24.
            Modifier3 backgroundModifier = SizeModifiers.requiredHeight(
                    ImageLayoutModifiers.INSTANCE.matchParentSize(companion),
                    DensityUtils.intToDp(insetHeight, densityScope) * 2.0F);
            // The effect is only applied on Android 12 and later
            boolean effectSupported = Build.VERSION.SDK_INT >= 31;
            // The effect lambda is remembered without keys; applyIf receives it together with the
            // SDK check.
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new ScopeLambda((byte) 22);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            Modifier3 backgroundEffect = com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt.applyIf(
                    backgroundModifier, effectSupported, (Action1) objRememberedValue3);
            // The non-short-circuit | evaluates both tests. The draw step is rebuilt when card is
            // exactly changed (32) or timestamp is exactly changed (256).
            boolean drawChanged = ((dirty & 0x70) == 32) | ((dirty & 0x380) == 256);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (drawChanged || objRememberedValue4 == empty) {
                objRememberedValue4 = new RenderStep(timestamp, card, (byte) 5);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            ProxyComposition.Box(lb1.u(backgroundEffect, (Action1) objRememberedValue4),
                    composerImpl, 0);
            // The header column fills the width and is capped at 72 in height by heightIn with a
            // minimum of 0.
            Modifier3 headerModifier = bm5.k1(
                    SizeModifiers.heightIn(SizeModifiers.fractionalWidth(companion, 1.0F), 0.0F, 72.0F, 1),
                    0.0F,
                    20.0F,
                    0.0F,
                    0.0F,
                    13
            );
            // The click lambda for the column is remembered once and passed with false as the
            // first flag to clickable.
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = new DefaultLambda((byte) 5);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            Modifier3 columnModifier = AppUtils.graphicsLayer(
                    ClickableModifiers.clickable(headerModifier, false, null, null, null, (Function0) objRememberedValue5,
                            14),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 0, 1044479);
            // This column holds every remaining section and is closed by the first of the two
            // final end(true) calls.
            MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(AnimationSpecs.columnArrangement,
                    ComposeKeys.Start, composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot currentCompositionLocalScope1 = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized1 = ObjectUtils.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            TransitComposables.set(composerImpl, setCompositionLocals, currentCompositionLocalScope1);
            ComposeNodeHelpers.updateCompositeKeyHash(hashCode1, composerImpl, setCompositeKeyHash, composerImpl);
            TransitComposables.set(composerImpl, setModifier, materialized1);
            // The horizontal padding adds the card's left padding to 16; for example, a left
            // padding of 4 gives 20, used on both sides of later sections.
            float horizontalPadding = 16.0F + card.getPadding().getLeft();
            // The onStepSelected bits are captured now so the timebar branch can decide later
            // whether to rebuild its click wrapper.
            int stepCallbackBits = dirty & 0x1c00;
            // The five inputs go through androidx.compose.runtime.k.j into MutableValue holders,
            // and the effect object captures these holders instead of the raw values.
            MutableValue cardState = androidx.compose.runtime.k.j(card, composerImpl);
            MutableValue timeState = androidx.compose.runtime.k.j(time, composerImpl);
            MutableValue previousTimeState = androidx.compose.runtime.k.j(previousTimeValue, composerImpl);
            MutableValue stepSelectedState = androidx.compose.runtime.k.j(onStepSelected, composerImpl);
            MutableValue pageChangedState = androidx.compose.runtime.k.j(onPageChangedValue, composerImpl);
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (objRememberedValue6 == empty) {
                // The pager state is remembered without keys, so it is built from the first card
                // and time only; later card values reach it through the effect.
                objRememberedValue6 = new GoInstructionPagerState(card, time);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            GoInstructionPagerState goInstructionPagerState = (GoInstructionPagerState) objRememberedValue6;
            // | rather than || makes all five changed calls run on every pass, keeping the
            // composer's slot reads in a fixed order.
            boolean statesChanged = composerImpl.changed(cardState) | composerImpl.changed(timeState)
                    | composerImpl.changed(previousTimeState) | composerImpl.changed(stepSelectedState)
                    | composerImpl.changed(pageChangedState);
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (statesChanged || objRememberedValue7 == empty) {
                objRememberedValue7 = new TripDetailsGoSummaryCardComposeKt$rememberGoInstructionPager$1$1(cardState,
                        goInstructionPagerState, timeState, previousTimeState, stepSelectedState, pageChangedState,
                        null);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            LaunchedEffects.launchedEffect(composerImpl, (BinaryInvoker) objRememberedValue7, Unit.INSTANCE);
            // The pager cards come from the pager state's current card, which can differ from the
            // card argument until the effect updates it.
            PersistentList instructionCards = ExtensionsKt.toPersistentList(
                    goInstructionPagerState.getCurrentCard().getBigInstructionsCards());
            Modifier3 pagerModifier = AppUtils.graphicsLayer(
                    bm5.k1(SizeModifiers.fractionalWidth(companion, 1.0F), 0.0F, 16.0F, 0.0F,
                            0.0F, 13),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 0, 1044479);
            Object objRememberedValue8 = composerImpl.rememberedValue();
            if (objRememberedValue8 == empty) {
                // The pager's placement lambda also holds heightState, so the pager and the outer
                // box share one height holder.
                objRememberedValue8 = new ClickStateLambda(heightState, (byte) 13);
                composerImpl.updateRememberedValue(objRememberedValue8);
            }
            TripDetailsComposables.BigInstructionCardsPager(active, instructionCards, goInstructionPagerState, onAction,
                    BorderStrokeFactory.onPlaced(pagerModifier, (Action1) objRememberedValue8), composerImpl,
                    dirty & 0xe | 0x6000 | dirty1 << 9 & 0x1c00);
            Spacers.spacer(composerImpl, SizeModifiers.height(companion, 8.0F));
            PathElevationGraph elevationGraph = card.getElevationGraph();
            // Each optional section uses a replace group with its own key pair, so the presence of
            // one section never shifts the slots of another.
            if (elevationGraph == null) {
                composerImpl.startReplaceGroup(1479447808);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1479447809);
                ElevationGraphComposables.ElevationGraph(
                        elevationGraph,
                        active,
                        SizeModifiers.fractionalWidth(
                                bm5.k1(
                                        companion,
                                        horizontalPadding,
                                        8.0F,
                                        horizontalPadding,
                                        0.0F,
                                        8
                                ),
                                1.0F
                        ),
                        composerImpl,
                        dirty << 3 & 0x70
                );
                composerImpl.end(false);
            }
            Timebar timebar = card.getTimebar();
            if (timebar == null) {
                composerImpl.startReplaceGroup(1479929982);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1479929983);
                PersistentList steps = ExtensionsKt.toPersistentList(card.getSteps());
                Modifier3 timebarModifier = ObjectUtils.padding(
                        SizeModifiers.fractionalWidth(companion, 1.0F),
                        horizontalPadding,
                        8.0F,
                        horizontalPadding,
                        16.0F
                );
                // The wrapper is rebuilt only when the onStepSelected slot is exactly 2048
                // (changed); a same or static slot reuses it.
                boolean stepCallbackChanged = stepCallbackBits == 2048;
                Object objRememberedValue9 = composerImpl.rememberedValue();
                if (stepCallbackChanged || objRememberedValue9 == empty) {
                    // The step callback is wrapped into a Function0 and passed as the timebar's
                    // onClick.
                    objRememberedValue9 = new ScopedLambda(onStepSelected, (byte) 5);
                    composerImpl.updateRememberedValue(objRememberedValue9);
                }
                TimebarSection(timebar, steps, time, (Function0) objRememberedValue9, active, timebarModifier,
                        composerImpl, dirty >> 6 & 0x380 | dirty << 12 & 0xe000);
                composerImpl.end(false);
            }
            GOSummaryCardTimingDetails timingDetails = card.getTimingDetails();
            if (timingDetails == null) {
                composerImpl.startReplaceGroup(1480706253);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1480706254);
                Modifier3 timingModifier = bm5.k1(
                        SizeModifiers.fractionalWidth(companion, 1.0F),
                        horizontalPadding,
                        0.0F,
                        horizontalPadding,
                        20.0F,
                        2
                );
                // The row spaces its children with the shared row arrangement and centres them
                // vertically.
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(AnimationSpecs.rowArrangement,
                        ComposeKeys.CenterVertically, composerImpl, 54);
                int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
                ComposerSlot currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
                Modifier3 materialized2 = ObjectUtils.materialize(composerImpl, timingModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                TransitComposables.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
                TransitComposables.set(composerImpl, setCompositionLocals, currentCompositionLocalScope2);
                ComposeNodeHelpers.updateCompositeKeyHash(hashCode2, composerImpl, setCompositeKeyHash, composerImpl);
                TransitComposables.set(composerImpl, setModifier, materialized2);
                // The arrival time is drawn uppercased with weight 1 and the time style; the
                // remaining-time label follows it in the same row.
                com.calvalio.droid.shared.ui.TextComposables.FormattedText(
                        timingDetails.getArrivalTime(),
                        new LayoutWeight(1.0F, true),
                        TextStyleDefaults.timeStyle,
                        false,
                        LetterCase.Uppercased,
                        0,
                        false,
                        0,
                        0,
                        composerImpl,
                        24576,
                        0,
                        2024
                );
                BitmapUtils.renderLabel(
                        timingDetails.getRemainingTime(),
                        active,
                        null,
                        0,
                        0,
                        false,
                        0,
                        null,
                        null,
                        composerImpl,
                        dirty << 3 & 0x70,
                        508
                );
                composerImpl.end(true);
                composerImpl.end(false);
            }
            TextButton endGoButton = card.getEndGoButton();
            if (endGoButton == null) {
                composerImpl.startReplaceGroup(1481754208);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1481754209);
                // The bottom padding is bottomInset converted through the density plus 12. For
                // example, a converted inset of 24 gives 36, which keeps the button above the
                // inset.
                Modifier3 buttonBoxModifier = ObjectUtils.padding(
                        companion,
                        horizontalPadding,
                        12.0F,
                        horizontalPadding,
                        densityScope.intToDp(bottomInset) + 12.0F
                );
                MeasurePolicy measurePolicy2 = ProxyComposition.boxMeasurePolicy(topStart, false);
                int hashCode3 = Long.hashCode(composerImpl.compositeKeyHash);
                ComposerSlot currentCompositionLocalScope3 = composerImpl.currentCompositionLocalScope();
                Modifier3 materialized3 = ObjectUtils.materialize(composerImpl, buttonBoxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                TransitComposables.set(composerImpl, setMeasurePolicy, measurePolicy2);
                TransitComposables.set(composerImpl, setCompositionLocals, currentCompositionLocalScope3);
                ComposeNodeHelpers.updateCompositeKeyHash(hashCode3, composerImpl, setCompositeKeyHash, composerImpl);
                TransitComposables.set(composerImpl, setModifier, materialized3);
                Object objRememberedValue10 = composerImpl.rememberedValue();
                // The interaction object is shared by the push-scale modifier and the button, so
                // both see the same presses.
                ButtonTheme buttonTheme = (ButtonTheme) (objRememberedValue10 == empty
                        ? InteractionSources.rememberNew(composerImpl) : objRememberedValue10);
                androidx.compose.ui.graphics.Shape buttonShape = CornerRadiusFactory.rounded(12.0F);
                ShadowElevation defaultElevation = ShadowElevationFactory.defaultElevation;
                // The button elevation is built from Elevation_12 and Elevation_8 with flags 28.
                ButtonElevation buttonElevation = ShadowElevationFactory.shadow(ShadowElevation.Elevation_12,
                        ShadowElevation.Elevation_8, 28);
                com.calvalio.droid.shared.ui.ButtonComposeKt.Button(
                        endGoButton, active, onAction,
                        AppUtils.testTag(SizeModifiers.height(SizeModifiers.fractionalWidth(
                                com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt.scaleOnPush(companion,
                                        buttonTheme, composerImpl), 1.0F), 56.0F), "EndGoButton"),
                        null, buttonTheme, null, buttonShape, buttonElevation, null, false, null, true, null, 0,
                        composerImpl, dirty << 3 & 0x70 | 0x30000 | dirty1 << 6 & 0x380, 384, 28240
                );
                composerImpl.end(true);
                composerImpl.end(false);
            }
            // The first end(true) closes the column and the second closes the outer box; both must
            // follow every optional section.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // On skip, the raw arguments are kept so the restart lambda, given the same defaults
            // mask, reapplies the defaults itself when it re-runs.
            composerImpl.skipToGroupEnd();
            modifierValue = modifier;
            onPageChangedValue = onPageChanged;
            onHeightChangedValue = onHeightChanged;
        }
        ComposeScopeUpdate composeScopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (composeScopeUpdateEndRestartGroup != null) {
            // The re-run block gets the resolved or raw values together with the caller's changed,
            // changed1 and defaults, unchanged.
            composeScopeUpdateEndRestartGroup.updateBlock = new SummaryCardLambda(active, card, timestamp,
                    onStepSelected, time, modifierValue, previousTimeValue, bottomInset, onHeightChangedValue,
                    onPageChangedValue, onAction, changed, changed1, defaults);
        }
    }
}
