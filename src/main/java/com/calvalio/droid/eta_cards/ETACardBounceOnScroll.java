/*
 * Builds a composable modifier around a list state taken from a supplier. When it is invoked with
 * a modifier, a composer and an int, it remembers two float holders and an animatable. It
 * registers a block keyed on the list state that shares them, then attaches a click handler using
 * the same three objects. With no supplier, it returns the modifier unchanged.
 */
package com.calvalio.droid.eta_cards;

import androidx.compose.runtime.k;

import unnamed.Action1;
import unnamed.AppUiUtils;
import unnamed.AppUtils;
import unnamed.BinaryInvoker;
import unnamed.ComposeDefaults;
import unnamed.CoroutineIntrinsics;
import unnamed.Modifier3;
import unnamed.MutableFloatHolder;
import unnamed.SwitchedLambda;
import unnamed.TriFunction;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.ValueSupplier;

public final class ETACardBounceOnScroll implements TriFunction {
    public final ValueSupplier lazyListStateProvider;

    public ETACardBounceOnScroll(ValueSupplier lazyListStateProvider) {
        this.lazyListStateProvider = lazyListStateProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier3 modifier = (Modifier3) obj;
        UiComposerImpl composerImpl = (UiComposerImpl) ((UiComposer) obj2);
        ((Integer) obj3).getClass();
        // Both getClass calls throw NullPointerException on a null argument before any group is
        // started.
        modifier.getClass();
        composerImpl.startReplaceableGroup(-1317057520);
        ValueSupplier provider = this.lazyListStateProvider;
        // The group opened above must be closed on this path too, or the composer's group nesting
        // would be unbalanced.
        if (provider == null) {
            composerImpl.endGroup(false);
            return modifier;
        }
        androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b) provider.invoke();
        // Remembered slots are read by position, so these reads must stay in this order on every
        // composition. A slot equal to ComposeDefaults.empty was never filled, and its object is
        // created here exactly once.
        Object objRememberedValue = composerImpl.rememberedValue();
        Object gzipCompression = ComposeDefaults.empty;
        if (objRememberedValue == gzipCompression) {
            objRememberedValue = k.c(0.0f);
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        MutableFloatHolder floatBox = (MutableFloatHolder) objRememberedValue;
        Object objRememberedValue2 = composerImpl.rememberedValue();
        if (objRememberedValue2 == gzipCompression) {
            objRememberedValue2 = CoroutineIntrinsics.createAnimatable(0.0f);
            composerImpl.updateRememberedValue(objRememberedValue2);
        }
        androidx.compose.animation.core.a animatable = (androidx.compose.animation.core.a) objRememberedValue2;
        Object objRememberedValue3 = composerImpl.rememberedValue();
        if (objRememberedValue3 == gzipCompression) {
            objRememberedValue3 = k.c(0.0f);
            composerImpl.updateRememberedValue(objRememberedValue3);
        }
        MutableFloatHolder secondFloatBox = (MutableFloatHolder) objRememberedValue3;
        // This uses a bitwise or, not ||, so both changed calls are made on every pass. The block
        // is rebuilt when the list state or the animatable instance differs from the last
        // composition.
        boolean zChangedInstance = composerImpl.changed(listState) | composerImpl.changedInstance(animatable);
        Object objRememberedValue4 = composerImpl.rememberedValue();
        if (zChangedInstance || objRememberedValue4 == gzipCompression) {
            objRememberedValue4 = new ETACardListComposeKt$bounceOnScroll$1$1$1(listState, secondFloatBox, floatBox, animatable, null);
            composerImpl.updateRememberedValue(objRememberedValue4);
        }
        AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) objRememberedValue4, listState);
        // The click handler is keyed only on the animatable. The two float holders keep their
        // identity because they are created only while their slots are empty.
        boolean zChangedInstance2 = composerImpl.changedInstance(animatable);
        Object objRememberedValue5 = composerImpl.rememberedValue();
        if (zChangedInstance2 || objRememberedValue5 == gzipCompression) {
            objRememberedValue5 = new SwitchedLambda(floatBox, animatable, secondFloatBox, (byte) 22);
            composerImpl.updateRememberedValue(objRememberedValue5);
        }
        Modifier3 resultModifier = AppUtils.withOnClick(modifier, (Action1) objRememberedValue5);
        composerImpl.endGroup(false);
        return resultModifier;
    }
}
