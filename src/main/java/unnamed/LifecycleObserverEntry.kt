package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** A lifecycle observer that hands each event to its holder. */
class LifecycleObserverEntry(private val holder: LifecycleHolder, private val kind: Byte) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        holder.lastEvent = event
    }
}
