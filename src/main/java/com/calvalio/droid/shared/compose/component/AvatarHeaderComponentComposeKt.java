/*
 * Builds an animated profile header in Jetpack Compose from an AvatarHeaderComponent.
 * AvatarHeaderContent lays out a column that holds three parts: the constraint-measured avatar
 * area (AvatarHeader), two username labels (UserNameCompose) and the crowdsource date line
 * (CrowdSourcingSection). All three share one pressed-state scale and one interaction object. Each
 * composable follows the same restart-group protocol: merge the caller's change bits with its own
 * checks into a dirty mask, skip the body when every slot reads unchanged, and register a lambda
 * that replays the call. Animatable values get a start value from the ProfileAnimationStep (Nearby
 * or Home) on first composition and are handed to launched effects that receive the step.
 * updateHeaderTransitions bundles five such values and an infinite crown rotation into a
 * HeaderTransitions for callers that compose it inline.
 */
package com.calvalio.droid.shared.compose.component;

import com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintDesignInfo;
import com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintRemeasure;
import unnamed.SemanticsModifiers;
import unnamed.LayoutComposables;
import unnamed.ConstraintScope;
import android.content.Context;

import androidx.compose.animation.core.RepeatMode;

import com.calvalio.droid.profile_home.ProfileAnimationStep;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.ui.PillTextUtils;

import sydeto.java.src.Accessibility;
import sydeto.java.src.AvatarHeaderComponent;
import sydeto.java.src.CrowdsourceSection;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;

import kotlin.Unit;

import unnamed.Action;
import unnamed.Action1;
import unnamed.ClickableHelper;
import unnamed.ActionWrapper;
import unnamed.AlignmentOffsetAction;
import unnamed.AnimatedFloatState;
import unnamed.AnimationSpecs;
import unnamed.InfiniteTransitions;
import unnamed.AnimationUpdate;
import unnamed.AppUiUtils;
import unnamed.LaunchedEffects;
import unnamed.AppUtils;
import unnamed.AvatarHeaderLambda;
import unnamed.BinaryInvoker;
import unnamed.LabelViews;
import unnamed.BorderStrokeFactory;
import unnamed.ButtonTheme;
import unnamed.ClickableModifiers;
import unnamed.AccessibilityModifiers;
import unnamed.ColumnPolicies;
import unnamed.ComponentRenderer;
import unnamed.ComposableFactory;
import unnamed.ComposableLambdas;
import unnamed.ComposeDefaults;
import unnamed.ComposeEntryFactory;
import unnamed.ComposeKeys;
import unnamed.ComposeScopeUpdate;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerSlot;
import unnamed.CompositionLocals;
import unnamed.ConstraintLayoutMeasurePolicy;
import unnamed.ConstraintSetHolder;
import unnamed.ContentColorLocal;
import unnamed.ContentPadding2;
import unnamed.CoroutineIntrinsics;
import unnamed.DensityScope;
import unnamed.DensityUtils;
import unnamed.DerivedStateOwner;
import unnamed.EasingCurve;
import unnamed.ErrorUtil;
import unnamed.FillLambda;
import unnamed.HashCombiner2;
import unnamed.HeaderTransitions;
import unnamed.MeasurePolicy;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import unnamed.ModifierLambda;
import unnamed.MutableValue;
import unnamed.ObjectUtils;
import unnamed.OffsetLambda;
import unnamed.ElevationLambda;
import unnamed.PackedSize;
import unnamed.PipelineHelper;
import unnamed.ScaleLambda;
import unnamed.SizeModifiers;
import unnamed.StatePolicies;
import unnamed.SurveyContentLambda;
import unnamed.TaggedAction;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import unnamed.TextStyleDefaults;
import unnamed.TransitComposables;
import unnamed.UserNameLambda;
import unnamed.ValueHolder;

/**
 * Holds only static composables; all per-call state lives in the composer slots each method reads
 * in order.
 */
