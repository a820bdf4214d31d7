// Stand-in for Compose runtime's Snapshot under the obfuscated name lowered code gives it: e is the
// snapshot's read observer.
package unnamed;

public abstract class rca extends androidx.compose.runtime.snapshots.Snapshot {
    public abstract pe4 e();
}
