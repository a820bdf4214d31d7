// Stand-in for androidx.glance.appwidget's AppWidgetSession under its obfuscated name `d`, with the members
// the re-homed provider lambda reads: f (the glance id), j (the glance state) and k_2 (the widget's options
// bundle, null until a host gives one); and for the session's content lambda under its obfuscated name `c`,
// which runs the widget's content with the composer.
package androidx.glance.appwidget

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import unnamed.Composer

class d(@JvmField val f: Any?, private val content: Any?) {
    @JvmField
    val j = mutableStateOf<Any?>(null)

    @JvmField
    val k_2 = mutableStateOf<Bundle?>(null)

    internal fun runContent(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as? (Any?, Any?) -> Any?)?.invoke(composer, changed)
    }
}

class c(private val session: d, private val context: Context) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        session.runContent(composer, changed)
    }
}
