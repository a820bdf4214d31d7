// Stand-in for kotlinx.coroutines' internal CompletedExceptionally under the name the recovered code
// gives it: the state a job or continuation completes with when it failed (handled, then the cause).
package unnamed

class CompletionState(@JvmField val handled: Boolean, @JvmField val exception: Throwable)
