// Stand-in for androidx.datastore.preferences.core.Preferences.Key under the name the re-homed code in `unnamed`
// gives it: a key of a preferences store, by its name.
package unnamed

data class PreferenceKey(val name: String)
