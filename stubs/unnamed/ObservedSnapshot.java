// Stand-in for Compose runtime's Snapshot under a readable name (lowered code minified it as rca): e is
// the snapshot's read observer.
package unnamed;

public abstract class ObservedSnapshot extends androidx.compose.runtime.snapshots.Snapshot {
    public abstract pe4 e();
}
