package unnamed

/** Takes a string and calls back once it has been consumed. */
interface StringConsumer {
    suspend fun consume(value: String, onConsumed: () -> Unit)
}
