package unnamed;

/** A trace span entered through TracingContext; with tracing off it carries nothing. */
public final class TraceHandle {
}
