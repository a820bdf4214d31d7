// Stand-in for androidx.glance.state.GlanceState under its obfuscated name `a` (its instance a.a): c is getValue,
// a state store's current value by its definition and name.
package androidx.glance.state

import android.content.Context
import unnamed.StatePreferences
import unnamed.WidgetStateDefinition

class a private constructor() {
    fun c(context: Context, definition: WidgetStateDefinition, fileKey: String): StatePreferences =
        definition.read(context, fileKey)

    companion object {
        @JvmField
        val a = a()
    }
}
