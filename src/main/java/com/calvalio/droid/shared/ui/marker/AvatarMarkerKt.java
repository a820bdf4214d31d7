/*
 * Composes an avatar placemark on a map. drawPlacemark obtains three button themes and an
 * animatable, starts an effect on each, and builds a click handler only when an action is present.
 * It opens an outer box that carries a scale-on-push, test-tag and accessibility modifier chain,
 * then an inner row-policy layout holding the shadowed, rippled, clickable avatar. When a label is
 * present, drawBorderedAvatar is called inside that layout to draw the label on a glowing
 * background with a coloured circular shadow. Each method packs per-argument change bits into an
 * int and stores a lambda that captures its arguments and original flags in the object returned by
 * t.
 */
package com.calvalio.droid.shared.ui.marker;

import androidx.compose.animation.core.Animatable;

import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;

import sydeto.java.src.Accessibility;
import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.SmartLabel;

import kotlin.Unit;

import unnamed.AccessibilityModifiers;
import unnamed.Action1;
import unnamed.ActionClickHandler;
import unnamed.ActionDispatcher4;
import unnamed.AnimatableLambda;
import unnamed.LaunchedEffects;
import unnamed.AppUtils;
import unnamed.AvatarRenderer;
import unnamed.BinaryInvoker;
import unnamed.BorderedAvatarLambda;
import unnamed.ButtonTheme;
import unnamed.ComposableLambdas;
import unnamed.ComposeDefaults;
import unnamed.ComposeInteractionSource;
import unnamed.ComposeKeys;
import unnamed.ComposeLambda2;
import unnamed.ComposeNodeAction;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposeUtils5;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerSlot;
import unnamed.CornerRadiusFactory;
import unnamed.CoroutineIntrinsics;
import unnamed.DefaultValueProvider;
import unnamed.DescriptorPrinter;
import unnamed.DispatchingLambda4;
import kotlin.jvm.functions.Function0;
import unnamed.GzipCompression;
import unnamed.HashCombiner;
import unnamed.HashCombiner2;
import unnamed.LayoutMeasurePolicy;
import unnamed.MeasurePolicy;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import unnamed.NearbyItemContent;
import unnamed.ObjectUtils;
import unnamed.PipelineHelper;
import unnamed.ProxyComposition;
import androidx.compose.material3.RippleIndication;
import unnamed.Ripples;
import androidx.compose.ui.semantics.h_2;
import unnamed.ShadowModifiers;
import unnamed.TransitUiUtils;
import unnamed.UiLambda;
import unnamed.y29;

public abstract class AvatarMarkerKt {
    /**
     * Shared by the avatar's coloured shadow and the label background's shadow.
     */
    public static final ShadowElevation elevation = ShadowElevation.Elevation_16;

    /**
     * Each argument has a 3-bit slot in the flags, starting at bit 1 (avatar 2/4, label 16/32, up
     * to custom 65536/131072). A slot is filled with the higher value when f, g or h returns true,
     * but only if the caller left that slot zero in i.
     */
    public static final void drawBorderedAvatar(Avatar avatar, SmartLabel label, boolean enabled, boolean z, Function0 onClick, ButtonTheme custom, Composer column2, int i) {
        int i2;
        ComposerImpl startRestartGroup = (ComposerImpl) column2;
        startRestartGroup.f0(-1690623431);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.f(avatar) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.f(label) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.g(enabled) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.g(z) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.h(onClick) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= startRestartGroup.f(custom) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 and the low bit of all six slots, so the test is false only when every
        // slot holds its low value and bit 0 is clear; with i = 0 and all checks false, i2 =
        // 74898.
        if (startRestartGroup.T(i2 & 1, (74899 & i2) != 74898)) {
            Colors border_color = avatar.getBorderColor();
            ComposeInteractionSource source = CornerRadiusFactory.circle;
            long j = avatar.getBorderColor().asColor_vNxB06k(z);
            // The flags move slots to the callee's positions: z (bits 10-12) shifts right 6 to
            // 0x70, onClick (13-15) shifts right 3 to 0x1c00, and custom (16-18) shifts left 3 to
            // 0x380000.
            TransitUiUtils.BackgroundWithColors(border_color, z, ShadowModifiers.coloredShadow(ModifierCompanion.INSTANCE, elevation, source, j), onClick, null, null, false, false, null, false, source,
                    label.getTextColor().asColor_vNxB06k(z), BackgroundEffect.Glow_GlowGloss, null, null, 0L, custom,
                    ComposableLambdas.composableLambda(1585495091, startRestartGroup, new NearbyItemContent(label, z, enabled, (byte) 1)), startRestartGroup, i2 >> 6 & 0x70 | i2 >> 3 & 0x1c00,
                    i2 << 3 & 0x380000 | 0x6000180, 189424);
        } else {
            startRestartGroup.W();
        }
        // The stored lambda captures the original i, not the computed i2.
        y29 updateScope$iv = startRestartGroup.t();
        if (updateScope$iv != null) {
            updateScope$iv.d = new BorderedAvatarLambda(avatar, label, enabled, z, onClick, custom, i);
        }
    }

