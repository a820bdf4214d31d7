package unnamed

/**
 * A function object of no arguments: the minified build's name for Kotlin's Function0 as its Compose
 * code passes it (click and dismiss handlers, lazily made values).
 */
interface ComposeFunction0 : Function0<Any?>

/** A ComposeFunction0 that runs block. */
fun ComposeFunction0(block: () -> Any?): ComposeFunction0 = object : ComposeFunction0 {
    override fun invoke(): Any? = block()
}
