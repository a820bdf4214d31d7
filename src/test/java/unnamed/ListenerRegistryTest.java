/*
 * Checks that a ListenerRegistry created over a source that already holds an error reports that
 * error to a listener at the moment it is added. The executor runs tasks inline, so the report has
 * arrived by the time addListenerOnExecutor returns.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class ListenerRegistryTest {

    @Test
    public void aListenerAddedWhileTheSourceHoldsAFailureIsToldThatFailure() {
        IllegalStateException failure = new IllegalStateException("camera closed");
        ListenerRegistry registry = new ListenerRegistry(new ErrorValue(failure));
        AtomicReference<Throwable> told = new AtomicReference<>();

        registry.addListenerOnExecutor(Runnable::run, new VersionListener() {
            @Override
            public void onNewData(Object value) {
            }

            @Override
            public void onError(Throwable error) {
                told.set(error);
            }
        });

        assertSame(failure, told.get());
    }
}
