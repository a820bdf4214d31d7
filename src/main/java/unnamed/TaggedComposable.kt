package unnamed

/** Composes [content] with the composer and changed flags it is invoked with; [tag] names the slot it fills. */
class TaggedComposable(@JvmField val content: androidx.compose.runtime.internal.a, @JvmField val tag: Int) : ComposeFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        content(p1 as androidx.compose.runtime.Composer, p2 as Int)
        return kotlin.Unit
    }
}
