/*
 * Fixed ready state: it reports no error and isReady true, resume returns false, onError ignores
 * its input, and it holds its own Buffer2 queue.
 */
package unnamed

class ReadyState : QueueState {
  override val error: Throwable?
    get() = null

  override val isReady: Boolean
    get() = true

  override val queue = Buffer2()

  override suspend fun resume(index: Int) = false

  override fun onError(error: Throwable?) { }
}
