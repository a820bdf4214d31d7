// Stand-in for material3's internal tooltip lambdas: g is the accessibility dismiss action of a
// tooltip (on a scope, for a state); there is no tooltip shown here, so dismissing has nothing to
// hide and reports the action handled.
package androidx.compose.material3.internal

class g(@JvmField val scope: Any?, @JvmField val state: Any?) : () -> Boolean {
    override fun invoke(): Boolean = true
}
