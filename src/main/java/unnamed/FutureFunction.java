package unnamed;

/** Transforms a value. */
public interface FutureFunction {
    Object transform(Object value);
}
