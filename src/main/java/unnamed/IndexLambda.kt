package unnamed

import sydeto.java.src.Component

/** What a lazy list knows a component item by: tag 3 its key (the component's uid), tag 4 its content type. */
class IndexLambda(private val tag: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        val component = item as Component
        return if (tag.toInt() == 3) component.uid else component.componentType
    }
}
