// Stand-in for androidx.compose.runtime.snapshots.Snapshot: the stand-in's state records no reads,
// so a block run without read observation simply runs.
package androidx.compose.runtime.snapshots

abstract class Snapshot {
    companion object {
        fun <T> withoutReadObservation(block: () -> T): T = block()
    }
}
