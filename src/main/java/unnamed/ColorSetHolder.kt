package unnamed

import androidx.compose.runtime.ProvidedValue

/** The theme's type scale as the Material theme provides it: the values it provides around the content it wraps. */
class ColorSetHolder(@JvmField val providedValues: Array<out ProvidedValue<*>>)
