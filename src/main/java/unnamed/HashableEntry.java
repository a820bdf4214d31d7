package unnamed;

/** An entry DispatchLambda3 case 0 hashes (its own hashCode); no site reads a member of it. */
public interface HashableEntry {
}
