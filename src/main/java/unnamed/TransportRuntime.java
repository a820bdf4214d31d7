/*
 * Process-wide entry point. initialize builds one RuntimeComponent from a Context, getInstance
 * returns the runtime that component provides, and createTransport wraps a TransportSpec's
 * encodings and a "cct" context into a SupportedEncodingFactory. The constructor stores two
 * clocks, a writer and an uploader, then queues a ContextScheduleTask on the bundle's executor.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRuntime {
    /**
     * volatile makes a component written inside the synchronized block visible to the
     * unsynchronized null checks in getInstance and initialize.
     */
    public static volatile RuntimeComponent instance;
    public final TimeSource eventClock;
    public final TimeSource uptimeClock;
    public final EventWriter schedulingConfig;
    public final EventUploader uploader;

    public TransportRuntime(TimeSource eventClock, TimeSource uptimeClock, EventWriter schedulingConfig, EventUploader uploader, ExecutorBundle executorBundle) {
		this.eventClock = eventClock;
		this.uptimeClock = uptimeClock;
		this.schedulingConfig = schedulingConfig;
		this.uploader = uploader;
		executorBundle.executor.execute(new ContextScheduleTask(executorBundle));
	}
	
	public static TransportRuntime getInstance() {
        RuntimeComponent component = instance;
        if (component != null) {
            return component.runtimeProvider.get();
        }
        // Calling getInstance before initialize reaches this path; the null return happens only if
        // report returns normally.
        IllegalStateLogger.report("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        // Double-checked: the first check skips the lock once a component exists, and the second
        // stops two racing callers from building twice.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
					AppOpsHolder holder = new AppOpsHolder();
					context.getClass();
					holder.context = context;
					instance = holder.build();
					return;
                }
            }
        }
    }

    public final SupportedEncodingFactory createTransport(TransportSpec spec) {
        Set encodings;
		if (spec instanceof TransportSpec) {
			encodings = Collections.unmodifiableSet(TransportSpec.SUPPORTED_ENCODINGS);
		} else {
			encodings = Collections.singleton(new Encoding("proto"));
		}
		TaggedPayload builder = TransportContext.builder();
		spec.getClass();
		builder.extra = "cct";
		String backendName = spec.backendName;
		String payload = spec.payload;
		byte[] extras = null;
		// Extras are built when either field is set. For example, backendName "b" and payload "p"
		// give the UTF-8 bytes of 1$b\p, while both null leave the context null.
		if (!(payload == null && backendName == null)) {
			String joined = "1$" + backendName + "\\" + (payload == null ? "" : payload);
			extras = joined.getBytes(Charset.forName("UTF-8"));
		}
		builder.context = extras;
		TransportContext build = builder.build();
		return new SupportedEncodingFactory(encodings, build, this);
    }
}
