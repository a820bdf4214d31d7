// Stand-in for androidx.datastore.preferences.core.(Mutable)Preferences under the name the re-homed code in
// `unnamed` gives it: the values of a preferences store by their keys, as a glance widget's state holds them.
package unnamed

class StatePreferences(values: Map<String, Any?> = emptyMap()) {
    internal val values = HashMap(values)

    operator fun get(key: PreferenceKey): Any? = values[key.name]

    operator fun set(key: PreferenceKey, value: Any?) {
        values[key.name] = value
    }
}
