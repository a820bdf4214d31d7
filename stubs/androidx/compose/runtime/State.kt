// Stand-in for androidx.compose.runtime state: remember, mutableStateOf, composition locals.
// Writing a state asks every live composition to compose again.
package androidx.compose.runtime

import kotlin.reflect.KProperty

// State and MutableState are the interfaces the re-homed code in `unnamed` declares
// (DerivedStateOwner, MutableValue); Kotlin reads and writes them as `value`.
typealias State<T> = unnamed.DerivedStateOwner<T>
typealias MutableState<T> = unnamed.MutableValue<T>

operator fun <T> MutableState<T>.component1(): T = value
operator fun <T> MutableState<T>.component2(): (T) -> Unit = { value = it }

internal object Snapshot {
    val compositions: MutableSet<ComposerImpl> =
        java.util.Collections.synchronizedSet(java.util.Collections.newSetFromMap(java.util.WeakHashMap()))

    /**
     * Every live composition composes again, unless the state is written while a composition is composing
     * on this thread: content that writes a state as it composes (a ConstraintLayout's content tracker,
     * which only its measuring reads) would otherwise compose again without end.
     */
    fun written() {
        if (ComposerImpl.active.get() != null) return
        synchronized(compositions) { compositions.toList() }.forEach { it.invalidate() }
    }
}

private class SnapshotMutableState<T>(private var current: T) : MutableState<T> {
    override fun getValue(): T = current

    override fun setValue(value: T) {
        if (current != value) {
            current = value
            Snapshot.written()
        }
    }
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

@Suppress("UNCHECKED_CAST")
inline fun <T> Composer.cache(invalid: Boolean, block: () -> T): T {
    val old = rememberedValue()
    if (!invalid && old !== Composer.Empty) return old as T
    val value = block()
    updateRememberedValue(value)
    return value
}

@Composable
inline fun <T> remember(calculation: () -> T): T = currentComposer.cache(false, calculation)

abstract class CompositionLocal<T>(private val defaultFactory: () -> T) {
    internal val defaultValue: T get() = defaultFactory()

    val current: T
        @Composable get() = currentComposer.consume(this)
}

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T) = ProvidedValue(this, value)

    /** provides under its minified name. */
    fun a(value: T) = provides(value)
}

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer as ComposerImpl
    @Suppress("UNCHECKED_CAST")
    fun provideFrom(i: Int) {
        if (i == values.size) return content()
        val v = values[i] as ProvidedValue<Any?>
        composer.provide(v.compositionLocal, v.value) { provideFrom(i + 1) }
    }
    provideFrom(0)
}
