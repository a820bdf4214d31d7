// Stand-in for material3's internal tooltip popup dismiss request under its obfuscated name e: a visible tooltip of
// state is dismissed in scope. The stand-in's tooltip is never visible, so there is nothing to dismiss.
package androidx.compose.material3.internal

class e(@JvmField val state: androidx.compose.material3.j0, @JvmField val scope: Any?, @JvmField val visibility: Any?) :
    unnamed.Action0<Any?> {
    override fun invoke(): Any? {
        if (state.b()) {
            state.dismiss()
        }
        return Unit
    }
}
