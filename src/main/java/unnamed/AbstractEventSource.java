/*
 * Abstract base whose subclasses act as a Kotlin coroutine Flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public abstract class AbstractEventSource implements Flow {}
