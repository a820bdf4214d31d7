package unnamed

import sydeto.java.src.SponsorPage

/** What the sponsor page's lazy list knows the item at an index by: tag 0 its key (the component's uid), tag 1 its content type. */
class SponsorItemLambda(private val page: SponsorPage, private val tag: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val component = page.getComponents()[index]
        return if (tag.toInt() == 0) component.uid else component.componentType
    }
}
