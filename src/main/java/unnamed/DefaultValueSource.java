package unnamed;

/** A value source that computes its default value when asked. */
public interface DefaultValueSource extends ValueSource {
    Object compute();
}
