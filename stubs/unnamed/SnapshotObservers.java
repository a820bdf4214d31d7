// Stand-in for androidx.compose.runtime.snapshots' Snapshot.observe under the name the re-homed derived state in `unnamed` calls: runs block with readObserver told of the state objects it reads.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SnapshotObservers {
    private SnapshotObservers() {
    }

    /** The stand-in's one snapshot tracks no reads (SnapshotContext.getReadObserver), so readObserver hears of none: block just runs. */
    public static Object observeReads(Action1 readObserver, Function0 block) {
        return block.invoke();
    }
}
