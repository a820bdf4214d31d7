// Stand-in for androidx.compose.animation.core.Animatable under its obfuscated name a, as lowered
// code holds it: e() is its current value, kept in a state so that reading it recomposes.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf

open class a(initialValue: Any?) {
    private val state = mutableStateOf(initialValue)

    fun e(): Any? = state.value
}
