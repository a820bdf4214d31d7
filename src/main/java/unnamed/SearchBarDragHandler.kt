package unnamed

/** Hands each vertical drag delta of the floating search bar (in px) to the bar's scroll callback. */
class SearchBarDragHandler(private val onScroll: pe4) : pe4 {
    override fun invoke(delta: Any?): Any {
        onScroll.invoke(delta as Float)
        return Unit
    }
}
