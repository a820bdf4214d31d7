/*
 * Draws the GO onboarding card using Compose restart groups. GOOnboardingCompose returns early
 * when it has no onboarding value. Otherwise it remembers an expanded flag, registers two blocks
 * keyed on the step and on that flag, and wraps its content in a full-width styled surface.
 * GOOnboardingBody lays out a row with a leading pin, a weighted box with a background drawn
 * behind it, and a trailing pin. PinMarker stacks a shadow, a tinted outer ring and a tinted inner
 * pin under padded content. GOOnboardingVehicleAvatar stacks a bus icon, the vehicle image and the
 * avatar on a shadowed badge.
 */
package com.calvalio.droid.go_onboarding;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.k;
import androidx.compose.ui.node.d;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.ui.ImageViews;

import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.GOOnboarding;
import sydeto.java.src.GOOnboardingStep;
import sydeto.java.src.ShadowElevation;

import unnamed.Action1;
import unnamed.ActionDispatcher4;
import unnamed.AnimationSpecs;
import unnamed.AppUiUtils;
import unnamed.AvatarRenderer;
import unnamed.BinaryInvoker;
import unnamed.BoxLayouts;
import unnamed.ComposableContentLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposeContentLambda7;
import unnamed.ComposeDefaults;
import unnamed.ComposeInitial;
import unnamed.ComposeKeys;
import unnamed.ComposeScopeUpdate;
import unnamed.ComposeUtils2;
import unnamed.ComposeUtils5;
import unnamed.ComposerSlot;
import unnamed.ContentColorLocal;
import unnamed.DrawInfo;
import unnamed.CornerRadiusFactory;
import unnamed.DensityScope;
import unnamed.DrawInfo;
import unnamed.DrawingUtils;
import unnamed.GoOnboardingCallback;
import unnamed.HashCombiner;
import unnamed.IconComposableLambda;
import unnamed.ImageComposables;
import unnamed.Logger2;
import unnamed.Modifier3;
import unnamed.DrawModifiers;
import unnamed.ModifierCompanion;
import unnamed.MultiCaseContentLambda;
import unnamed.MultiCaseLambda2;
import unnamed.MutableValue;
import unnamed.ObjectUtils;
import unnamed.OffsetModifiers;
import unnamed.OnboardingAvatarsContent;
import unnamed.PinMarkerUpdate;
import unnamed.PipelineHelper;
import unnamed.ProxyComposition;
import unnamed.BackgroundModifiers;
import unnamed.RowPolicies;
import unnamed.ShadowModifiers;
import unnamed.SizeModifiers;
import unnamed.TransitUiUtils;
import unnamed.TintFilter;
import unnamed.TransitComposables;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.VectorImage;
import unnamed.WeightModifier;
import unnamed.ImageLayoutModifiers;
import kotlin.jvm.functions.Function0;

