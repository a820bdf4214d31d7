package unnamed

/** Something that can be switched off. */
interface Toggleable {
    fun isEnabled(): Boolean
}
