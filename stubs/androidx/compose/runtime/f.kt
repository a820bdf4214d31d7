// Stand-in for androidx.compose.runtime's ProvidableCompositionLocal under its obfuscated name f, as
// lowered Java extends it (unnamed.ComposeEntryFactory): a composition local whose provided value
// (unnamed.ComposeEntry) its subclass builds in a.
package androidx.compose.runtime

abstract class f<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    /** The provided value of this local with value. */
    abstract fun a(value: Any?): unnamed.ComposeEntry

    fun provides(value: Any?): unnamed.ComposeEntry = a(value)

    fun createEntry(value: Any?): unnamed.ComposeEntry = a(value)
}
