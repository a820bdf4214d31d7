package unnamed

/** The scope a list's content is built in: it is given the list's items. */
interface ItemListScope {
    fun items(items: ItemsLambda)
}