    /**
     * Builds the placemark from a fixed sequence of slot reads, so the order of these steps must
     * stay stable between passes.
     */
    public static final void drawPlacemark(Avatar avatar, SmartLabel label, boolean enabled, Accessibility accessibility,
            UserAction action, Action1 pe, Modifier3 modifier3, Composer column2, int i) {
        ComposerImpl it = (ComposerImpl) column2;
        it.f0(1122027958);
        // Every parameter is treated as changed-unknown; the modifier is always marked as default
        int $dirty2 = i | (it.f(avatar) ? 4 : 2) | (it.f(label) ? 32 : 16) | (it.g(enabled) ? 256 : 128)
                | (it.f(accessibility) ? 2048 : 1024) | (it.f(action) ? 16384 : 8192) | (it.h(pe) ? 131072 : 65536)
                | 0x180000;
        Modifier3 modifier2;
        // 0x92493 keeps bit 0 and the low bit of each slot, including the modifier slot, which
        // 0x180000 always sets; the test is false only when all six checks gave their low value
        // and bit 0 is clear.
        if (it.T($dirty2 & 1, (0x92493 & $dirty2) != 599186)) {
            boolean dark = ComposeUtils5.isDarkMode(it);
            long color = avatar.getBorderColor().asColor_vNxB06k(dark);
            Object Q$iv$iv3 = it.Q();
            Object this_$iv$iv5 = ComposeDefaults.EMPTY;
            // hover, selectedTheme and labelTheme are read in this fixed order, and any read that
            // yields ComposeDefaults.EMPTY is replaced by a theme from HashCombiner2.create.
            ButtonTheme hover = (ButtonTheme) (Q$iv$iv3 == this_$iv$iv5 ? HashCombiner2.create(it) : Q$iv$iv3);
            Object Q$iv$iv32 = it.Q();
            ButtonTheme selectedTheme = (ButtonTheme) (Q$iv$iv32 == this_$iv$iv5 ? HashCombiner2.create(it) : Q$iv$iv32);
            Object Q$iv$iv33 = it.Q();
            ButtonTheme labelTheme = (ButtonTheme) (Q$iv$iv33 == this_$iv$iv5 ? HashCombiner2.create(it) : Q$iv$iv33);
            Object Q$iv$iv4 = it.Q();
            if (Q$iv$iv4 == this_$iv$iv5) {
                // Created only on the first EMPTY read, with no change keys, and launched keyed on
                // selectedTheme and labelTheme.
                Q$iv$iv4 = new FriendPlacemarkComposeKt$FriendPlacemarkCompose$1$1(selectedTheme, labelTheme, hover, null);
                it.n0(Q$iv$iv4);
            }
            LaunchedEffects.launchedEffect(selectedTheme, labelTheme, (BinaryInvoker) Q$iv$iv4, it);
            boolean it2 = it.j(androidx.compose.ui.platform.CompositionLocalsKt.getLocalInspectionMode());
            Object Q$iv$iv5 = it.Q();
            if (Q$iv$iv5 == this_$iv$iv5) {
                // The starting value is fixed when the slot is first filled, so a later change in
                // inspection mode does not recreate the animatable.
                Q$iv$iv5 = CoroutineIntrinsics.create(it2 ? 1.0F : 0.0F);
                it.n0(Q$iv$iv5);
            }
            androidx.compose.animation.core.a animatable = (androidx.compose.animation.core.a) Q$iv$iv5;
            boolean effectAnimatableChanged = it.h(animatable);
            Object it$iv$iv = it.Q();
            // Rebuilt whenever the animatable instance changes, and launched with Unit.INSTANCE as
            // its key.
            if (effectAnimatableChanged || it$iv$iv == this_$iv$iv5) {
                it$iv$iv = new FriendPlacemarkComposeKt$FriendPlacemarkCompose$2$1(animatable, null);
                it.n0(it$iv$iv);
            }
            LaunchedEffects.launchedEffect(it, (BinaryInvoker) it$iv$iv, Unit.INSTANCE);
            Function0 function0;
            // With no action, function0 stays null, so the avatar is later made clickable with
            // hasClick false and a DefaultValueProvider handler.
            if (action == null) {
                it.d0(-1394119359);
                it.p(false);
                function0 = null;
            } else {
                it.d0(-1394119358);
                // pe's slot (bits 16-18) equals 131072 only when h(pe) returned true and the
                // caller left that slot zero, so for example i = 0 with a changed pe forces a
                // rebuild.
                boolean changed = (0x70000 & $dirty2) == 131072 | it.f(action);
                Object clickValue = it.Q();
                if (changed || clickValue == this_$iv$iv5) {
                    clickValue = new ActionClickHandler(pe, action, (byte) 8);
                    it.n0(clickValue);
                }
                function0 = (Function0) clickValue;
                it.p(false);
            }
            boolean clickAnimatableChanged = it.h(animatable);
            Object it$iv$iv2 = it.Q();
            if (clickAnimatableChanged || it$iv$iv2 == this_$iv$iv5) {
                // The wrapper attached through withOnClick depends only on the animatable, not on
                // action or pe.
                it$iv$iv2 = new AnimatableLambda(animatable, (byte) 6);
                it.n0(it$iv$iv2);
            }
            Action1 onClickWrapper = (Action1) it$iv$iv2;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier3 then = ComposeExtensionsKt.scaleOnPush(AppUtils.withOnClick(modifier, onClickWrapper), hover, it);
            // The test tag distinguishes greyed-out avatars from active ones.
            String str = "FriendPlacemarkActive";
            if (avatar.isGreyedOut()) {
                str = "FriendPlacemarkGreyedOut";
            }
            Modifier3 tagged = AppUtils.testTag(then, str);
            // Accessibility's slot (bits 10-12) equals 2048 when f(accessibility) returned true,
            // and a change in function0 also rebuilds the semantics lambda.
            boolean changed2 = ($dirty2 & 0x1c00) == 2048 | it.f(function0);
            Object semanticsValue = it.Q();
            if (changed2 || semanticsValue == this_$iv$iv5) {
                semanticsValue = new DispatchingLambda4(function0, accessibility, (byte) 19);
                it.n0(semanticsValue);
            }
            // Accessibility's bits shift right 6 into 0x70 and pe's bits shift right 9 into 0x380,
            // matching their second and third positions in applyAccessibility.
            Modifier3 onClick = AccessibilityModifiers.applyAccessibility(PipelineHelper.chainWithFlag(tagged, false, (Action1) semanticsValue), accessibility, pe, false, true, new h_2(0), it,
                    $dirty2 >> 6 & 0x70 | 0x6c00 | $dirty2 >> 9 & 0x380, 0);
            // The outer box carries the whole click, tag and accessibility chain built above.
            MeasurePolicy boxPolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.defaultAlignment, false);
            int i$iv = Long.hashCode(it.T);
            ComposerSlot locals = it.l();
            Modifier3 materialized = ObjectUtils.materializeModifier(it, onClick);
            it.h0();
            boolean inserting = it.S;
            Function0 factory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                it.k(factory);
            } else {
                it.q0();
            }
            unnamed.df4 setPolicy = ComposeKeys.setMeasurePolicy;
            ComposeNodeUpdater.set(it, setPolicy, boxPolicy);
            unnamed.df4 setLocals = ComposeKeys.setLocals;
            ComposeNodeUpdater.set(it, setLocals, locals);
            unnamed.df4 setKeyHash = ComposeKeys.setKeyHash;
            ComposeNodeUpdater.set(it, setKeyHash, (Integer) i$iv);
            ComposeNodeUpdater.finishKeyUpdate(it);
            unnamed.df4 setModifier = ComposeKeys.setModifier;
            ComposeNodeUpdater.set(it, setModifier, materialized);
            Object modifierValue = it.Q();
            // Both the inner modifier lambda and labeledRowPolicy are stored once and have no
            // change keys.
            if (modifierValue == this_$iv$iv5) {
                modifierValue = new ActionDispatcher4((byte) 12);
                it.n0(modifierValue);
            }
            Modifier3 clickable = PipelineHelper.chainDefault(modifier, (Action1) modifierValue);
            Object it$iv$iv3 = it.Q();
            if (it$iv$iv3 == this_$iv$iv5) {
                it$iv$iv3 = LayoutMeasurePolicy.labeledRowPolicy;
                it.n0(it$iv$iv3);
            }
            MeasurePolicy this_$iv = (MeasurePolicy) it$iv$iv3;
            int innerHash = Long.hashCode(it.T);
            ComposerSlot innerLocals = it.l();
            Modifier3 modifier5 = ObjectUtils.materializeModifier(it, clickable);
            it.h0();
            if (it.S) {
                it.k(factory);
            } else {
                it.q0();
            }
            ComposeNodeUpdater.set(it, setPolicy, this_$iv);
            ComposeNodeUpdater.set(it, setLocals, innerLocals);
            HashCombiner.u(innerHash, it, setKeyHash, it);
            ComposeNodeUpdater.set(it, setModifier, modifier5);
            Modifier3 shadowed = ShadowModifiers.coloredShadow(modifier, elevation, CornerRadiusFactory.circle, color);
            // The ripple uses the same border colour as the shadow, taken from the dark-mode
            // check.
            RippleIndication ripple = Ripples.ripple(0.0F, 2, color, false);
            boolean hasClick = function0 != null;
            Function0 clickHandler;
            if (function0 == null) {
                it.d0(499687981);
                Object defaultClick = it.Q();
                if (defaultClick == this_$iv$iv5) {
                    defaultClick = new DefaultValueProvider((byte) 27);
                    it.n0(defaultClick);
                }
                clickHandler = (Function0) defaultClick;
                it.p(false);
            } else {
                it.d0(2094328670);
                it.p(false);
                clickHandler = function0;
            }
            Modifier3 avatarModifier = DescriptorPrinter.clickable(shadowed, selectedTheme, ripple, hasClick, null, null, clickHandler, 24);
            int $dirty4 = (int) avatar.getViewSize();
            // Avatar's slot bits 1-3 pass through unchanged to both renderAvatar and
            // drawBorderedAvatar, where avatar is also the first argument.
            int avatarFlags = $dirty2 & 0xe;
            AvatarRenderer.renderAvatar(avatar, avatarModifier, 0L, $dirty4, true, false, 0.0F, false, null, it, avatarFlags | 0xc36000, 324);
            if (label != null) {
                it.d0(500014411);
                // Label and enabled keep their slots (0x70 and 0x380), and 0x30000 fills the
                // custom slot. The dark and onClick slots stay zero, so drawBorderedAvatar runs
                // its own change checks for those two.
                drawBorderedAvatar(avatar, label, enabled, dark, function0, labelTheme, it, 0x30000 | avatarFlags | $dirty2 & 0x70 | $dirty2 & 0x380);
                it.p(false);
            } else {
                it.d0(500387279);
                it.p(false);
            }
            it.p(true);
            it.p(true);
            modifier2 = modifier;
        } else {
            it.W();
            modifier2 = modifier3;
        }
        // The stored lambda gets ModifierCompanion.INSTANCE on the composed path and modifier3 on
        // the W path, together with the original flags i.
        y29 updateScope$iv = it.t();
        if (updateScope$iv != null) {
            updateScope$iv.d = new UiLambda(avatar, label, enabled, accessibility, action, pe, modifier2, i);
        }
    }
}
