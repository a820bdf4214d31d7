// Stand-in for Compose ui and foundation modifier helpers under the name the re-homed code in
// `unnamed` calls them by: decorate (the modifier as given) and Modifier.padding(start, top, end,
// bottom) with a defaults mask (padding and withPadding). Nothing is laid out; modifiers keep their
// values.
package unnamed

object ModifierUtils {
    @JvmStatic
    fun decorate(modifier: Modifier3): Modifier3 = modifier

    @JvmStatic
    fun padding(modifier: Modifier3, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier3 =
        PaddingModifiers.paddingWithDefaults(modifier, start, top, end, bottom, defaults)

    @JvmStatic
    fun withPadding(modifier: Modifier3, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier3 =
        padding(modifier, start, top, end, bottom, defaults)
}
