package unnamed;

/**
 * Put in an observable's source in place of a value to tell its observers of a failure: they are
 * told onError with its error instead of a new value.
 */
public final class ErrorValue {
    public final Throwable error;

    public ErrorValue(Throwable error) {
        this.error = error;
    }
}
