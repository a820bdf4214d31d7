// Stand-in for androidx.glance.state.PreferencesGlanceStateDefinition under the name the re-homed code in `unnamed`
// gives it: a glance widget's state is a preferences store (StatePreferences), one per widget, kept in the
// application's shared preferences under the store's name.
package unnamed

import android.content.Context

object WidgetStateDefinition {
    fun read(context: Context, fileKey: String): StatePreferences =
        StatePreferences(context.getSharedPreferences(fileKey, Context.MODE_PRIVATE).all)

    fun write(context: Context, fileKey: String, preferences: StatePreferences) {
        val editor = context.getSharedPreferences(fileKey, Context.MODE_PRIVATE).edit().clear()
        for ((name, value) in preferences.values) {
            if (value is String) editor.putString(name, value)
        }
        editor.commit()
    }
}
