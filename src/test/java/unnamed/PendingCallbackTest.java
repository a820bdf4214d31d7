package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import org.junit.Test;

public class PendingCallbackTest {
    @Test
    public void runsItsFunctionAtMostOnceAndNotAfterBeingCleared() {
        AtomicInteger calls = new AtomicInteger();
        PendingCallback callback = new PendingCallback(() -> {
            calls.incrementAndGet();
            return Unit.INSTANCE;
        });
        callback.run();
        callback.invoke();
        assertEquals(1, calls.get());

        PendingCallback cleared = new PendingCallback(() -> {
            calls.incrementAndGet();
            return Unit.INSTANCE;
        });
        cleared.callback.set(null);
        cleared.run();
        assertEquals(1, calls.get());
    }
}
