// Stand-in for androidx.glance.appwidget.GlanceAppWidgetManager under its obfuscated name g: the context
// (a_3) and the platform AppWidgetManager (b) it reads widgets from, and its companion's preferences
// store of the widgets' state (f_2, cached under the lock d, made on first use by the store delegate e).
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.datastore.preferences.core.a
import unnamed.FileStorage

class g(@JvmField val a_3: Context) {
    @JvmField
    val b: AppWidgetManager = AppWidgetManager.getInstance(a_3)

    /** The preferencesDataStore delegate of the store "GlanceAppWidgetManager": b makes the store in the application's files. */
    object StoreDelegate {
        fun b(property: Any?, context: Context): a =
            a(androidx.datastore.core.b.a(FileStorage.getFile(context, "GlanceAppWidgetManager"), null, emptyList(), null))
    }

    companion object {
        @JvmField
        val d = Any()

        @JvmField
        var f_2: a? = null

        @JvmField
        val e = StoreDelegate
    }
}
