// Stand-in for Compose foundation's LazyLayoutIntervalContent under its obfuscated name b: the content
// of a lazy layout, whose intervals (d) its scope fills as items are added.
package androidx.compose.foundation.lazy.layout

abstract class b {
    /** The intervals of the content (getIntervals). */
    abstract fun d(): Any
}
