/*
 * Composes the profile home screen. It reads the density, the status-bar and navigation-bar insets
 * and the window size. It remembers a height state, a measurer, a saveable grid state and two
 * animatables, and effects keyed on the animation step drive those animatables. An offset modifier
 * is built from these values, and the grid itself is drawn by ProfileHomeContent inside a box with
 * constraints. When endRestartGroup returns a scope, a restart block is set on it so the function
 * reruns with the same arguments.
 */
package com.calvalio.droid.profile_home;

import androidx.compose.runtime.k;

import sydeto.java.src.ProfileHome;

import java.util.WeakHashMap;

import unnamed.Action1;
import unnamed.AnimationInvoker;
import unnamed.AppUiUtils;
import unnamed.ArrayUtil;
import unnamed.BinaryInvoker;
import unnamed.ColorSpecHelper;
import unnamed.ComposableLambdas;
import unnamed.ComposeDefaults;
import unnamed.ComposeLambda2;
import unnamed.ComposeScopeUpdate;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ConstraintBoxes;
import unnamed.ContentColorLocal;
import unnamed.ContentMeasurer;
import unnamed.ContentMeasurers;
import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.CubicBezierEasing;
import unnamed.DensityScope;
import unnamed.DispatchingInvoker;
import unnamed.Dp;
import unnamed.ErrorUtil;
import kotlin.jvm.functions.Function0;
import unnamed.HomeOffsetBlock;
import unnamed.InsetsHolder;
import unnamed.LambdaSwitch;
import androidx.compose.foundation.lazy.grid.b.Companion;
import androidx.compose.foundation.lazy.grid.b;
import unnamed.LayoutModifiers;
import unnamed.LazyListAnchorState;
import unnamed.Modifier3;
import unnamed.MutableValue;
import unnamed.ObjectUtils;
import unnamed.PipelineHelper;
import unnamed.SaveableStates;
import unnamed.SemanticsLambda;
import unnamed.SideSheetHelper;
import unnamed.SizeModifiers;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.platform.WindowInfo;
import unnamed.o02;
import unnamed.AnimatableFactory;

public abstract class ProfileHomeScreenKt {
    /**
     * Control points (0.34, 1.15) and (0.64, 1.0); the first y value above 1 makes the curve pass
     * the end value before settling on it.
     */
    public static final CubicBezierEasing overshootEasing = new CubicBezierEasing(0.34f, 1.15f, 0.64f, 1.0f);

