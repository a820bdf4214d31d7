// Stand-in for androidx.compose.runtime's keyed remember, primitive states, derived state, state
// lists and effects. A key that changes computes the value again; LaunchedEffect starts its block
// on the main thread when first composed and again when its key changes (the earlier run is
// cancelled).
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Composable
inline fun <T> remember(key1: Any?, calculation: () -> T): T =
    currentComposer.let { it.cache(it.changed(key1), calculation) }

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    currentComposer.let { it.cache(it.changed(listOf(key1, key2)), calculation) }

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    currentComposer.let { it.cache(it.changed(listOf(key1, key2, key3)), calculation) }

@Composable
inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T =
    currentComposer.let { it.cache(it.changed(keys.toList()), calculation) }

interface IntState : State<Int> {
    val intValue: Int
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
}

interface FloatState : State<Float> {
    val floatValue: Float
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var floatValue: Float
}

private class IntStateImpl(private val state: MutableState<Int>) : MutableIntState, unnamed.IntState, unnamed.MutableIntState, MutableState<Int> by state {
    override var intValue: Int
        get() = state.value
        set(value) {
            state.value = value
        }
}

private class FloatStateImpl(private val state: MutableState<Float>) : MutableFloatState, unnamed.FloatState, MutableState<Float> by state {
    override var floatValue: Float
        get() = state.value
        set(value) {
            state.value = value
        }
}

fun mutableIntStateOf(value: Int): MutableIntState = IntStateImpl(mutableStateOf(value))

fun mutableFloatStateOf(value: Float): MutableFloatState = FloatStateImpl(mutableStateOf(value))

/** A derived state computes its value each time it is read. */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    // Unlike Compose, which caches the value until a state it read changes.
    override fun getValue(): T = calculation()
}

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> = SnapshotStateList<T>().apply { addAll(elements) }

internal val effectScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

private class EffectRun(val key: Any?, val job: Job)

/**
 * Starts at once on a shared Main scope and is cancelled only by a key change, whereas Compose
 * also cancels it when the call leaves the composition.
 */
@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    val composer = currentComposer
    val key = keys.toList()
    val old = composer.rememberedValue()
    if (old is EffectRun && old.key == key) return
    if (old is EffectRun) old.job.cancel()
    composer.updateRememberedValue(EffectRun(key, effectScope.launch(block = block)))
}

@Composable
fun rememberCoroutineScope(): CoroutineScope = remember { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

/**
 * Runs during composition, not after the composition is applied as in Compose.
 */
@Composable
fun SideEffect(effect: () -> Unit) = effect()
