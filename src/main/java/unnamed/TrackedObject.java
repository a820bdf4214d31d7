package unnamed;

/**
 * The object MultiTypeHandler2's kind-11 constructor keeps behind a weak reference; no member of it is called.
 */
public interface TrackedObject {
}