public abstract class GOOnboardingScreenKt {
    public static final void GOOnboardingCompose(GOOnboarding gOOnboarding, Action1 function1, UiComposer composer, final int i) {
        ((UiComposerImpl) composer).startRestartGroup(2034947260);
        // Each parameter has its own bit field: gOOnboarding sets 4 when it changed and 2 when
        // not, and function1 sets 32 or 16.
        int value = (((UiComposerImpl) composer).changed(gOOnboarding) ? 4 : 2) | i | (((UiComposerImpl) composer).changedInstance(function1) ? 32 : 16);
        // The second argument is false only when both fields report no change and bit 0 is clear.
        // With nothing changed and i = 0, value is 2|16 = 18 and 18 & 19 = 18, so the body is
        // skipped. If gOOnboarding changed, value is 4|16 = 20 and 20 & 19 = 16, so the body runs.
        if (((UiComposerImpl) composer).shouldExecute(value & 1, (value & 19) != 18)) {
            // A null onboarding closes the restart group here and returns. The endRestartGroup at
            // the bottom is then never reached, so no group is closed twice.
            if (gOOnboarding == null) {
                ComposeScopeUpdate ComposeScope = ((UiComposerImpl) composer).endRestartGroup();
                if (ComposeScope != null) {
                    // The scope's update block gets a GoOnboardingCallback holding the same three
                    // arguments.
                    ComposeScope.updateBlock = new GoOnboardingCallback(gOOnboarding, function1, i, (byte) 0);
                    return;
                }
                return;
            }
            // This flag is passed as StyledSurface's second argument and is also captured by the
            // content lambda.
            boolean isCompactLayout = ComposeUtils5.isSystemInDarkTheme((UiComposerImpl) composer);
            Object objRememberedValue = ((UiComposerImpl) composer).rememberedValue();
            Object gzipCompression = ComposeDefaults.empty;
            // A slot equal to ComposeDefaults.empty has never been written. The initial false is
            // created only then, so later compositions keep the stored value.
            if (objRememberedValue == gzipCompression) {
                objRememberedValue = k.g(Boolean.FALSE);
                ((UiComposerImpl) composer).updateRememberedValue(objRememberedValue);
            }
            MutableValue expanded = (MutableValue) objRememberedValue;
            GOOnboardingStep step = gOOnboarding.getStep();
            Object objRememberedValue2 = ((UiComposerImpl) composer).rememberedValue();
            if (objRememberedValue2 == gzipCompression) {
                // This block is built only while the slot is empty and is never rebuilt, so it
                // always holds the first expanded holder. The step passed below is the value that
                // changes between calls.
                objRememberedValue2 = new GOOnboardingScreenKt$GOOnboardingCompose$2$1(expanded, null);
                ((UiComposerImpl) composer).updateRememberedValue(objRememberedValue2);
            }
            AppUiUtils.rememberSavedStateHolder((UiComposerImpl) composer, (BinaryInvoker) objRememberedValue2, step);
            // The flag's current value, boxed, is the third argument of the second call, so that
            // call receives a new value each time expanded flips.
            boolean zBooleanValue = ((Boolean) expanded.getValue()).booleanValue();
            Object objRememberedValue3 = ((UiComposerImpl) composer).rememberedValue();
            if (objRememberedValue3 == gzipCompression) {
                objRememberedValue3 = new GOOnboardingScreenKt$GOOnboardingCompose$3$1(expanded, null);
                ((UiComposerImpl) composer).updateRememberedValue(objRememberedValue3);
            }
            AppUiUtils.rememberSavedStateHolder((UiComposerImpl) composer, (BinaryInvoker) objRememberedValue3, Boolean.valueOf(zBooleanValue));
            BackgroundStyle backgroundStyle = gOOnboarding.getBackgroundStyle();
            // The surface is full width, with corners from roundedCorners(32, 32, 12). The content
            // lambda captures the onboarding, the flag, the callback and the expanded holder.
            TransitUiUtils.StyledSurface(backgroundStyle, isCompactLayout, SizeModifiers.fractionalWidth(ModifierCompanion.companion, 1.0f), CornerRadiusFactory.roundedCorners(32.0f, 32.0f, 12), 0L, null, 0L, null, ComposableLambdas.composableLambda(-433635906, (UiComposerImpl) composer, new ComposeContentLambda7(gOOnboarding, isCompactLayout, function1, expanded, (byte) 12)), (UiComposerImpl) composer, 384);
        } else {
            ((UiComposerImpl) composer).skipToGroupEnd();
        }
        // Reached after either drawing or skipping; a non-null scope gets a GoOnboardingCallback
        // with the same arguments.
        ComposeScopeUpdate ComposeScope2 = ((UiComposerImpl) composer).endRestartGroup();
        if (ComposeScope2 != null) {
            ComposeScope2.updateBlock = new GoOnboardingCallback(gOOnboarding, function1, i, (byte) 1);
        }
    }

