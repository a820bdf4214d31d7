package unnamed;

/** A handle on a property that delegated accessors are told about. */
public interface PropertyHandle {
}
