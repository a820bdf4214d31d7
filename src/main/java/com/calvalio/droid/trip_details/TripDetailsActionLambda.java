/*
 * One action object stands for any of three trip details callbacks; the constructor chosen sets
 * kind, and invoke switches on it. All three kinds share the coroutine scope, list state and state
 * holder, while extra holds the kind's own data: a visibility flag for 0, a two-argument callback
 * for 1, and a Density for 2. Each kind hands a new coroutine block with the scope to u88.B, kind
 * 2 only when its test passes, and every kind returns Unit.
 */
package com.calvalio.droid.trip_details;

import kotlin.Unit;

import unnamed.ComposeState;
import unnamed.DensityUnitConversions;
import unnamed.MutableValue;
import unnamed.ne4;
import unnamed.u88;
import androidx.compose.ui.unit.Density;

public final class TripDetailsActionLambda implements ne4 {
    // Selects which of the three actions invoke() runs
    public final byte kind;
    /**
     * Typed as Object so one field can carry each kind's data; invoke casts it back to the type
     * its kind expects.
     */
    public final Object extra;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.foundation.lazy.b listState;
    public final MutableValue state;

    public TripDetailsActionLambda(kotlinx.coroutines.CoroutineScope scope, MutableValue state, androidx.compose.foundation.lazy.b listState, MutableValue visibleState) {
        this.kind = 0;
        this.scope = scope;
        this.state = state;
        this.listState = listState;
        this.extra = visibleState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposeState state = this.state;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        androidx.compose.foundation.lazy.b listState = this.listState;
        Object extra = this.extra;
        switch (kind) {
            case 0: {
                MutableValue visibleState = (MutableValue) extra;
                u88.B(scope, null, null, new TripDetailsScreen$ComposeView$2$1$1(state, listState, null), 3);
                // The flag goes false right after the block is handed over, not when that block
                // finishes.
                visibleState.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                ((kotlin.jvm.functions.Function2) extra).invoke(0, null);
                u88.B(scope, null, null,
                        new TripDetailsScreenKt$TripDetailsComposeScreen$15$2$2$1$1$1$5$3$1$1(listState, state, null), 3);
                return unit;
            }
            default: {
                int offset = DensityUnitConversions.A(200, (Density) extra);
                Integer value = (Integer) state.getValue();
                Integer target;
                // A null state gives a null target, which skips the launch below. For example, a
                // state of 300 and an offset of 550 give a target of 850.
                if (value != null) {
                    target = value.intValue() + offset;
                } else {
                    target = null;
                }
                // The block is handed over only when listState.e.a() returns 0 and listState.e.b()
                // is below the target, so with target 850 a reading of 900 launches nothing.
                if (target != null && listState.e.a() == 0 && listState.e.b() < target.intValue()) {
                    u88.B(scope, null, null,
                            new TripDetailsScreenKt$TripDetailsComposeScreen$15$2$2$1$2$1$2$1$1(listState, target, null),
                            3);
                }
                return unit;
            }
        }
    }

    public TripDetailsActionLambda(Density density, androidx.compose.foundation.lazy.b listState, kotlinx.coroutines.CoroutineScope scope, MutableValue state) {
        this.kind = 2;
        this.extra = density;
        this.listState = listState;
        this.scope = scope;
        this.state = state;
    }

    public TripDetailsActionLambda(kotlin.jvm.functions.Function2 callback, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.lazy.b listState, MutableValue state) {
        this.kind = 1;
        this.extra = callback;
        this.scope = scope;
        this.listState = listState;
        this.state = state;
    }
}
