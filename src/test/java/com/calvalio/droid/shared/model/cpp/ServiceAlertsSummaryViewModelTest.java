/*
 * Replaces CppMemory.free with a Robolectric shadow that records each reference passed to it. It
 * then runs any finalize method ServiceAlertsSummaryViewModel declares on a summary built with a
 * time value, and checks that no reference was freed. The shadow only takes effect because the
 * class-level Config names it.
 */
package com.calvalio.droid.shared.model.cpp;

import static org.junit.Assert.assertEquals;

import com.calvalio.droid.shared.util.CppMemory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = ServiceAlertsSummaryViewModelTest.ShadowCppMemory.class)
public class ServiceAlertsSummaryViewModelTest {

    /** Records what is handed to the native engine to free. */
    @Implements(CppMemory.class)
    public static class ShadowCppMemory {
        /**
         * Static and never cleared here, so it collects every free call made while this class
         * runs.
         */
        static final List<Long> freed = new ArrayList<>();

        @Implementation
        protected static void free(long ref) {
            freed.add(ref);
        }
    }

    @Test
    public void aSummaryCollectedWithItsTimeFreesNoNativeMemory() throws Exception {
        // An alert summary of 16 December 2026, 08:00 UTC.
        ServiceAlertsSummaryViewModel summary = new ServiceAlertsSummaryViewModel(new ImageViewModel(0, "alert"),
                "Delays", "Green Line", new Colors(0xFF000000), new Colors(0xFFFFFFFF), 1797408000L);

        // What the garbage collector runs: any finalizer the model declares.
        for (Method method : ServiceAlertsSummaryViewModel.class.getDeclaredMethods()) {
            // If the class declares no finalize, nothing is invoked and the list stays empty.
            if (method.getName().equals("finalize")) {
                // finalize is normally protected; setAccessible lets the reflective call through
                // whatever its access.
                method.setAccessible(true);
                method.invoke(summary);
            }
        }

        // The time is no native object.
        assertEquals(List.of(), ShadowCppMemory.freed);
    }
}
