// Stand-in for androidx.constraintlayout.compose's constraint set of the inline DSL (obfuscated b):
// d marks it as changed, so that the next measure pass reads it again. Nothing is measured.
package androidx.constraintlayout.compose

open class b {
    @JvmField
    var d: Boolean = false
}
