package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;

/**
 * The transport runtime's component: it builds one TransportRuntime for the application context,
 * with wall and uptime clocks, a single background thread for delivery and scheduling, and gives
 * it through runtimeProvider.
 */
public final class RuntimeComponent {
    public final Provider<TransportRuntime> runtimeProvider;

    public RuntimeComponent(Context context) {
        Executor executor = Executors.newSingleThreadExecutor();
        EventWriter writer = new EventWriter(executor);
        TransportRuntime runtime = new TransportRuntime(System::currentTimeMillis, SystemClock::elapsedRealtime,
                writer, new EventUploader(context), new ExecutorBundle(executor, writer.eventStore, writer.scheduler, writer.guard));
        this.runtimeProvider = () -> runtime;
    }
}
