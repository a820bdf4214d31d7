package unnamed;

/**
 * Put in an observable's source in place of a value to tell its observers of a failure: they are
 * told onError instead of a new value.
 */
public final class ErrorValue {
}
