// Stand-in for androidx.work's Preference entity and its Room DAO (PreferenceDao_Impl, whose insert
// lambda is c): the preferences are kept in memory, one value per key.
package androidx.work.impl.model

class Preference(@JvmField val key: String, @JvmField val value: Long?)

class PreferenceDao_Impl {
    @JvmField
    val values: MutableMap<String, Long?> = HashMap()

    companion object {
        /** insertPreference's body: stores the preference, replacing one under the same key. */
        @JvmStatic
        fun c(dao: PreferenceDao_Impl, preference: Preference, connection: unnamed.DatabaseConnection) {
            dao.values[preference.key] = preference.value
        }
    }
}
