package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Something that runs coroutines in its own context; flows it hands out are tied to that context.
 */
interface CoroutineHost {
    fun coroutineContext(): CoroutineContext
}
