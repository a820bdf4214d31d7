// Stand-in for androidx.compose.runtime.snapshots' SnapshotMutableState under the name the re-homed
// state in `unnamed` implements: a state that says which values count as equal (its policy).
package unnamed;

public interface PolicyState {
    EquivalencePolicy getPolicy();
}
