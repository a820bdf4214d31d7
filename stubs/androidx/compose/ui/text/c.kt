// Stand-in for a restore function of Compose text's savers (SaversKt) under its minified name c.
package androidx.compose.ui.text

/** The restore half of the saver entry whose save half is b: it gives back the saved value. */
class c : Function1<Any?, Any?> {
    override fun invoke(saved: Any?): Any? = saved
}
