package unnamed;

/** Something that works out a value (a ContinuationResolver does it with the caller's continuation). */
public interface Resolvable {
}
