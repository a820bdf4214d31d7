/*
 * Applies one of three lifecycle behaviors chosen by kind, casting owner, ref and action
 * differently in each branch. Kinds 0 and 1 store the result of action in the shared Ref while the
 * owner is resumed or started, and clear it afterwards. Every other kind keeps a HostedObserver in
 * its host's list while the lifecycle is at or above the given state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Serializable
import kotlin.jvm.internal.Ref

class LifecycleObserverAdapter(
    @JvmField val kind: Byte,
    @JvmField val ref: Serializable,
    @JvmField val owner: Any?,
    @JvmField val action: Any?,
) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (kind.toInt()) {
            0 -> {
                val owner = owner as ResumedScope?
                val observerHandle = ref as Ref.ObjectRef<Any?>
                val action = action as Action1<Any?>
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // The result stays in observerHandle until ON_PAUSE clears it; a second
                        // ON_RESUME overwrites it.
                        observerHandle.element = action.invoke(owner)
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        observerHandle.element = null
                    }
                    else -> { }
                }
            }
            1 -> {
                val owner = owner as StartedScope?
                val observerHandle = ref as Ref.ObjectRef<Any?>
                val action = action as Action1<Any?>
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        observerHandle.element = action.invoke(owner)
                    }
                    Lifecycle.Event.ON_STOP -> {
                        (observerHandle.element as StopHandle?)?.release()
                        observerHandle.element = null
                    }
                    else -> { }
                }
            }
            else -> {
                val host = owner as ObserverHost
                val state = ref as Lifecycle.State
                val observer = action as HostedObserver

                val handler = host.onChange
                val observerList = host.observers

                // upTo(state) is the event that reaches the state, for example ON_RESUME for
                // RESUMED. downFrom(state) is the event that leaves it, for example ON_PAUSE for
                // RESUMED. The handler runs after each change to the list.
                if (event == Lifecycle.Event.upTo(state)) {
                    observerList.add(observer)
                    handler.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    host.removeObserver(observer)
                } else if (event == Lifecycle.Event.downFrom(state)) {
                    observerList.remove(observer)
                    handler.run()
                }
            }
        }
    }
}