public abstract class AvatarHeaderComponentComposeKt {
    /**
     * Renders the avatar area in a multi-measure layout whose measurer, constraint scope and
     * measure policy are kept in composer slots. Each parameter takes a 3-bit slot in changedFlags
     * starting at bit 1: component 1-3, enabled 4-6, scaleProvider 7-9, step 10-12, modifier
     * 13-15, progress 16-18. Bit 0 forces the body to run.
     */
    public static final void AvatarHeader(AvatarHeaderComponent component, boolean enabled, Action scaleProvider,
            ProfileAnimationStep step, Modifier3 modifier, float progress, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(796087526);
        int dirty;
        // When the caller left a slot zero, the composer compares the value itself and writes 4
        // for changed or 2 for unchanged; a non-zero slot from the caller is used as given and no
        // comparison is made.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(component) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(scaleProvider) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            // step is compared by ordinal, so it must be non-null here or ordinal() throws before
            // anything is drawn.
            dirty |= composerImpl.changedInt(step.ordinal()) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changedFloat(progress) ? 131072 : 65536;
        }
        // Example: with all six values unchanged, dirty is 2+16+128+1024+8192+65536 = 74898, the
        // masked value equals 74898 and the body may be skipped. If component changed, its slot
        // holds 4 instead of 2, the masked value drops to 74896 and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            androidx.compose.runtime.CompositionLocal densityLocal = ContentColorLocal.localDensity;
            DensityScope density = (DensityScope) composerImpl.consume(densityLocal);
            // Each rememberedValue call reads the next slot, so the remember blocks below must
            // stay in this order; adding, removing or skipping one shifts every later slot.
            Object semanticsValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.empty;
            if (semanticsValue == empty) {
                // Created once with no key, so this semantics lambda is reused for as long as the
                // slot lives.
                semanticsValue = new ModifierLambda((byte) 27);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            Action1 semanticsAction = (Action1) semanticsValue;
            Modifier3 semanticsModifier = PipelineHelper.chainDefault(ModifierCompanion.instance, semanticsAction);
            // True only when slot 2 holds 4 (bit 8, value 256), meaning scaleProvider changed; the
            // wrapper is then rebuilt around the new provider.
            boolean scaleChanged = (dirty & 0x380) == 256;
            Object scaleValue = composerImpl.rememberedValue();
            if (scaleChanged || scaleValue == empty) {
                scaleValue = new AnimationUpdate(scaleProvider, (byte) 1);
                composerImpl.updateRememberedValue(scaleValue);
            }
            // The caller's modifier is appended after the local semantics and scale elements.
            Modifier3 then = AppUtils.withOnClick(semanticsModifier, (Action1) scaleValue).then(modifier);
            // The outer replace group stays open until end(false) after the layout call, while the
            // inner one opens and closes at once; each start needs its matching end.
            composerImpl.startReplaceGroup(-1003410150);
            composerImpl.startReplaceGroup(212064437);
            composerImpl.end(false);
            DensityScope measurerDensity = (DensityScope) composerImpl.consume(densityLocal);
            Object measurerValue = composerImpl.rememberedValue();
            // Measurer, constraint scope and layout scope come from ConstraintSetHolder only when
            // their slot is empty; otherwise the stored instances are reused.
            androidx.constraintlayout.compose.d measurer = (androidx.constraintlayout.compose.d) (measurerValue == empty
                    ? ConstraintSetHolder.createMeasurer(measurerDensity, composerImpl)
                    : measurerValue);
            Object holderValue = composerImpl.rememberedValue();
            ConstraintScope constraintSetHolder = (ConstraintScope) (holderValue == empty
                    ? ConstraintSetHolder.createLayoutScope(composerImpl)
                    : holderValue);
            Object remeasureValue = composerImpl.rememberedValue();
            if (remeasureValue == empty) {
                // Boolean state starting false, shared by the measure policy and the remeasure
                // helper below.
                remeasureValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(remeasureValue);
            }
            MutableValue mutableValue = (MutableValue) remeasureValue;
            Object scopeValue = composerImpl.rememberedValue();
            androidx.constraintlayout.compose.b layoutScope = (androidx.constraintlayout.compose.b) (scopeValue == empty
                    ? ConstraintSetHolder.createConstraintSet(constraintSetHolder, composerImpl)
                    : scopeValue);
            Object trackerValue = composerImpl.rememberedValue();
            if (trackerValue == empty) {
                // Unit-valued state built with StatePolicies.neverEqual, shared by the measure
                // policy and the content lambda.
                trackerValue = androidx.compose.runtime.k.f(Unit.INSTANCE, StatePolicies.neverEqual);
                composerImpl.updateRememberedValue(trackerValue);
            }
            MutableValue mutableValue2 = (MutableValue) trackerValue;
            // changedInt(257) always receives the same constant, so once its slot is filled it
            // reports no change, and only a new measurer instance rebuilds the policy.
            boolean measurerChanged = composerImpl.changedInstance(measurer) | composerImpl.changedInt(257);
            Object policyValue = composerImpl.rememberedValue();
            if (measurerChanged || policyValue == empty) {
                policyValue = new ConstraintLayoutMeasurePolicy(mutableValue2, measurer, layoutScope, mutableValue,
                        (byte) 0);
                composerImpl.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            Object helpersValue = composerImpl.rememberedValue();
            if (helpersValue == empty) {
                // Remembered without a key, so the helper keeps the first Boolean state and layout
                // scope it was given.
                helpersValue = new ScheduleItemConstraintRemeasure(mutableValue,
                        layoutScope);
                composerImpl.updateRememberedValue(helpersValue);
            }
            kotlin.jvm.functions.Function0 ne = (kotlin.jvm.functions.Function0) helpersValue;
            boolean measurerInstanceChanged = composerImpl.changedInstance(measurer);
            Object layoutSemanticsValue = composerImpl.rememberedValue();
            // Rebuilt whenever the measurer instance changes, so the layout's semantics lambda
            // follows the current measurer.
            if (measurerInstanceChanged || layoutSemanticsValue == empty) {
                layoutSemanticsValue = new ScheduleItemConstraintDesignInfo(
                        measurer);
                composerImpl.updateRememberedValue(layoutSemanticsValue);
            }
            // The content lambda captures the tracker state, constraint scope, remeasure helper
            // and the header inputs; the remembered policy measures it.
            LayoutComposables.multiMeasureLayout(SemanticsModifiers.semantics(then, false, (kotlin.jvm.functions.Function1) layoutSemanticsValue),
                    ComposableLambdas.composableLambda(1200550679, composerImpl,
                            new AvatarHeaderComponentComposeKt$AvatarHeader$$inlined$ConstraintLayout$5(mutableValue2,
                                    constraintSetHolder, ne, step, component, enabled, density, progress)),
                    measurePolicy, composerImpl, 48);
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed on its own; the stored lambda replays
        // it with the same arguments and the caller's changedFlags.
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new AvatarHeaderLambda(component, enabled, scaleProvider, step, modifier, progress,
                    changedFlags);
        }
    }

