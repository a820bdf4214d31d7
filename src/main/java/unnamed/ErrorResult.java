package unnamed;

public final class ErrorResult {
    public final ErrorSource source;
    public final ErrorTarget target;

    /**
     * Only source is null-checked. code and e are not stored.
     */
    public ErrorResult(final ErrorSource source, final int code, final ErrorTarget target, final Throwable e) {
        source.getClass();
        this.source = source;
        this.target = target;
    }

    /**
     * A failure wrapped as it is thrown (TransitUiUtils.wrapRuntimeException), with no code or
     * target; e is not stored.
     */
    public ErrorResult(final ErrorSource source, final Throwable e) {
        this.source = source;
        this.target = null;
    }
}
