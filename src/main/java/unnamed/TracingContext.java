package unnamed;

/**
 * The trace spans gRPC opens around its stream work (PerfMark's task tracing), under the name the
 * recovered code gives it. Tracing is off here: entering a span records nothing and every span is
 * the one inert handle.
 */
public final class TracingContext {
    /** The span entered last. */
    public static final TraceHandle current = new TraceHandle();

    private TracingContext() {
    }

    /** Opens a span; with tracing off, nothing is recorded. */
    public static void enter() {
    }
}
