// Stand-in for androidx.compose.runtime's SnapshotMutationPolicy under the name the re-homed state
// in `unnamed` gives it: when two values of a state count as the same, so writing one over the
// other changes nothing.
package unnamed;

public interface EquivalencePolicy {
    boolean equivalent(Object a, Object b);
}
