/*
 * Draws a timebar's avatar at a height set by progress inside a box. Two values are kept across
 * compositions: a visibility flag built from whether goTimebarId is set, and a float holder built
 * from 0. Both go into a coroutine block, rebuilt when the id, timebar or progress list change,
 * that s22.s receives with the id and current progression. The float then sets a target offset
 * that goes with a linear spec and an id-keyed listener to b.a, whose result drives
 * AnimatedAvatar; a go progress indicator also adds an avatar row.
 */
package com.calvalio.droid.trip_details.ui;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;

import sydeto.java.src.Timebar;
import sydeto.java.src.TimebarProgressIndicator;

import kotlin.Unit;

import unnamed.df4;
import unnamed.di4;
import kotlinx.collections.immutable.PersistentList;
import unnamed.ff4;
import unnamed.ComposeState;
import kotlin.comparisons.ComparisonsKt;
import unnamed.BoxConstraintsScope;
import unnamed.MutableValue;
import unnamed.n83;
import unnamed.ne4;
import unnamed.ny1;
import unnamed.oy1;
import unnamed.pe4;
import unnamed.TimebarAvatarFinishedListener;
import unnamed.s22;
import unnamed.sc6;
import unnamed.tp0;
import unnamed.we7;
import unnamed.yca;
import androidx.compose.animation.core.AnimationKt;

public final class TimebarWithAvatarContent implements ff4 {
    public final PersistentList progressState;
    public final Long goTimebarId;
    public final Timebar timebar;
    public final float strokeWidth;
    public final kotlin.jvm.functions.Function0 onAvatarTap;

    public TimebarWithAvatarContent(Long goTimebarId,
                                    Timebar timebar,
                                    PersistentList progressState,
                                    float strokeWidth,
                                    kotlin.jvm.functions.Function0 onAvatarTap) {
        this.goTimebarId = goTimebarId;
        this.timebar = timebar;
        this.progressState = progressState;
        this.strokeWidth = strokeWidth;
        this.onAvatarTap = onAvatarTap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope scope = (BoxConstraintsScope) obj;
        oy1 composer = (oy1) obj2;
        int intValue = ((Number) obj3).intValue();
        // When bits 1 and 2 of the flags are both clear, the scope is checked and 4 or 2 is added.
        // For example, flags 0 become 4 if f(scope) is true, and 4 & 19 is 4, not 18, so the body
        // runs; flags 18 keep their value, and 18 & 19 is 18.
        if ((intValue & 6) == 0) {
            intValue |= ((di4) composer).f(scope) ? 4 : 2;
        }
        // Composition may be skipped only when the inputs are unchanged
        boolean shouldCompose = (intValue & 19) != 18;
        di4 composerImpl = (di4) composer;
        if (composerImpl.T(intValue & 1, shouldCompose)) {
            Object rememberedVisibility = composerImpl.Q();
            tp0 empty = ny1.a;
            // A value is built only when Q returns the marker ny1.a; otherwise the object Q
            // returns is used as is. The same pattern holds for each remembered slot below.
            if (rememberedVisibility == empty) {
                rememberedVisibility = androidx.compose.runtime.k.g(goTimebarId != null);
                composerImpl.n0(rememberedVisibility);
            }
            MutableValue mutableState = (MutableValue) rememberedVisibility;
            Object rememberedProgress = composerImpl.Q();
            if (rememberedProgress == empty) {
                rememberedProgress = androidx.compose.runtime.k.c(0.0f);
                composerImpl.n0(rememberedProgress);
            }
            we7 floatState = (we7) rememberedProgress;
            TimebarProgressIndicator goProgressIndicator = timebar.getGoProgressIndicator();
            // Null when the timebar has no go progress indicator.
            Float currentProgression = goProgressIndicator != null ? Float.valueOf(goProgressIndicator.getProgression()) : null;
            // The non-short-circuit | makes all three f calls run on every pass, even once one of
            // them returns true.
            boolean changed = composerImpl.f(goTimebarId) | composerImpl.f(timebar) | composerImpl.f(progressState);
            Object rememberedEffect = composerImpl.Q();
            // A new block replaces the stored one when any of the three inputs differs, so the
            // effect gets the current timebar and progress list.
            if (changed || rememberedEffect == empty) {
                rememberedEffect = new TripDetailsGoSummaryCardComposeKt$TimebarWithAvatar$1$1$1(goTimebarId, timebar, progressState, floatState, mutableState, null);
                composerImpl.n0(rememberedEffect);
            }
            s22.s(goTimebarId, currentProgression, (df4) rememberedEffect, composerImpl);
            float offset = 0.0f;
            // When scope.maxHeight() is NaN the offset stays 0. Otherwise it is height times progress
            // minus half the stroke, bounded by 0 and by height minus stroke. For example, height
            // 100, progress 0.5 and stroke 8 give 46, within the bounds 0 to 92.
            if (!n83.b(scope.maxHeight(), Float.NaN)) {
                float maxHeight = (scope.maxHeight() * ((yca) floatState).h()) - (strokeWidth / 2);
                n83 dp = new n83(maxHeight);
                n83 dp2 = new n83(0.0f);
                n83 dp3 = new n83(scope.maxHeight() - strokeWidth);
                offset = kotlin.ranges.RangesKt.coerceIn(dp, dp2, ComparisonsKt.maxOf(dp3, new n83(0.0f))).a;
            }
            androidx.compose.animation.core.TweenSpec animationSpec = sc6.V(1000, 0, AnimationKt.getLinearEasing(), 2);
            // changed() must be read before the remembered slot
            boolean idChanged = composerImpl.f(goTimebarId);
            Object rememberedListener = composerImpl.Q();
            // The listener is rebuilt only for a new id; timebar or progress changes keep the old
            // one.
            if (idChanged || rememberedListener == empty) {
                rememberedListener = new TimebarAvatarFinishedListener(goTimebarId, mutableState, (byte) 20);
                composerImpl.n0(rememberedListener);
            }
            unnamed.DerivedStateOwner animatedOffset = androidx.compose.animation.core.b.a(offset, animationSpec, null, (kotlin.jvm.functions.Function1) rememberedListener, composerImpl, 0, 4);
            // The visibility flag is read fresh here and read again for the avatar row.
            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            TimebarProgressIndicator goProgressIndicator2 = timebar.getGoProgressIndicator();
            TripDetailsComposables2.AnimatedAvatar(animatedOffset, booleanValue, goProgressIndicator2 != null ? goProgressIndicator2.getAvatar() : null, strokeWidth, null, composerImpl, 0);
            TimebarProgressIndicator goProgressIndicator3 = timebar.getGoProgressIndicator();
            // Each branch calls d0 with its own number and closes with p(false), so both paths
            // make the same pair of calls.
            if (goProgressIndicator3 == null) {
                composerImpl.d0(202720939);
                composerImpl.p(false);
            } else {
                composerImpl.d0(202720940);
                Avatar avatar = goProgressIndicator3.getAvatar();
                float progression = goProgressIndicator3.getProgression();
                ImageViewModel imageViewModel = goProgressIndicator3.getLocationImage();
                // intValue & 14 passes on only bits 1 to 3 of the flags, the ones that hold the
                // scope's check result.
                TripDetailsComposables2.AvatarWithModelRow(scope, avatar, progression, imageViewModel, this.onAvatarTap, ((Boolean) mutableState.getValue()).booleanValue(), this.strokeWidth, null, composerImpl, intValue & 14);
                composerImpl.p(false);
            }
        } else {
            // When T returns false, nothing is drawn and W is called instead.
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}
