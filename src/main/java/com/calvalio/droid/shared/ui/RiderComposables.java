/*
 * Composables for riders. RenderRider draws an avatar on the riderAvatarBackground color. Its
 * Animatable starts at 1 when vd5.a reads true and at 0 otherwise, and is handed to a
 * RiderListKt$Rider$1$1 effect. The rider state and the animatable reach the avatar modifier
 * through StateAnimatableLambda and AnimatableLambda. AnnotatedPlaceholder turns the ImmutableList
 * into a state through hda.b and SwitchTask, then lays it out with
 * ConstraintBoxes.boxWithConstraints and AvatarRowLambda content. Both attach a restart lambda
 * holding their arguments after the body has run or been skipped.
 */
package com.calvalio.droid.shared.ui;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;

import kotlin.Unit;

import kotlinx.collections.immutable.ImmutableList;

import unnamed.AnimatableLambda;
import unnamed.AvatarRenderer;
import unnamed.AvatarRowLambda;
import unnamed.ConstraintBoxes;
import unnamed.ListRestartLambda;
import unnamed.StateAnimatableLambda;
import unnamed.SwitchTask;
import unnamed.TaggedLambda;
import unnamed.csc;
import unnamed.de5;
import unnamed.df4;
import unnamed.di4;
import unnamed.ComposeState;
import unnamed.hda;
import unnamed.hsb;
import unnamed.m97;
import unnamed.ny1;
import unnamed.oy1;
import unnamed.Modifier3;
import unnamed.pe4;
import unnamed.s22;
import unnamed.tp0;
import unnamed.vd5;
import unnamed.wh;
import unnamed.wy3;
import unnamed.y29;
import unnamed.Modifier3;

public abstract class RiderComposables {

    public static final void RenderRider(final Avatar avatar, final ComposeState rider, final Modifier3 modifier, final oy1 composer, final int i) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-43729916);
        // Avatar adds 4 or 2 and rider adds 32 or 16, based on f. 0x180 always sets the modifier
        // bits to 384, whatever the caller passed.
        int i3 = i | (composerImpl.f(avatar) ? 4 : 2) | (composerImpl.f(rider) ? 32 : 16) | 0x180;
        boolean isDevice = false;
        Modifier3 usedModifier;
        if (composerImpl.T(i3 & 1, (i3 & 147) != 146)) {
            boolean isReducedMotion = composerImpl.j(vd5.a);
            boolean darkTheme = wh.J(composerImpl);
            Object fixed = composerImpl.Q();
            tp0 empty = ny1.a;
            // Starts fully visible in inspection mode, otherwise it is animated in by the launched effect.
            if (fixed == empty) {
                fixed = wy3.a(isReducedMotion ? 1.0f : 0.0f);
                composerImpl.n0(fixed);
            }
            androidx.compose.animation.core.a animatable = (androidx.compose.animation.core.a) fixed;
            boolean z = composerImpl.h(animatable);
            Object o2 = composerImpl.Q();
            if (z || o2 == empty) {
                o2 = new RiderListKt$Rider$1$1(animatable, null);
                composerImpl.n0(o2);
            }
            s22.r(composerImpl, (df4) o2, Unit.INSTANCE);
            long avatarBackground = Colors.riderAvatarBackground.asColor_vNxB06k(darkTheme);
            // This is true only when the rider bits are exactly 32, so a reported rider change
            // rebuilds the StateAnimatableLambda below.
            boolean riderChanged = (i3 & 112) == 32 ? true : isDevice;
            z = composerImpl.h(animatable) | riderChanged;
            Object x3 = composerImpl.Q();
            if (z || x3 == empty) {
                x3 = new StateAnimatableLambda(rider, animatable, (byte) 8);
                composerImpl.n0(x3);
            }
            m97 companion = m97.a;
            // The rider-based modifier from hsb.G is applied first, and the animatable modifier is
            // chained onto it through de5.j.
            Modifier3 modifier22 = hsb.G(companion, (pe4) x3);
            z = composerImpl.h(animatable);
            Object f4 = composerImpl.Q();
            if (z || f4 == empty) {
                f4 = new AnimatableLambda(animatable, (byte) 8);
                composerImpl.n0(f4);
            }
            // Only the avatar bits, i3 & 14, are forwarded to renderAvatar as its change mask.
            AvatarRenderer.renderAvatar(avatar, de5.j(modifier22, (pe4) f4), avatarBackground, 0, false, false, 0.0f, false, null, composerImpl, i3 & 14, 0x1F8);
            usedModifier = companion;
        } else {
            composerImpl.W();
            usedModifier = modifier;
        }
        y29 composeScopeUpdate = composerImpl.t();
        if (composeScopeUpdate != null) {
            composeScopeUpdate.d = new TaggedLambda((byte) 0, i, avatar, rider, usedModifier);
        }
    }

    public static final void AnnotatedPlaceholder(final ImmutableList source, final Modifier3 modifier, oy1 composer, int int2) {
        int i;
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-797193923);
        // Source adds 4 or 2 and modifier adds 32 or 16. The skip test below uses mask 19, so 18
        // means both reported no change and bit 1 is clear.
        i = (composerImpl.f(source) ? 4 : 2) | int2 | (composerImpl.f(modifier) ? 32 : 16);
        if (composerImpl.T(i & 1, (i & 19) != 18)) {
            Object unboxed6 = composerImpl.Q();
            // The state is rebuilt when the source bits are exactly 4 or when Q returns the ny1.a
            // sentinel. Otherwise the stored state is reused.
            if ((i & 14) == 4 || unboxed6 == ny1.a) {
                unboxed6 = hda.b(new SwitchTask(source, (byte) 16));
                composerImpl.n0(unboxed6);
            }
            ComposeState value = (ComposeState) unboxed6;
            // i >> 3 & 14 shifts the modifier bits into the first-parameter slot, for example 32
            // becomes 4, and 0xc00 adds fixed bits for the content lambda slot.
            ConstraintBoxes.boxWithConstraints(modifier, null, false, csc.b0(-2097784153, composerImpl, new AvatarRowLambda(value, (byte) 0)), composerImpl, i >> 3 & 14 | 0xc00, 6);
        } else {
            composerImpl.W();
        }
        y29 composeScopeUpdate = composerImpl.t();
        if (composeScopeUpdate != null) {
            // The restart lambda keeps the caller's int2, not the computed i.
            composeScopeUpdate.d = new ListRestartLambda(source, modifier, int2, (byte) 1);
        }
    }
}
