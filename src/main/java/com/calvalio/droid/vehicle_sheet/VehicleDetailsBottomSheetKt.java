/*
 * Compose building blocks for a vehicle details bottom sheet, plus reflection accessors for the
 * sheet's drag machinery. ScheduleItemCompose lays out one schedule item in a constraint layout.
 * It remembers its measurer, layout objects, two mutable states and measure policy across
 * recompositions, and skips the work when its change flags show nothing new.
 * collectIsPressedAsStateForHearts remembers a Boolean state starting false, plus a block built
 * from the interaction source. getViewDragHelper and getOverScroller read non-public fields, so
 * chaining them reaches the sheet's scroller.
 */
package com.calvalio.droid.vehicle_sheet;

import android.widget.OverScroller;

import androidx.compose.runtime.k;
import androidx.constraintlayout.compose.d;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import sydeto.java.src.VehicleDetailsScheduleItem;

import java.lang.reflect.Field;

import kotlin.Unit;

import unnamed.ConstraintSetHolder;
import unnamed.AppUiUtils;
import unnamed.ButtonTheme;
import unnamed.ComposeDefaults;
import unnamed.ComposeScopeUpdate;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposableLambdas;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.ConstraintLayoutMeasurePolicy;
import unnamed.SemanticsModifiers;
import unnamed.ContentColorLocal;
import unnamed.LayoutComposables;
import androidx.compose.ui.unit.Density;
import unnamed.DensityUtils;
import kotlin.jvm.functions.Function0;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import unnamed.MeasurePolicy;
import unnamed.MutableValue;
import unnamed.RestartLambda;
import unnamed.StatePolicies;
import unnamed.BinaryInvoker;
import unnamed.Action1;
import androidx.customview.widget.ViewDragHelper;
import unnamed.ConstraintScope;
import unnamed.NoArgFunction;

public abstract class VehicleDetailsBottomSheetKt {
    public static final void ScheduleItemCompose(VehicleDetailsScheduleItem vehicleScheduleItem, boolean isLastStop, Modifier3 modifier, Composer composer, int i) {
        ComposerImpl restartGroup = (ComposerImpl) composer;
        // Both branches reach the endRestartGroup below, which this start must be paired with.
        restartGroup.startRestartGroup(-1637921763);
        // Bits record what changed: 4 or 2 for the item, 32 or 16 for isLastStop, plus 384.
        // Example: with i = 0, a changed item and an unchanged flag, this gives 0|4|16|384 = 404.
        int changedFlags = i | (restartGroup.changed(vehicleScheduleItem) ? 4 : 2) | (restartGroup.changed(isLastStop) ? 32 : 16) | 384;
        Modifier3 modifier2;
        // In the 404 example, 404 & 147 = 144, not 146, so the body runs. With nothing changed the
        // flags are 402, 402 & 147 = 146, and the second argument is false.
        if (restartGroup.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
            ProvidableCompositionLocal densityLocal = ContentColorLocal.DENSITY;
            // This density goes to the content lambda; the density read again below is used only
            // for the measurer.
            Density density = (Density) restartGroup.consume(densityLocal);
            restartGroup.startReplaceableGroup(-1003410150);
            restartGroup.startReplaceableGroup(212064437);
            restartGroup.endReplaceableGroup(false);
            Density measurerDensity = (Density) restartGroup.consume(densityLocal);
            Object rememberedValue = restartGroup.rememberedValue();
            Object gzipCompression = ComposeDefaults.EMPTY;
            // Each remembered slot is reused unless it holds ComposeDefaults.EMPTY, in which case
            // a new object is created, as with this measurer.
            d measurer = (d) (rememberedValue == gzipCompression ? ConstraintSetHolder.createMeasurer(measurerDensity, restartGroup) : rememberedValue);
            Object rememberedValue2 = restartGroup.rememberedValue();
            ConstraintScope constraintSet = (ConstraintScope) (rememberedValue2 == gzipCompression ? ConstraintSetHolder.createLayoutScope(restartGroup) : rememberedValue2);
            Object rememberedValue3 = restartGroup.rememberedValue();
            if (rememberedValue3 == gzipCompression) {
                // Boolean state starting at false, shared by the measure policy and the remeasure
                // function.
                rememberedValue3 = k.g(Boolean.FALSE);
                restartGroup.updateRememberedValue(rememberedValue3);
            }
            MutableValue mutableValue = (MutableValue) rememberedValue3;
            Object rememberedValue4 = restartGroup.rememberedValue();
            androidx.constraintlayout.compose.b layoutScope = (androidx.constraintlayout.compose.b) (rememberedValue4 == gzipCompression ? ConstraintSetHolder.createConstraintSet(constraintSet, restartGroup) : rememberedValue4);
            Object rememberedValue5 = restartGroup.rememberedValue();
            if (rememberedValue5 == gzipCompression) {
                // Unit state under StatePolicies.NeverEqual, shared by the measure policy and the
                // content lambda.
                rememberedValue5 = k.f(Unit.INSTANCE, StatePolicies.NeverEqual);
                restartGroup.updateRememberedValue(rememberedValue5);
            }
            MutableValue mutableValue2 = (MutableValue) rememberedValue5;
            // The argument 257 is the same constant on every pass, so the measurer instance is the
            // input that can vary between passes.
            boolean measurePolicyChanged = restartGroup.changedInstance(measurer) | restartGroup.changed(257);
            Object rememberedValue6 = restartGroup.rememberedValue();
            if (measurePolicyChanged || rememberedValue6 == gzipCompression) {
                ConstraintLayoutMeasurePolicy constraintLayoutMeasurePolicy = new ConstraintLayoutMeasurePolicy(mutableValue2, measurer, layoutScope, mutableValue, (byte) 20);
                restartGroup.updateRememberedValue(constraintLayoutMeasurePolicy);
                rememberedValue6 = constraintLayoutMeasurePolicy;
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue6;
            Object rememberedValue7 = restartGroup.rememberedValue();
            if (rememberedValue7 == gzipCompression) {
                // Built once and never rebuilt, since no input is checked here.
                rememberedValue7 = new ScheduleItemConstraintRemeasure(mutableValue, layoutScope);
                restartGroup.updateRememberedValue(rememberedValue7);
            }
            NoArgFunction function0 = (NoArgFunction) rememberedValue7;
            boolean changedInstance = restartGroup.changedInstance(measurer);
            Object rememberedValue8 = restartGroup.rememberedValue();
            if (changedInstance || rememberedValue8 == gzipCompression) {
                // Rebuilt whenever the measurer instance changes, so the semantics block always
                // uses the current measurer.
                rememberedValue8 = new ScheduleItemConstraintDesignInfo(measurer);
                restartGroup.updateRememberedValue(rememberedValue8);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) rememberedValue8;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The semantics block is attached to a plain ModifierCompanion. The content lambda
            // gets the Unit state, constraintSet, the remeasure function, the item, the flag and
            // the first density.
            LayoutComposables.multiMeasureLayout(SemanticsModifiers.semantics(modifierCompanion, false, semantics),
                    ComposableLambdas.composableLambda(1200550679, restartGroup,
                    new ScheduleItemConstraintContent2(mutableValue2, constraintSet, function0, vehicleScheduleItem,
                    isLastStop, density)), measurePolicy, restartGroup, 48);
            restartGroup.endReplaceableGroup(false);
            // After an executed pass the restart lambda receives ModifierCompanion; after a
            // skipped pass it receives the caller's modifier.
            modifier2 = modifierCompanion;
        } else {
            restartGroup.skipToGroupEnd();
            modifier2 = modifier;
        }
        ComposeScopeUpdate endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The stored lambda reruns this function with the same item, flag, modifier and i when
            // the scope recomposes.
            endRestartGroup.updateBlock = new RestartLambda(vehicleScheduleItem, isLastStop, modifier2, i, (byte) 4);
        }
    }

