// Stand-in for a save function of Compose text's savers (SaversKt) under its minified name b.
package androidx.compose.ui.text

/**
 * The save half of one saver entry (ResolverTable's text entry, paired with c): as the table's other
 * save functions, it saves the value as it is, so that c gets back the same value.
 */
class b : Function2<Any?, Any?, Any?> {
    override fun invoke(context: Any?, value: Any?): Any? = value
}
