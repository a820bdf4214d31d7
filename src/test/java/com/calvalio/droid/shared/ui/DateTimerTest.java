/*
 * Starts startDateTimer on a default-dispatcher coroutine scope with a 50 ms delay. It checks that
 * the redraw counter moves from 0 to exactly 1 and goes no further.
 */
package com.calvalio.droid.shared.ui;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

public class DateTimerTest {

    @Test
    public void dateTimerRedrawsOnceAfterItsDelay() throws InterruptedException {
        MutableIntState redraw = EffectsKt.mutableIntStateOf(0);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        AnnotatedSmartStringKt.startDateTimer(scope, 50L, redraw);
        // Checked straight after the call, the counter must still be 0.
        assertEquals(0, redraw.getIntValue());
        // The delay runs on the shared default dispatcher, which other tests of the process may still keep busy.
        for (int waited = 0; waited < 100 && redraw.getIntValue() == 0; waited++) {
            Thread.sleep(50L);
        }
        // Waiting a further 200 ms after the counter first moves gives a second redraw time to
        // appear, so the assertion of 1 also catches a timer that fires again.
        Thread.sleep(200L);
        assertEquals(1, redraw.getIntValue());
        CoroutineScopeKt.cancel(scope, null);
    }
}
