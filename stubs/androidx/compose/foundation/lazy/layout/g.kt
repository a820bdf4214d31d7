// Stand-in for Compose foundation's lazy layout prefetch action under its obfuscated name g, made for
// one semantics node. Nothing is laid out ahead here, so a prefetch request prefetches nothing.
package androidx.compose.foundation.lazy.layout

open class g(@JvmField val node: Any?) : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
