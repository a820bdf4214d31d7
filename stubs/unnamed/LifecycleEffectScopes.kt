// Stand-in for lifecycle-runtime-compose's effect scopes and results and androidx.core's MenuHostHelper
// list, under the names the re-homed LifecycleObserverAdapter uses: the scope a LifecycleResumeEffect or
// LifecycleStartEffect block runs in (ResumedScope, StartedScope), what a start effect gives back to run
// on stop (StopHandle), and a host that keeps observers in a list while its lifecycle is at a state
// (ObserverHost, HostedObserver).
package unnamed

import androidx.lifecycle.Lifecycle

/** LifecycleResumePauseEffectScope: the lifecycle a resume effect runs for. */
open class ResumedScope(@JvmField val lifecycle: Lifecycle)

/** LifecycleStartStopEffectScope: the lifecycle a start effect runs for. */
open class StartedScope(@JvmField val lifecycle: Lifecycle)

/** LifecycleStopOrDisposeEffectResult: release runs the effect's stop-or-dispose block. */
fun interface StopHandle {
    fun release()
}

/** An observer a host keeps while its lifecycle is at or above a state. */
interface HostedObserver

/** MenuHostHelper's provider list: observers, the change callback, and removal with its lifecycle tie. */
open class ObserverHost(@JvmField val onChange: Runnable) {
    @JvmField
    val observers: MutableList<HostedObserver> = java.util.concurrent.CopyOnWriteArrayList()

    open fun removeObserver(observer: HostedObserver) {
        observers.remove(observer)
        onChange.run()
    }
}
