// Stand-in for Compose ui's layout node under its obfuscated name e: x holds the scope entries of the
// node, made on first use.
package androidx.compose.ui.node

open class e {
    @JvmField
    var x: unnamed.ObjectMap? = null
}
