// Stand-in for androidx.compose.runtime's CompositionLocalKt.CompositionLocalProvider in its lowered
// form (values, content, composer, changed), under the name the re-homed code in `unnamed` gives it:
// the values are provided around content for everything it composes.
package unnamed

import androidx.compose.runtime.ProvidedValue

object LocalProviders {
    @JvmStatic
    fun provide(values: Array<out ProvidedValue<*>>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        fun provideFrom(i: Int) {
            if (i == values.size) return content(composer, (changed shr 3) and 14)
            val v = values[i] as ProvidedValue<Any?>
            (composer as ComposerImpl).provide(v.compositionLocal, v.value) { provideFrom(i + 1) }
        }
        provideFrom(0)
    }

    @JvmStatic
    fun Provide(values: Array<out ProvidedValue<*>>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        provide(values, content, composer, changed)
}
