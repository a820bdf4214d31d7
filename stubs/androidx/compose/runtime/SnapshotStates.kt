// Stand-in for androidx.compose.runtime's SnapshotStateKt under its obfuscated name k, as lowered code
// calls it (g mutableStateOf with the structural policy, f mutableStateOf with a given policy, b
// collectAsState of a StateFlow), and for SnapshotMutationPolicy.
package androidx.compose.runtime

import kotlinx.coroutines.flow.StateFlow

/** Decides whether a new value of a state counts as a change. */
fun interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

/** A state whose writes count as changes unless its policy finds the values equivalent. */
private class PolicyMutableState<T>(private var current: T, private val policy: SnapshotMutationPolicy<T>) : MutableState<T> {
    override fun getValue(): T = current

    override fun setValue(value: T) {
        if (!policy.equivalent(current, value)) {
            current = value
            Snapshot.written()
        }
    }
}

object k {
    @JvmStatic
    fun <T> g(value: T): MutableState<T> = mutableStateOf(value)

    /** mutableIntStateOf. */
    @JvmStatic
    fun d(value: Int): MutableIntState = mutableIntStateOf(value)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(value: Any?, policy: SnapshotMutationPolicy<*>): MutableState<Any?> =
        PolicyMutableState(value, policy as SnapshotMutationPolicy<Any?>)

    @JvmStatic
    fun <T> b(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> = flow.collectAsState()

    /** rememberUpdatedState: one state remembered at this call site, set to the latest value each pass. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> j(newValue: T, composer: unnamed.Composer): MutableState<T> {
        var state = composer.rememberedValue()
        if (state === unnamed.Composer.Empty) {
            state = mutableStateOf(newValue)
            composer.updateRememberedValue(state)
        }
        return (state as MutableState<T>).apply { value = newValue }
    }
    /** mutableFloatStateOf. */
    @JvmStatic
    fun c(value: Float): unnamed.we7 = unnamed.MinifiedFloatState(mutableFloatStateOf(value))
}
