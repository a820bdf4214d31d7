// Stand-in for androidx.glance.appwidget.GlanceAppWidget under its obfuscated name f: provideGlance (c) gives the
// widget's content through provideContent (b.d); update (d) runs provideGlance for one widget and composes that
// content with the widget's context, id, options and state provided as glance's session provides them (the
// re-homed session content, unnamed.DispatchingFunction2 kind 4), and its size (LocalSize, from the options'
// largest size). Nothing is drawn: the texts the content gave are kept per widget (texts).
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import kotlinx.coroutines.runBlocking
import unnamed.AnimationSpecs
import unnamed.AppWidgetGlanceId
import unnamed.Codecs
import unnamed.ComposerImpl
import unnamed.DispatchingFunction2
import unnamed.GlanceDpSize
import unnamed.Marker2
import unnamed.WidgetStateDefinition
import unnamed.WidgetStateNames

abstract class f {
    abstract suspend fun c(context: Context)

    fun d(context: Context, glanceId: Marker2) {
        val previous = session.get()
        session.set(context to glanceId)
        try {
            runBlocking { c(context) }
        } finally {
            session.set(previous)
        }
    }

    companion object {
        private val session = ThreadLocal<Pair<Context, Marker2>?>()
        private val texts = HashMap<Int, List<String>>()

        /** The texts the widget's content gave when it was last composed. */
        @JvmStatic
        fun texts(appWidgetId: Int): List<String> = texts[appWidgetId].orEmpty()

        internal fun compose(content: Any?) {
            val (context, glanceId) = session.get() ?: throw IllegalStateException("provideContent outside provideGlance")
            val appWidgetId = (glanceId as? AppWidgetGlanceId)?.appWidgetId ?: AppWidgetManager.INVALID_APPWIDGET_ID
            val glanceSession = d(glanceId, content)
            val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)
            glanceSession.k_2.value = options
            glanceSession.j.value = androidx.glance.state.a.a.c(context, WidgetStateDefinition, WidgetStateNames.forAppWidget(appWidgetId))
            val width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0).toFloat()
            val height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0).toFloat()
            val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
            val composer = ComposerImpl()
            composer.compose { c, _ ->
                AnimationSpecs.provideLocals(
                    arrayOf(Codecs.DEFAULT_CODEC.provides(GlanceDpSize(size))),
                    DispatchingFunction2(context, glanceSession, 4.toByte()),
                    c,
                    0,
                )
            }
            texts[appWidgetId] = composer.texts.toList()
        }
    }
}