    public static final MutableValue collectIsPressedAsStateForHearts(ButtonTheme interactionSource, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Reuses the remembered Boolean state, creating it as false only when the slot holds
        // ComposeDefaults.EMPTY.
        Object rememberedValue = composerImpl.rememberedValue();
        Object gzipCompression = ComposeDefaults.EMPTY;
        if (rememberedValue == gzipCompression) {
            rememberedValue = k.g(Boolean.FALSE);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        MutableValue mutableValue = (MutableValue) rememberedValue;
        // Traced: i = 0 gives (0^6) = 6 > 4, so changed is asked. i = 4 gives 2, skips changed,
        // and (4&6) == 4 makes the result true. i = 2 or i = 6 gives false.
        boolean sourceChanged = ((i & 14) ^ 6) > 4 && composerImpl.changed(interactionSource) || (i & 6) == 4;
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (sourceChanged || rememberedValue2 == gzipCompression) {
            // A new block is built only when the source changes or the slot is empty; it captures
            // the source and the returned state.
            rememberedValue2 = new VehicleDetailsBottomSheetKt$collectIsPressedAsStateForHearts$1$1(interactionSource, mutableValue, null);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) rememberedValue2, interactionSource);
        return mutableValue;
    }

    // Reads the drag helper's private scroller through reflection
    public static final OverScroller getOverScroller(ViewDragHelper viewDragHelper) {
        try {
            // getDeclaredField searches ViewDragHelper.class itself, not its subclasses, for the
            // field.
            Field declaredField = ViewDragHelper.class.getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(viewDragHelper);
            // A null field and a value of another type both give null.
            if (obj instanceof OverScroller) {
                return (OverScroller) obj;
            }
            return null;
        } catch (Throwable th) {
            // Failures such as NoSuchFieldException or IllegalAccessException escape unchanged
            // through sneakyThrow, neither wrapped nor declared.
            throw sneakyThrow(th);
        }
    }

    // Reads the bottom sheet's private drag helper through reflection
    public static final ViewDragHelper getViewDragHelper(BottomSheetBehavior bottomSheetBehavior) {
        try {
            // Same lookup as getOverScroller, keyed to BottomSheetBehavior.class and its
            // viewDragHelper field.
            Field declaredField = BottomSheetBehavior.class.getDeclaredField("viewDragHelper");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(bottomSheetBehavior);
            if (obj instanceof ViewDragHelper) {
                return (ViewDragHelper) obj;
            }
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable propagates. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
