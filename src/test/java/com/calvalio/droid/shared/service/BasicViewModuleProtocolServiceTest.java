/*
 * Checks the lifecycle of BasicViewModuleProtocolService using a subclass whose protocol is its
 * context plus one. Work handed to execute before start is held until start(41) creates protocol
 * 42, and then runs with 42 as its handle. Disposing twice cleans up that protocol only once and
 * leaves it at 0.
 */
package com.calvalio.droid.shared.service;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;

public class BasicViewModuleProtocolServiceTest {

    /** A service whose protocol is the context plus one, recording what it is asked to clean up. */
    private static final class RecordingService extends BasicViewModuleProtocolService {
        final List<Long> cleaned = new ArrayList<>();

        @Override
        public long createProtocol(long context) {
            return context + 1;
        }

        @Override
        public void cleanUp(long protocol) {
            cleaned.add(protocol);
        }
    }

    @Test
    public void callsWaitForTheProtocolAndDisposeReleasesItOnce() {
        RecordingService service = new RecordingService();
        List<Long> seen = new ArrayList<>();
        service.execute(() -> {
            seen.add(service.getHandle());
            return Unit.INSTANCE;
        });
        // Nothing has run yet, because no protocol exists before start.
        assertEquals(0, seen.size());

        service.start(41L);
        assertEquals(List.of(42L), seen);

        service.dispose();
        service.dispose();
        assertEquals(List.of(42L), service.cleaned);
        assertEquals(0L, service.getProtocol());
    }
}
