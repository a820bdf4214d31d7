package unnamed;

/**
 * A {@link ByteSink2} which forwards calls to another.
 */
public abstract class ForwardingSink implements ByteSink2 {

    /** {@link ByteSink2} to which this instance is delegating. */
    public final ByteSink2 delegate;

    /**
     * Construct a ForwardingSink delegating to the supplied <code>delegate</code>.
     */
    public ForwardingSink(ByteSink2 delegate) {
        this.delegate = delegate;
    }

    @Override public void write(Buffer source, long byteCount) {
        delegate.write(source, byteCount);
    }

    @Override public void flush() {
        delegate.flush();
    }

    /**
     * timeout and toString are final. write, flush and close stay overridable so subclasses can
     * intercept them.
     */
    @Override public final Timeout timeout() {
        return delegate.timeout();
    }

    @Override public void close() {
        delegate.close();
    }

    @Override public final String toString() {
        // Shows the subclass name wrapped around the delegate's own string.
        return getClass().getSimpleName() + "(" + delegate.toString() + ")";
    }
}
