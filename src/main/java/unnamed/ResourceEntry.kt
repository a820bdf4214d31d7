package unnamed

/** A resource named by its id. */
class ResourceEntry(@JvmField val id: Int)

/** Gives the value of a resource id. */
fun interface ValueResolver {
    fun resolve(id: Int): Any?
}
