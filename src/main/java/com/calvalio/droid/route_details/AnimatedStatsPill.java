/*
 * Draws a stats pill inside a box-with-constraints scope, either fixed or animated. Each invoke
 * gets the box scope, the composer and change flags, and first decides whether the pass may be
 * skipped. When isReduceMotionEnabled() is true it renders with a density-based offset provider.
 * Otherwise it animates an offset and a shadow toward targets chosen from `expanded` and the box
 * height. Both paths end in UiHelpers.renderStatsPillButton, and each helper lambda is cached in
 * the composer's remembered slots.
 */
package com.calvalio.droid.route_details;

import sydeto.java.src.StatsPill;

import kotlin.Unit;

import unnamed.AnimationSpecs;
import unnamed.Action0;
import unnamed.ComposableFunction;
import unnamed.Action3;
import unnamed.AppUiUtils;
import unnamed.BinaryInvoker;
import unnamed.BoxConstraintsScope;
import unnamed.ComposeDefaults;
import unnamed.DensityConversions;
import unnamed.DensityLambda;
import unnamed.DensityScope;
import unnamed.DerivedStateOwner;
import unnamed.EasingCurve;
import unnamed.EasingLambda;
import unnamed.EmptyLambda;
import unnamed.AccessibilityUtils;
import unnamed.ModifierCompanion;
import unnamed.MutableValue;
import unnamed.StateReadLambda;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UiHelpers;

/**
 * invoke expects a BoxConstraintsScope, a UiComposer and an Integer, in that order; any other type
 * fails the casts.
 */
public final class AnimatedStatsPill implements Action3 {

    public final StatsPill pill;

    public final DensityScope density;

    public final boolean showLabel;

    public final ComposableFunction onClick;

    /**
     * Read on each animated pass to pick both targets, and captured by the remembered effect,
     * which is rebuilt whenever the composer reports this holder changed.
     */
    public final MutableValue expanded;

    public AnimatedStatsPill(StatsPill pill, DensityScope density, boolean showLabel, ComposableFunction onClick, MutableValue expanded) {
        this.pill = pill;
        this.density = density;
        this.showLabel = showLabel;
        this.onClick = onClick;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope boxScope = (BoxConstraintsScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = (Integer) obj3;
        boxScope.getClass();
        // Bits 1-2 record whether the box scope changed; when the caller left them zero they are
        // filled here, 4 for changed and 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= ((UiComposerImpl) composer).changed(boxScope) ? 4 : 2;
        }
        // Masks bits 0, 1 and 4, and only the value 18 lets shouldExecute skip: flags 18 mask to
        // 18, while flags 20 (scope changed) mask to 16 and force a run.
        boolean shouldRun = (flags & 0x13) != 18;
        int skipBit = flags & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        boolean execute = composerImpl.shouldExecute(skipBit, shouldRun);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            boolean enabled = AccessibilityUtils.isReduceMotionEnabled();
            ModifierCompanion modifier = ModifierCompanion.instance;
            StatsPill pill = this.pill;
            DensityScope density = this.density;
            boolean showLabel = this.showLabel;
            ComposableFunction onClick = this.onClick;
            Object empty = ComposeDefaults.empty;
            // Fixed path with no tween: the offset provider is built from density and rebuilt only
            // when the composer reports density changed.
            if (enabled) {
                composerImpl.startReplaceGroup(692844206);
                boolean densityChanged = composerImpl.changed(density);
                Object offset = composerImpl.rememberedValue();
                if (densityChanged || offset == empty) {
                    offset = new DensityLambda(density, (byte) 2);
                    composerImpl.updateRememberedValue(offset);
                }
                Action0 offsetProvider = (Action0) offset;
                Object shadow = composerImpl.rememberedValue();
                // The shadow provider has no key, so it is created on the first pass and reused
                // afterwards.
                if (shadow == empty) {
                    shadow = new EmptyLambda((byte) 8);
                    composerImpl.updateRememberedValue(shadow);
                }
                UiHelpers.renderStatsPillButton(pill, offsetProvider, modifier, showLabel, 0, onClick, (Action0) shadow, composerImpl, 1573248);
                composerImpl.end(false);
                return unit;
            }
            composerImpl.startReplaceGroup(693202659);
            composerImpl.end(false);
            // Float.compare below is used because == against NaN is always false; for a collapsed
            // pill with maxHeight 400 the target is -400.
            MutableValue expanded = this.expanded;
            // Expanded: slide to 31dp; collapsed: hide above the box (or -160 when its height is unknown)
            float target = ((Boolean) expanded.getValue()).booleanValue() ? DensityConversions.dpToPx(31.0F, density)
                    : Float.compare(boxScope.maxHeight(), Float.NaN) == 0 ? -160.0F : -boxScope.maxHeight();
            Object easing = composerImpl.rememberedValue();
            if (easing == empty) {
                easing = new EasingLambda((byte) 4);
                composerImpl.updateRememberedValue(easing);
            }
            // The offset target goes to b.a with tween(600, 0, easing) and label DisplayRank, so
            // each new target, such as expanded to collapsed, is handed over on the next pass.
            DerivedStateOwner offsetState = androidx.compose.animation.core.b.a(target, AnimationSpecs.tween(600, 0, (androidx.compose.animation.core.Easing) easing, 2),
                    "DisplayRank", null, composerImpl, 432, 8);
            // The shadow target is 16 when expanded and 0 otherwise, passed with a longer
            // tween(1000, ...) labelled DisplayRankShadow.
            DerivedStateOwner shadowState = androidx.compose.animation.core.b.b(((Boolean) expanded.getValue()).booleanValue() ? 16.0F : 0.0F,
                    AnimationSpecs.tween(1000, 0, null, 6), "DisplayRankShadow", null, composerImpl, 3120, 20);
            Boolean boolValueOf = Boolean.TRUE;
            boolean expandedChanged = composerImpl.changed(expanded);
            Object expandEffect = composerImpl.rememberedValue();
            // Rebuilt when `expanded` changes, and registered with rememberSavedStateHolder under
            // the constant key Boolean.TRUE.
            if (expandedChanged || expandEffect == empty) {
                expandEffect = new StatsPillComposeKt$AnimatedStatsPill$2$3$1(expanded, null);
                composerImpl.updateRememberedValue(expandEffect);
            }
            AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) expandEffect, boolValueOf);
            boolean offsetChanged = composerImpl.changed(offsetState);
            Object offsetReader = composerImpl.rememberedValue();
            // Each reader is rebuilt only when its state object changes, not when the animated
            // value inside it moves.
            if (offsetChanged || offsetReader == empty) {
                offsetReader = new StateReadLambda(offsetState, (byte) 8);
                composerImpl.updateRememberedValue(offsetReader);
            }
            Action0 offsetProvider = (Action0) offsetReader;
            boolean shadowChanged = composerImpl.changed(shadowState);
            Object shadowReader = composerImpl.rememberedValue();
            if (shadowChanged || shadowReader == empty) {
                shadowReader = new StateReadLambda(shadowState, (byte) 9);
                composerImpl.updateRememberedValue(shadowReader);
            }
            UiHelpers.renderStatsPillButton(pill, offsetProvider, modifier, showLabel, 0, onClick, (Action0) shadowReader, composerImpl, 384);
            return unit;
        }
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