    /**
     * Lays out a full-width padded column holding the avatar, the username labels and the
     * crowdsource line, and owns the pressed-state scale they share. Slots: component 1-3,
     * actionType 4-6, step 7-9, enabled 10-12, modifier 13-15, progress 16-18, padding 19-21.
     */
    public static final void AvatarHeaderContent(AvatarHeaderComponent component, Action1 actionType,
            ProfileAnimationStep step, boolean enabled, Modifier3 modifier, float progress, ContentPadding2 padding,
            Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(872484737);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(component) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(actionType) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInt(step.ordinal()) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changedFloat(progress) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(padding) ? 1048576 : 524288;
        }
        // All seven slots unchanged gives 2+16+128+1024+8192+65536+524288 = 599186; any other
        // masked value makes the body run.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object sourceValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.empty;
            // One interaction object is remembered and passed both to the pressed-state read and
            // to the click modifier, so the press animation and the click handling see the same
            // object.
            ButtonTheme buttonTheme = (ButtonTheme) (sourceValue == empty ? HashCombiner2.create(composerImpl)
                    : sourceValue);
            // Shrinks the header slightly while it is pressed
            DerivedStateOwner pressScale = androidx.compose.animation.core.b.b(
                    unnamed.InteractionStates.pressedState(buttonTheme, composerImpl).getValue()
                            .booleanValue() ? 0.95F : 1.0F,
                    null, "scaleOnPress", null, composerImpl, 3072, 22);
            UserAction userAction = component.getUserAction();
            Accessibility accessibility = component.getAccessibility();
            // A missing Accessibility yields a null hint rather than an error.
            String hint = accessibility != null ? accessibility.getHint() : null;
            // These are actionType's slot bits. A value of 32 means the action changed and the
            // click wrapper is rebuilt. The same bits are forwarded unshifted to
            // CrowdSourcingSection.
            int actionFlags = dirty & 0x70;
            boolean actionChanged = actionFlags == 32;
            Object clickValue = composerImpl.rememberedValue();
            if (actionChanged || clickValue == empty) {
                clickValue = new ActionWrapper(actionType, (byte) 0);
                composerImpl.updateRememberedValue(clickValue);
            }
            Action1 onClick = (Action1) clickValue;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier3 clickableModifier = ClickableHelper.withUserAction(modifierCompanion, userAction, hint,
                    onClick, buttonTheme, composerImpl, 221190, 0);
            Alignment.Horizontal textFieldKey = ComposeKeys.start;
            // Full width, then the caller's padding; the caller's modifier goes on this column,
            // not on the click modifier.
            Modifier3 columnModifier = ObjectUtils.padding(SizeModifiers.fillWidth(modifier, 1.0F), padding);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(AnimationSpecs.top, textFieldKey,
                    composerImpl, 48);
            // The key hash and current composition locals are captured before the node opens and
            // stored on it just below.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, columnModifier);
            // Column node setup
            composerImpl.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused, and end(true) further down closes it.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, ComposeKeys.setMeasurePolicy, columnPolicy);
            TransitComposables.set(composerImpl, ComposeKeys.setLocalMap, localMap);
            Integer keyHash = hashCode;
            TransitComposables.set(composerImpl, ComposeKeys.setKeyHash, keyHash);
            TransitComposables.completeSetup(composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.setModifier, materialized);
            // The scale lambda is rebuilt only when pressScale itself changes, so AvatarHeader
            // gets the same lambda while the animated value moves.
            boolean scaleChanged = composerImpl.changed(pressScale);
            Object scaleValue = composerImpl.rememberedValue();
            if (scaleChanged || scaleValue == empty) {
                scaleValue = new ScaleLambda(pressScale, (byte) 0);
                composerImpl.updateRememberedValue(scaleValue);
            }
            Action ne = (Action) scaleValue;
            int shifted = dirty << 3;
            // Bit mapping for AvatarHeader: component stays at 0xe, enabled moves from 0x1c00 to
            // 0x70 by >>6, step moves from 0x380 to 0x1c00 by <<3, and progress stays at 0x70000.
            // The scaleProvider and modifier slots are zero, so AvatarHeader compares those
            // itself.
            AvatarHeader(component, enabled, ne, step, clickableModifier, progress, composerImpl,
                    dirty & 0xe | dirty >> 6 & 0x70 | shifted & 0x1c00 | 0x70000 & dirty);
            // UserNameCompose gets the current scale as a float read here, plus the offset click
            // modifier. actionType moves from 0x70 to 0x1c00 by <<6, enabled from 0x1c00 to 0xe000
            // by <<3, and step from 0x380 to 0x380000 by <<12.
            UserNameCompose(component.getFirstUsername(), component.getSecondUsername(), component.getAccessibility(),
                    actionType, enabled, ((Number) pressScale.getValue()).floatValue(), step,
                    AppUiUtils.offsetModifier$default(clickableModifier, 1.0F, 0.0F, 2), composerImpl,
                    shifted & 0xe000 | dirty << 6 & 0x1c00 | dirty << 12 & 0x380000);
            // The 0x6000 bits fill the modifier slot, so CrowdSourcingSection skips its own
            // changed(modifier) check; actionType, step and enabled keep their positions.
            CrowdSourcingSection(component.getCrowdsourceSection(), actionType, step, enabled,
                    AppUiUtils.offsetModifier$default(modifierCompanion, 1.0F, 0.0F, 2), composerImpl,
                    actionFlags | 0x6000 | dirty & 0x380 | dirty & 0x1c00);
            // Closes the column node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SurveyContentLambda(component, actionType, step, enabled, modifier, progress,
                    padding, changedFlags);
        }
    }

    /**
     * Draws the crowdsource date as uppercased caption text whose offset and layer follow an
     * animatable tied to the step. Slots: section 1-3, actionType 4-6, step 7-9, enabled 10-12,
     * modifier 13-15.
     */
    public static final void CrowdSourcingSection(CrowdsourceSection section, Action1 actionType,
            ProfileAnimationStep step, boolean enabled, Modifier3 modifier, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2065415481);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(section) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(actionType) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInt(step.ordinal()) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // All five slots unchanged gives 2+16+128+1024+8192 = 9362 under mask 0x2493, and only
        // then may the body be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.localDensity);
            Object sourceValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.empty;
            ButtonTheme buttonTheme = (ButtonTheme) (sourceValue == empty ? HashCombiner2.create(composerImpl)
                    : sourceValue);
            UserAction tapAction = section.getTapAction();
            Accessibility accessibility = section.getAccessibility();
            String hint = accessibility != null ? accessibility.getHint() : null;
            boolean actionChanged = (dirty & 0x70) == 32;
            Object clickValue = composerImpl.rememberedValue();
            if (actionChanged || clickValue == empty) {
                clickValue = new ActionWrapper(actionType, (byte) 1);
                composerImpl.updateRememberedValue(clickValue);
            }
            // Built outward from the caller's modifier in this order: tap handling with the
            // section's action and hint, then padding, then accessibility with actionType.
            // Modifier bits move from 0xe000 to 0xe by >>12, and actionType bits from 0x70 to
            // 0x380 by <<3.
            Modifier3 sectionModifier = ClickableHelper.withAccessibility(
                    ObjectUtils.padding(ClickableHelper.withUserAction(modifier, tapAction, hint,
                            (Action1) clickValue, buttonTheme, composerImpl, dirty >> 12 & 0xe | 0x36000, 0),
                            0.0F, 12.0F, 0.0F, 0.0F, 13),
                    section.getAccessibility(), actionType, false, false, null, composerImpl, dirty << 3 & 0x380, 28);
            Alignment.Horizontal textFieldKey = ComposeKeys.start;
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(AnimationSpecs.top, textFieldKey,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, sectionModifier);
            // Column node setup
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, ComposeKeys.setMeasurePolicy, columnPolicy);
            TransitComposables.set(composerImpl, ComposeKeys.setLocalMap, localMap);
            Integer keyHash = hashCode;
            TransitComposables.set(composerImpl, ComposeKeys.setKeyHash, keyHash);
            TransitComposables.completeSetup(composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.setModifier, materialized);
            // The start value comes from the step only while the slot is empty: Nearby starts at 0
            // and Home at 1. Later step changes don't reset it; the launched effect receives the
            // new step instead. Any other step goes to ErrorUtil.unexpectedBranch.
            Object transitionValue = composerImpl.rememberedValue();
            if (transitionValue == empty) {
                float initial;
                switch (step) {
                    case Nearby:
                        initial = 0.0F;
                        break;
                    case Home:
                        initial = 1.0F;
                        break;
                    default:
                        ErrorUtil.unexpectedBranch();
                        return;
                }
                transitionValue = CoroutineIntrinsics.animatable(initial);
                composerImpl.updateRememberedValue(transitionValue);
            }
            androidx.compose.animation.core.a transition = (androidx.compose.animation.core.a) transitionValue;
            // Rebuilt when step's slot reads changed (256 in bits 7-9) or a different animatable
            // instance is stored.
            boolean effectChanged = (dirty & 0x380) == 256 | composerImpl.changedInstance(transition);
            Object effectValue = composerImpl.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new AvatarHeaderComponentComposeKt$CrowdSourcingSection$1$1$1(step, transition, null);
                composerImpl.updateRememberedValue(effectValue);
            }
            // Launched with step as its key argument.
            LaunchedEffects.launchedEffect(composerImpl, (BinaryInvoker) effectValue, step);
            SmartString sinceDate = section.getSinceDate();
            TextStyle textStyle = TextStyleDefaults.captionStyle;
            LetterCase letterCase = LetterCase.Uppercased;
            // The offset lambda depends on both the animatable and density, so it is rebuilt when
            // either changes.
            boolean offsetChanged = composerImpl.changedInstance(transition) | composerImpl.changed(density);
            Object offsetValue = composerImpl.rememberedValue();
            if (offsetChanged || offsetValue == empty) {
                offsetValue = new TaggedAction(transition, density, (byte) 10);
                composerImpl.updateRememberedValue(offsetValue);
            }
            Action1 offsetAction = (Action1) offsetValue;
            Modifier3 offsetModifier = AppUtils.withOnClick(ModifierCompanion.instance, offsetAction);
            boolean transitionChanged = composerImpl.changedInstance(transition);
            Object layerValue = composerImpl.rememberedValue();
            if (transitionChanged || layerValue == empty) {
                // Tag 2 of FillLambda; UserNameCompose builds tags 0 and 1 of the same class over
                // its own animatable.
                layerValue = new FillLambda(transition, (byte) 2);
                composerImpl.updateRememberedValue(layerValue);
            }
            Modifier3 layerModifier = BorderStrokeFactory.withLayer(offsetModifier, (Action1) layerValue);
            Object textSemanticsValue = composerImpl.rememberedValue();
            if (textSemanticsValue == empty) {
                textSemanticsValue = new ModifierLambda((byte) 28);
                composerImpl.updateRememberedValue(textSemanticsValue);
            }
            // Caption style and uppercase. enabled keeps slot 3 (0x1c00), and 0x6000 fills the
            // letter-case slot so the callee doesn't compare it.
            PillTextUtils.showLinkText(sinceDate,
                    PipelineHelper.chainDefault(layerModifier, (Action1) textSemanticsValue), textStyle, enabled,
                    letterCase, 0, false, 0, 0, composerImpl, dirty & 0x1c00 | 0x6000, 0, 2016);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComponentRenderer(section, actionType, step, enabled, modifier, changedFlags,
                    (byte) 0);
        }
    }

    /**
     * Shows two username labels in a column, each with its own width-based offset and layer lambda
     * over one shared animatable. Slots: first 1-3, second 4-6, accessibility 7-9, actionType
     * 10-12, enabled 13-15, scale 16-18, step 19-21, modifier 22-24.
     */
    public static final void UserNameCompose(Label firstUsername, Label secondUsername, Accessibility accessibility,
            Action1 actionType, boolean enabled, float scale, ProfileAnimationStep step, Modifier3 modifier,
            Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(619396292);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(firstUsername) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(secondUsername) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(accessibility) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(actionType) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changedFloat(scale) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInt(step.ordinal()) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(modifier) ? 8388608 : 4194304;
        }
        // All eight slots unchanged gives 599186 + 4194304 = 4793490; any other masked value makes
        // the body run.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object transitionValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.empty;
            // These start values are the opposite of CrowdSourcingSection's: Nearby starts at 1
            // and Home at 0.
            if (transitionValue == empty) {
                float initial;
                switch (step) {
                    case Nearby:
                        initial = 1.0F;
                        break;
                    case Home:
                        initial = 0.0F;
                        break;
                    default:
                        ErrorUtil.unexpectedBranch();
                        return;
                }
                transitionValue = CoroutineIntrinsics.animatable(initial);
                composerImpl.updateRememberedValue(transitionValue);
            }
            androidx.compose.animation.core.a transition = (androidx.compose.animation.core.a) transitionValue;
            // A value of 1048576 in bits 19-21 means step changed, which rebuilds the effect
            // lambda.
            boolean effectChanged = (dirty & 0x380000) == 1048576 | composerImpl.changedInstance(transition);
            Object effectValue = composerImpl.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new AvatarHeaderComponentComposeKt$UserNameCompose$1$1(step, transition, null);
                composerImpl.updateRememberedValue(effectValue);
            }
            LaunchedEffects.launchedEffect(composerImpl, (BinaryInvoker) effectValue, step);
            Alignment.Horizontal textFieldKey = ComposeKeys.start;
            // dirty >> 3 moves every slot down one place: accessibility goes from 0x380 to 0x70,
            // actionType from 0x1c00 to 0x380, and secondUsername from 0x70 to 0xe.
            int shifted = dirty >> 3;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier3 accessibilityModifier = AccessibilityModifiers.accessibility(modifierCompanion,
                    accessibility, actionType, false, false, null, composerImpl,
                    shifted & 0x380 | (shifted & 0x70 | 0xc06), 24);
            Object semanticsValue = composerImpl.rememberedValue();
            if (semanticsValue == empty) {
                semanticsValue = new ModifierLambda((byte) 24);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            // Accessibility comes first, then the fixed semantics lambda, then the caller's
            // modifier; the scale lambda is added after them.
            Modifier3 then = PipelineHelper.chainWithFlag(accessibilityModifier, false,
                    (Action1) semanticsValue).then(modifier);
            // 131072 in bits 16-18 means the scale float changed; the ElevationLambda is then
            // rebuilt so the column uses the new scale.
            boolean scaleChanged = (0x70000 & dirty) == 131072;
            Object scaleValue = composerImpl.rememberedValue();
            if (scaleChanged || scaleValue == empty) {
                scaleValue = new ElevationLambda((byte) 2, scale);
                composerImpl.updateRememberedValue(scaleValue);
            }
            Modifier3 columnModifier = AppUtils.withOnClick(then, (Action1) scaleValue);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(AnimationSpecs.top, textFieldKey,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, columnModifier);
            // Column node setup
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, ComposeKeys.setMeasurePolicy, columnPolicy);
            TransitComposables.set(composerImpl, ComposeKeys.setLocalMap, localMap);
            Integer keyHash = hashCode;
            TransitComposables.set(composerImpl, ComposeKeys.setKeyHash, keyHash);
            TransitComposables.completeSetup(composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.setModifier, materialized);
            // Width from the upper 32 bits of the packed size
            int width = (int) (composerImpl.consume(androidx.compose.ui.platform.WindowInfoKt.getLocalWindowInfo())
                    .a() >> 32);
            // Both offset lambdas depend on the window width and the animatable, with tag 0 for
            // the first label and tag 1 for the second. For example, a packed size of (1080L <<
            // 32) | 2400 yields width 1080.
            boolean firstOffsetChanged = composerImpl.changedInt(width) | composerImpl.changedInstance(transition);
            Object firstOffsetValue = composerImpl.rememberedValue();
            if (firstOffsetChanged || firstOffsetValue == empty) {
                firstOffsetValue = new AlignmentOffsetAction(width, transition, (byte) 0);
                composerImpl.updateRememberedValue(firstOffsetValue);
            }
            Modifier3 firstOffset = AppUtils.withOnClick(modifierCompanion, (Action1) firstOffsetValue);
            boolean firstLayerChanged = composerImpl.changedInstance(transition);
            Object firstLayerValue = composerImpl.rememberedValue();
            if (firstLayerChanged || firstLayerValue == empty) {
                firstLayerValue = new FillLambda(transition, (byte) 0);
                composerImpl.updateRememberedValue(firstLayerValue);
            }
            Modifier3 firstLayer = BorderStrokeFactory.withLayer(firstOffset, (Action1) firstLayerValue);
            Object firstSemanticsValue = composerImpl.rememberedValue();
            if (firstSemanticsValue == empty) {
                firstSemanticsValue = new ModifierLambda((byte) 25);
                composerImpl.updateRememberedValue(firstSemanticsValue);
            }
            Modifier3 firstModifier = PipelineHelper.chainDefault(firstLayer, (Action1) firstSemanticsValue);
            // enabled moves from slot 4 (0xe000) to slot 1 (0x70) by >>9 for both labels; the
            // first username keeps its bits at 0xe.
            int enabledFlags = dirty >> 9 & 0x70;
            LabelViews.labelText(firstUsername, enabled, firstModifier, 0, 1, false, 3, null, null, composerImpl,
                    dirty & 0xe | 0x6000 | enabledFlags, 424);
            boolean secondOffsetChanged = composerImpl.changedInt(width) | composerImpl.changedInstance(transition);
            Object secondOffsetValue = composerImpl.rememberedValue();
            if (secondOffsetChanged || secondOffsetValue == empty) {
                secondOffsetValue = new AlignmentOffsetAction(width, transition, (byte) 1);
                composerImpl.updateRememberedValue(secondOffsetValue);
            }
            Modifier3 secondOffset = AppUtils.withOnClick(modifierCompanion, (Action1) secondOffsetValue);
            boolean secondLayerChanged = composerImpl.changedInstance(transition);
            Object secondLayerValue = composerImpl.rememberedValue();
            if (secondLayerChanged || secondLayerValue == empty) {
                secondLayerValue = new FillLambda(transition, (byte) 1);
                composerImpl.updateRememberedValue(secondLayerValue);
            }
            Modifier3 secondLayer = BorderStrokeFactory.withLayer(secondOffset, (Action1) secondLayerValue);
            Object secondSemanticsValue = composerImpl.rememberedValue();
            if (secondSemanticsValue == empty) {
                secondSemanticsValue = new ModifierLambda((byte) 26);
                composerImpl.updateRememberedValue(secondSemanticsValue);
            }
            // The second label takes secondUsername's bits from shifted (0x70 >> 3 = 0xe) and the
            // same enabled bits.
            LabelViews.labelText(secondUsername, enabled,
                    PipelineHelper.chainDefault(secondLayer, (Action1) secondSemanticsValue), 0, 1, false, 3,
                    null, null, composerImpl, shifted & 0xe | 0x6000 | enabledFlags, 424);
            // Closes the column node.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new UserNameLambda(firstUsername, secondUsername, accessibility, actionType, enabled,
                    scale, step, modifier, changedFlags);
        }
    }

    /**
     * Creates five animatable values and an infinite rotation in the caller's group and returns
     * them as HeaderTransitions. It opens no group of its own, so callers must invoke it
     * unconditionally at the same point in composition to keep the slot order stable.
     */
    public static final HeaderTransitions updateHeaderTransitions(ProfileAnimationStep step,
            ComposerImpl composerImpl) {
        Context context = composerImpl.consume(CompositionLocals.localContext);
        DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.localDensity);
        Object homeProgressValue = composerImpl.rememberedValue();
        // Start value for nearbyProgress: it stays 1 for Nearby and becomes 0 for Home, the
        // reverse of the other step-based values.
        float nearbyInitial = 1.0F;
        Object empty = ComposeDefaults.empty;
        // Home, secondary and header progress each start at 0 for Nearby and 1 for Home; the step
        // is read only while the slot is empty.
        if (homeProgressValue == empty) {
            float initial;
            switch (step) {
                case Nearby:
                    initial = 0.0F;
                    break;
                case Home:
                    initial = 1.0F;
                    break;
                default:
                    ErrorUtil.unexpectedBranch();
                    return null;
            }
            homeProgressValue = CoroutineIntrinsics.animatable(initial);
            composerImpl.updateRememberedValue(homeProgressValue);
        }
        androidx.compose.animation.core.a homeProgress = (androidx.compose.animation.core.a) homeProgressValue;
        Object crownHeightValue = composerImpl.rememberedValue();
        if (crownHeightValue == empty) {
            // Crown height always starts at 0, whatever the step.
            crownHeightValue = CoroutineIntrinsics.animatable(0.0F);
            composerImpl.updateRememberedValue(crownHeightValue);
        }
        androidx.compose.animation.core.a crownHeight = (androidx.compose.animation.core.a) crownHeightValue;
        Object secondaryProgressValue = composerImpl.rememberedValue();
        if (secondaryProgressValue == empty) {
            float initial;
            switch (step) {
                case Nearby:
                    initial = 0.0F;
                    break;
                case Home:
                    initial = 1.0F;
                    break;
                default:
                    ErrorUtil.unexpectedBranch();
                    return null;
            }
            secondaryProgressValue = CoroutineIntrinsics.animatable(initial);
            composerImpl.updateRememberedValue(secondaryProgressValue);
        }
        androidx.compose.animation.core.a secondaryProgress = (androidx.compose.animation.core.a) secondaryProgressValue;
        Object headerProgressValue = composerImpl.rememberedValue();
        if (headerProgressValue == empty) {
            float initial;
            switch (step) {
                case Nearby:
                    initial = 0.0F;
                    break;
                case Home:
                    initial = 1.0F;
                    break;
                default:
                    ErrorUtil.unexpectedBranch();
                    return null;
            }
            headerProgressValue = CoroutineIntrinsics.animatable(initial);
            composerImpl.updateRememberedValue(headerProgressValue);
        }
        androidx.compose.animation.core.a headerProgress = (androidx.compose.animation.core.a) headerProgressValue;
        Object nearbyProgressValue = composerImpl.rememberedValue();
        if (nearbyProgressValue == empty) {
            switch (step) {
                case Nearby:
                    break;
                case Home:
                    nearbyInitial = 0.0F;
                    break;
                default:
                    ErrorUtil.unexpectedBranch();
                    return null;
            }
            nearbyProgressValue = CoroutineIntrinsics.animatable(nearbyInitial);
            composerImpl.updateRememberedValue(nearbyProgressValue);
        }
        androidx.compose.animation.core.a nearbyProgress = (androidx.compose.animation.core.a) nearbyProgressValue;
        // The step effect is rebuilt when the step ordinal or any of the four step-based
        // animatables changes; crown height is not part of it.
        boolean stepChanged = composerImpl.changedInt(step.ordinal()) | composerImpl.changedInstance(headerProgress)
                | composerImpl.changedInstance(nearbyProgress) | composerImpl.changedInstance(homeProgress)
                | composerImpl.changedInstance(secondaryProgress);
        Object stepEffectValue = composerImpl.rememberedValue();
        if (stepChanged || stepEffectValue == empty) {
            AvatarHeaderComponentComposeKt$updateHeaderTransitions$1$1 stepEffect = new AvatarHeaderComponentComposeKt$updateHeaderTransitions$1$1(
                    step, headerProgress, nearbyProgress, homeProgress, secondaryProgress, null);
            composerImpl.updateRememberedValue(stepEffect);
            stepEffectValue = stepEffect;
        }
        // Launched with step as its key argument.
        LaunchedEffects.launchedEffect(composerImpl, (BinaryInvoker) stepEffectValue, step);
        boolean crownChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(crownHeight)
                | composerImpl.changed(density);
        Object crownEffectValue = composerImpl.rememberedValue();
        if (crownChanged || crownEffectValue == empty) {
            crownEffectValue = new AvatarHeaderComponentComposeKt$updateHeaderTransitions$2$1(context, crownHeight,
                    density, null);
            composerImpl.updateRememberedValue(crownEffectValue);
        }
        // This effect takes a fixed string as its key argument, unlike the step effect; its lambda
        // is rebuilt when the context, crownHeight or density changes.
        LaunchedEffects.launchedEffect(composerImpl, (BinaryInvoker) crownEffectValue, "crown height animation");
        // Swings between -10 and 7 over a 5000 ms tween with 0 delay, and RepeatMode.Reverse runs
        // it back, so one full back-and-forth takes 10000 ms.
        AnimatedFloatState crownRotation = InfiniteTransitions.animateFloat(
                InfiniteTransitions.remember("infinite crown rotation", composerImpl, 0), -10.0F, 7.0F,
                AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(5000, 0, EasingCurve.defaultEasing, 2),
                        RepeatMode.Reverse, 0L, 4),
                "crown rotation", composerImpl, 29064, 0);
        // The argument order differs from the creation order: header, nearby, home, crown height,
        // rotation, secondary.
        return new HeaderTransitions(headerProgress, nearbyProgress, homeProgress, crownHeight, crownRotation,
                secondaryProgress);
    }
}
