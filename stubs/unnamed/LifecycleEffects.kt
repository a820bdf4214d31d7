// Stand-in for the lifecycle effects of lifecycle-runtime-compose and the Intercom conversation
// screen, under the names the re-homed effect lambdas in `unnamed` use: the observer that hands
// lifecycle events on (LifecycleComposeEffectObserver, ConversationLifecycleObserver) and the
// disposers a DisposableEffect returns (onDispose, LifecycleObserverDisposer).
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Hands each lifecycle event to [onEvent]. */
class LifecycleComposeEffectObserver(@JvmField val onEvent: ComposableFunction, @JvmField val tag: Byte) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onEvent.invoke(event)
    }
}

/** The Intercom conversation screen's lifecycle observer: there is no messenger here to tell. */
class ConversationLifecycleObserver(@JvmField val model: Any?, @JvmField val context: Any?, @JvmField val tag: Byte) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}

/** What a DisposableEffect gives back: dispose undoes the effect. */
interface EffectDisposer {
    fun dispose()
}

/** Removes [observer] from [owner]'s lifecycle. */
class LifecycleObserverDisposer(
    @JvmField val owner: LifecycleOwner,
    @JvmField val observer: LifecycleEventObserver,
    @JvmField val tag: Byte,
) : EffectDisposer {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}

/**
 * A DisposableEffect's onDispose block, chosen by [tag]. 0: [second] is a lifecycle owner and
 * [third] its observer, which is removed before the [first] callback runs. 2: [third] is a list and
 * [second] the entry the effect added, which is taken out again.
 */
class onDispose(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val tag: Byte) :
    EffectDisposer {
    override fun dispose() {
        when (tag.toInt()) {
            0 -> {
                (second as LifecycleOwner).lifecycle.removeObserver(third as LifecycleEventObserver)
                (first as Action).invoke()
            }
            else -> (third as MutableList<*>).remove(second)
        }
    }
}

/** An effect entry that an effect adds to a registry's list while it is active. */
open class EffectEntry

/** The registry whose list holds the active effect entries. */
open class EffectRegistry
