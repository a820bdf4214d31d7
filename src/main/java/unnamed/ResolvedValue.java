package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** A resolved state value and the policy its changes are compared with. */
public interface ResolvedValue {
    Object getValue();

    SnapshotMutationPolicy getPolicy();
}