    public static final void GOOnboardingBody(GOOnboarding gOOnboarding, boolean z, Modifier3 modifier, int i, UiComposer composer, final int i2) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1615258422);
        // There are four parameter fields, and the larger value means changed: gOOnboarding 4 or
        // 2, z 32 or 16, modifier 256 or 128, i 2048 or 1024.
        int value = i2 | (composerImpl.changed(gOOnboarding) ? 4 : 2) | (composerImpl.changed(z) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changed(i) ? 2048 : 1024);
        // 1171 keeps bit 0 and the no-change bit of every field. The body is skipped only when
        // value & 1171 equals 2 + 16 + 128 + 1024 = 1170, that is, when no argument changed and
        // bit 0 is clear.
        if (composerImpl.shouldExecute(value & 1, (value & 1171) != 1170)) {
            DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.localDensity);
            androidx.compose.ui.Alignment.Vertical alignment = ComposeKeys.verticalAlignment;
            Modifier3 modifierFillMaxWidth = SizeModifiers.fractionalWidth(modifier, 1.0f);
            Object objRememberedValue = composerImpl.rememberedValue();
            Object gzipCompression = ComposeDefaults.empty;
            if (objRememberedValue == gzipCompression) {
                // Created once and never rebuilt, so the modifier chained below gets the same
                // action object on every composition.
                objRememberedValue = new ActionDispatcher4((byte) 22);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Modifier3 modifierClickable = PipelineHelper.chainDefault(modifierFillMaxWidth, (Action1) objRememberedValue);
            // The row measure policy uses start arrangement and the vertical alignment read above.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(AnimationSpecs.startArrangement, alignment, composerImpl, 48);
            int iHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot resolvedCompositionLocals = composerImpl.currentCompositionLocalMap();
            Modifier3 modifierMaterialize = ObjectUtils.materialize(composerImpl, modifierClickable);
            ComposeInitial.companion.getClass();
            // Emits the row's layout node: a new node on first insertion, the existing one
            // otherwise. Its policy, composition locals, key hash and modifier are then written in
            // this order.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetMeasurePolicy, rowPolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetResolvedCompositionLocals, resolvedCompositionLocals);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetCompositeKeyHash, Integer.valueOf(iHashCode));
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetModifier, modifierMaterialize);
            Colors.Companion.getClass();
            // Both pin colors come from the shared color table and depend on z.
            long leadingColor = Colors.leadingPinColor.asColor_vNxB06k(z);
            ModifierCompanion companion = ModifierCompanion.companion;
            PinMarker(leadingColor, ObjectUtils.padding(companion, 0.0f, 0.0f, 0.0f, 2.0f, 7), ComposableLambdas.composableLambda(-320225308, composerImpl, new IconComposableLambda((byte) 0, z)), composerImpl, 432);
            androidx.compose.ui.Alignment center = ComposeKeys.centerAlignment;
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            // The masks select each parameter's field: (value & 112) == 32 when z changed, and
            // (value & 14) == 4 when gOOnboarding changed. Either of these, or a density change,
            // rebuilds the draw-behind lambda, because it captures all three.
            boolean zChanged = ((value & 112) == 32) | ((value & 14) == 4) | composerImpl.changed(density);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue2 == gzipCompression) {
                objRememberedValue2 = new MultiCaseLambda2(gOOnboarding, z, density, (byte) 10);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // The box sits between the two pins, and its content lambda receives the onboarding, i
            // and z.
            BoxLayouts.Box(DrawModifiers.drawBehind(weightModifier, (Action1) objRememberedValue2), center, false, ComposableLambdas.composableLambda(79345744, composerImpl, new OnboardingAvatarsContent(gOOnboarding, i, z)), composerImpl, 3120, 4);
            PinMarker(Colors.trailingPinColor.asColor_vNxB06k(z), ObjectUtils.padding(companion, 0.0f, 0.0f, 0.0f, 2.0f, 7), ComposableLambdas.composableLambda(-579334387, composerImpl, new IconComposableLambda((byte) 1, z)), composerImpl, 432);
            // Closes the row node opened with startReusableNode. The trailing pin has to be
            // emitted before this line so that it stays inside the row.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Re-registers with all five arguments, including the caller's original i2 bits.
        ComposeScopeUpdate ComposeScope = composerImpl.endRestartGroup();
        if (ComposeScope != null) {
            ComposeScope.updateBlock = new ComposableContentLambda(gOOnboarding, z, modifier, i, i2);
        }
    }

    public static final void PinMarker(final long j, Modifier3 modifier, androidx.compose.runtime.internal.a function2, UiComposer composer, final int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-2069112789);
        // Only j is checked here. The bits for the modifier and the content lambda come from the
        // caller, for example 432 from GOOnboardingBody.
        int value = i | (composerImpl.changed(j) ? 4 : 2);
        // Worked case: with 432 from the caller, an unchanged j gives 434, and 434 & 147 = 146, so
        // the body is skipped. A changed j gives 436, and 436 & 147 = 144, so the body runs.
        if (composerImpl.shouldExecute(value & 1, (value & 147) != 146)) {
            androidx.compose.ui.Alignment topStart = ComposeKeys.topStartAlignment;
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(topStart, false);
            int iHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot resolvedCompositionLocals = composerImpl.currentCompositionLocalMap();
            Modifier3 modifierMaterialize = ObjectUtils.materialize(composerImpl, modifier);
            ComposeInitial.companion.getClass();
            composerImpl.startReusableNode();
            // One node factory serves both the outer pin box and the nested content box.
            Function0 nodeFactory = d.b1;
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetMeasurePolicy, measurePolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetResolvedCompositionLocals, resolvedCompositionLocals);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetCompositeKeyHash, Integer.valueOf(iHashCode));
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetModifier, modifierMaterialize);
            androidx.compose.ui.graphics.painter.a shadowPainter = AppUiUtils.rememberVectorPainterCompat(R.drawable.pin_40_shadow, composerImpl, 0);
            ModifierCompanion companion = ModifierCompanion.companion;
            // The shadow image is emitted before both rings and the content box.
            ImageComposables.image(shadowPainter, null, SizeModifiers.paddingHorizontal(companion, 52.0f), null, null, 0.0f, null, composerImpl, 440, 120);
            int iExtractFirstComponent = DrawingUtils.extractFirstComponent(j);
            // Outer ring tint: the pin color with black's hue and saturation, blended with the pin color.
            float[] blackHsl = {0.0f, 0.0f, 0.0f};
            androidx.core.graphics.ColorUtils.colorToHSL(-16777216, blackHsl);
            // Worked case: an opaque red pin has HSL (0, 1, 0.5). Copying black's hue 0 and
            // saturation 0 leaves (0, 0, 0.5), a mid grey of the same lightness, which blend then
            // mixes with the red using 0.2.
            float[] colorHsl = {0.0f, 0.0f, 0.0f};
            androidx.core.graphics.ColorUtils.colorToHSL(iExtractFirstComponent, colorHsl);
            colorHsl[0] = blackHsl[0];
            colorHsl[1] = blackHsl[1];
            int outerColor = Colors.blend(iExtractFirstComponent, 0.2f, androidx.core.graphics.ColorUtils.HSLToColor(colorHsl));
            androidx.compose.ui.graphics.painter.a outerPainter = AppUiUtils.rememberVectorPainterCompat(R.drawable.pin_40_outer, composerImpl, 0);
            // The int result goes through shiftToHighBits before reaching TintFilter, whereas the
            // inner tint below passes j directly.
            DrawInfo.drawIcon(outerPainter, null, null, null, null, 0.0f, new TintFilter(DrawingUtils.shiftToHighBits(outerColor), 5), composerImpl, 56, 60);
            DrawInfo.drawIcon(AppUiUtils.rememberVectorPainterCompat(R.drawable.pin_40_inner, composerImpl, 0), null, null, null, null, 0.0f, new TintFilter(j, 5), composerImpl, 56, 60);
            // The content box is sized to match its parent, padded, and then filled by function2.
            Modifier3 modifierPaddingEdges = ObjectUtils.padding(ImageLayoutModifiers.INSTANCE.matchParentSize(companion), 8.0f, 8.0f, 8.0f, 0.0f, 8);
            MeasurePolicy measurePolicy2 = ProxyComposition.boxMeasurePolicy(topStart, false);
            int iHashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot resolvedCompositionLocals2 = composerImpl.currentCompositionLocalMap();
            Modifier3 modifierMaterialize2 = ObjectUtils.materialize(composerImpl, modifierPaddingEdges);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetMeasurePolicy, measurePolicy2);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetResolvedCompositionLocals, resolvedCompositionLocals2);
            // Here the key hash is written through HashCombiner, instead of updateRemembered plus
            // recordUnit as in the outer box.
            HashCombiner.updateCompositeKeyHash(iHashCode2, composerImpl, ComposeKeys.SetCompositeKeyHash, composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetModifier, modifierMaterialize2);
            function2.invoke(composerImpl, 6);
            // Two closes: the first ends the content box and the second ends the outer pin box,
            // matching the two startReusableNode calls.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate ComposeScope = composerImpl.endRestartGroup();
        if (ComposeScope != null) {
            ComposeScope.updateBlock = new PinMarkerUpdate(j, modifier, function2, i);
        }
    }

    public static final void GOOnboardingVehicleAvatar(final GOOnboarding gOOnboarding, final boolean z, Modifier3 modifier, UiComposer composer, final int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1252248181);
        // There are three fields: gOOnboarding 4 or 2, z 32 or 16, modifier 256 or 128.
        int value = i | (composerImpl.changed(gOOnboarding) ? 4 : 2) | (composerImpl.changed(z) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        // The body is skipped only when value & 147 equals 2 + 16 + 128 = 146. For example, with i
        // = 0 a changed z sets 32 instead of 16, and 32 lies outside the mask, so the result is
        // 130 and the body runs.
        if (composerImpl.shouldExecute(value & 1, (value & 147) != 146)) {
            androidx.compose.ui.Alignment bottomCenter = ComposeKeys.bottomCenterAlignment;
            Modifier3 modifierSized = SizeModifiers.paddingAll(modifier, 56.0f);
            ShadowElevation elevation = ShadowElevation.Elevation_8;
            androidx.compose.foundation.shape.RoundedCornerShape shape = CornerRadiusFactory.defaultShape;
            // Shadow and background use one shape, so the badge outline and its shadow match.
            Modifier3 modifierShadow = ShadowModifiers.shadow(modifierSized, elevation, shape, 4);
            Colors.Companion.getClass();
            // The badge color depends on z, and so does the icon tint below.
            Modifier3 modifierBackground = BackgroundModifiers.background(modifierShadow, Colors.vehicleBadgeBackground.asColor_vNxB06k(z), shape);
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(bottomCenter, false);
            int iHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot resolvedCompositionLocals = composerImpl.currentCompositionLocalMap();
            Modifier3 modifierMaterialize = ObjectUtils.materialize(composerImpl, modifierBackground);
            ComposeInitial.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetMeasurePolicy, measurePolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetResolvedCompositionLocals, resolvedCompositionLocals);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetCompositeKeyHash, Integer.valueOf(iHashCode));
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetModifier, modifierMaterialize);
            // Children are emitted in this order: the tinted bus icon offset by (0, 6), the
            // vehicle image offset by (0, 20), then the avatar offset by (24, -12) with its own
            // shadow.
            VectorImage busIcon = ComposeUtils2.rememberVectorImage(composerImpl, R.drawable.realtime_bus);
            TintFilter tint = new TintFilter(Colors.realtimeIconTint.asColor_vNxB06k(z), 5);
            ModifierCompanion companion = ModifierCompanion.companion;
            DrawInfo.drawImage(busIcon, null, OffsetModifiers.offsetModifierDefault(SizeModifiers.paddingHorizontal(companion, 10.0f), 0.0f, 6.0f, 1), ComposeKeys.centerAlignment, 0.0f, tint, composerImpl, 24624, 40);
            ImageViews.image(gOOnboarding.getVehicleImage(), OffsetModifiers.offsetModifierDefault(SizeModifiers.paddingHorizontal(companion, 24.0f), 0.0f, 20.0f, 1), null, null, false, null, composerImpl, 0, 124);
            AvatarRenderer.renderAvatar(gOOnboarding.getAvatar(), ShadowModifiers.shadow(OffsetModifiers.offset(companion, 24.0f, -12.0f), elevation, shape, 4), 0L, 30, false, false, 0.0f, false, null, composerImpl, 12807168, 324);
            // Closes the badge node opened with startReusableNode.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The update block keeps the same three arguments along with i.
        ComposeScopeUpdate ComposeScope = composerImpl.endRestartGroup();
        if (ComposeScope != null) {
            ComposeScope.updateBlock = new MultiCaseContentLambda(gOOnboarding, z, modifier, i, (byte) 8);
        }
    }
}
