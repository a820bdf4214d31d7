package unnamed

/**
 * Coroutine host with a suspending result call, an emit call and a state source.
 */
interface SuspendableDelegate : CoroutineHost {
    public suspend fun awaitResult(
        suspendingFunction: ComposeFunction2
    ): Any?

    public suspend fun emit(action: ComposableFunction3): Any?

    public val stateFlow: SuspendDataSource

    /** Closes the connection; later calls use a new one. */
    public fun close()
}
