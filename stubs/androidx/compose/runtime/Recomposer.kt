// Stand-in for androidx.compose.runtime.Recomposer's State: the recomposer's lifecycle as its state flow holds it.
package androidx.compose.runtime

class Recomposer {
    enum class State {
        ShutDown,
        ShuttingDown,
        Inactive,
        InactivePendingWork,
        Idle,
        PendingWork,
    }
}