    public static final void ProfileHomeCompose(ProfileHome profileHome, Action1 onItemClick, Action1 onNavigate, ProfileAnimationStep profileAnimationStep, float topPadding, boolean isExpanded, Modifier3 modifier, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1252174303);
        // Each parameter owns a three-bit slot, starting at bit 1. A changed value sets the slot's
        // upper value (4, 32, 256, …) and an unchanged one its lower value (2, 16, 128, …), ORed
        // with what the caller passed.
        int flags = changedFlags | (composerImpl.changed(profileHome) ? 4 : 2) | (composerImpl.changedInstance(onItemClick) ? 32 : 16)
                | (composerImpl.changedInstance(onNavigate) ? 256 : 128)
                | (composerImpl.changedInt(profileAnimationStep.ordinal()) ? 2048 : 1024)
                | (composerImpl.changedFloat(topPadding) ? 16384 : 8192) | (composerImpl.changedBoolean(isExpanded) ? 131072 : 65536)
                | (composerImpl.changed(modifier) ? 1048576 : 524288);
        // 0x92492 is the lower value in all seven slots, so the body may be skipped only when
        // every parameter reports unchanged and bit 0 is clear; the composer still makes the final
        // decision.
        if (composerImpl.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.density);
            WeakHashMap insetsViews = InsetsHolder.viewMap;
            int statusBarTop = SideSheetHelper.rememberViewState(composerImpl).statusBarInsets.currentInsets().top;
            float bottomPadding = density.intToDp(SideSheetHelper.rememberViewState(composerImpl).navigationInsets.currentInsets().bottom);
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (remembered == empty) {
                // Starts at 167 dp, is created on the first composition and is kept across
                // recompositions; it is handed to the content as its animation state.
                remembered = k.g(new Dp(167.0f));
                composerImpl.updateRememberedValue(remembered);
            }
            MutableValue animationState = (MutableValue) remembered;
            ContentMeasurer measurer = ContentMeasurers.rememberMeasurer(composerImpl);
            Object[] saveInputs = new Object[1];
            int size = profileHome.getComponents().size();
            // Created anew on each composition with the current component count; it becomes the
            // input to rememberSaved and is captured by the saver and the initializer.
            LazyListAnchorState anchorState = new LazyListAnchorState(size);
            saveInputs[0] = anchorState;
            Companion layoutDefaults = b.Companion;
            Saver gridSaver = androidx.compose.foundation.lazy.grid.b.w;
            Saver saver = AppUiUtils.listSaver(new ComposeLambda2((byte) 28), new LambdaSwitch(anchorState, (byte) 16));
            boolean initChanged = composerImpl.changedInt(0) | composerImpl.changedInt(0) | composerImpl.changedInstance(anchorState);
            Object initializer = composerImpl.rememberedValue();
            if (initChanged || initializer == empty) {
                initializer = new DispatchingInvoker(anchorState, (byte) 6);
                composerImpl.updateRememberedValue(initializer);
            }
            // The grid state comes from the saver and initializer built above and is the scroll
            // state handed down to the grid.
            androidx.compose.foundation.lazy.grid.b gridState = (androidx.compose.foundation.lazy.grid.b) SaveableStates.rememberSaved(saveInputs, saver, null, (Function0) initializer, composerImpl, 0, 4);
            Object stepProgress = composerImpl.rememberedValue();
            if (stepProgress == empty) {
                float initialProgress;
                // Only the first composition picks the start value: 0 for Nearby and 1 for Home.
                // Later step changes are left to the effect below, and any other value goes to
                // noWhenBranchMatched and returns.
                switch (profileAnimationStep) {
                    case Nearby:
                        initialProgress = 0.0f;
                        break;
                    case Home:
                        initialProgress = 1.0f;
                        break;
                    default:
                        ErrorUtil.noWhenBranchMatched();
                        return;
                }
                stepProgress = AnimatableFactory.create(initialProgress);
                composerImpl.updateRememberedValue(stepProgress);
            }
            final androidx.compose.animation.core.a progress = (androidx.compose.animation.core.a) stepProgress;
            int stepFlags = flags & 0x1c00;
            // Bits 0x1c00 are the step's slot, and 2048 there means the step changed, which
            // rebuilds the effect block with the new step.
            boolean progressChanged = stepFlags == 2048 | composerImpl.changedInstance(progress);
            Object progressEffect = composerImpl.rememberedValue();
            if (progressChanged || progressEffect == empty) {
                progressEffect = new ProfileHomeScreenKt$ProfileHomeCompose$1$1(profileAnimationStep, progress, null);
                composerImpl.updateRememberedValue(progressEffect);
            }
            // Keyed on the step, so a step change gives the effect a new key.
            AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) progressEffect, profileAnimationStep);
            // The start delay grows with the component count: 16 for each component beyond three,
            // on top of 500. For example, 10 components give 7 × 16 + 500 = 612, and two
            // components give 500.
            final float animationDelay = Math.max(0, profileHome.getComponents().size() - 3) * 16.0f + 500.0f;
            final int delayMillis = (int) animationDelay;
            Object homeProgressValue = composerImpl.rememberedValue();
            if (homeProgressValue == empty) {
                // Starts at 1 when the first step is Home and at 0 otherwise, with no early return
                // for other steps.
                homeProgressValue = AnimatableFactory.create(profileAnimationStep == ProfileAnimationStep.Home ? 1.0f : 0.0f);
                composerImpl.updateRememberedValue(homeProgressValue);
            }
            final androidx.compose.animation.core.a homeProgress = (androidx.compose.animation.core.a) homeProgressValue;
            // Rebuilt when the step, this animatable or the delay changes, so a new component
            // count also refreshes the effect.
            boolean homeChanged = stepFlags == 2048 | composerImpl.changedInstance(homeProgress) | composerImpl.changedInt(delayMillis);
            Object homeEffect = composerImpl.rememberedValue();
            if (homeChanged || homeEffect == empty) {
                homeEffect = new ProfileHomeScreenKt$ProfileHomeCompose$2$1(profileAnimationStep, homeProgress, delayMillis, null);
                composerImpl.updateRememberedValue(homeEffect);
            }
            AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) homeEffect, profileAnimationStep);
            WindowInfo windowState = composerImpl.consume(o02.u);
            // The window size is packed into one long: low 32 bits and high 32 bits
            final int windowHeight = (int) (windowState.a() & 0xffffffffL);
            // The arithmetic shift keeps the high half; for example, a packed value of (1080 <<
            // 32) | 2340 gives a width of 1080 and a height of 2340.
            int windowWidth = (int) (windowState.a() >> 32);
            final Modifier3 sizedModifier = modifier.then(SizeModifiers.FillBothSpec);
            // Slot checks read the flags directly: 0xe000 equal to 16384 means the top padding
            // changed, 0xe equal to 4 means the profile changed, and 0x70000 equal to 131072 means
            // the expanded flag changed. Together with density, progress and window size, these
            // cover every value the offset block captures.
            boolean offsetChanged = (flags & 0xe000) == 16384 | composerImpl.changed(density) | (flags & 0xe) == 4
                    | (flags & 0x70000) == 131072 | composerImpl.changedInstance(progress) | composerImpl.changedInt(windowHeight)
                    | composerImpl.changedInt(windowWidth);
            Object offsetBlock = composerImpl.rememberedValue();
            if (offsetChanged || offsetBlock == empty) {
                offsetBlock = new HomeOffsetBlock(density, topPadding, profileHome, isExpanded, progress, windowHeight, windowWidth);
                composerImpl.updateRememberedValue(offsetBlock);
            }
            // Modifiers apply in chain order: fill size, then the offset from the block, then the
            // view padding, then the semantics lambda.
            Modifier3 paddedModifier = ObjectUtils.padding(unnamed.OffsetModifiers.offset(sizedModifier, (Action1) offsetBlock), unnamed.BackgroundShapesKt.toPaddingValues(profileHome.getViewPadding()));
            Object semantics = composerImpl.rememberedValue();
            if (semantics == empty) {
                semantics = new SemanticsLambda((byte) 17);
                composerImpl.updateRememberedValue(semantics);
            }
            // The content lambda is remembered under a fixed key and gets the box's constraint
            // scope when it is invoked.
            ConstraintBoxes.boxWithConstraints(PipelineHelper.chainWithFlag(paddedModifier, false, (Action1) semantics), null, false,
                    ComposableLambdas.rememberComposableLambda(-1499689589, composerImpl, new ProfileHomeContent(density, profileHome, windowHeight, gridState, statusBarTop, homeProgress, animationDelay, onItemClick, isExpanded, profileAnimationStep, onNavigate, topPadding, bottomPadding, animationState, measurer)),
                    composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        // When a scope is returned, its block is set to rerun this function with the original
        // arguments and changedFlags.
        if (scopeUpdate != null) {
            scopeUpdate.block = new AnimationInvoker(profileHome, onItemClick, onNavigate, profileAnimationStep, topPadding, isExpanded, modifier, changedFlags);
        }
    }
}
