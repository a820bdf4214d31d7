// Stands in for the preferences store of Google Analytics for Firebase's measurement service (app
// measurement): its values are kept in the app's shared preferences under their names, as the service
// keeps them; the trigger URI timestamps and the new-session flag are kept in memory.
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TriggerStore {
    /** The service's default session timeout: 30 minutes without activity. */
    public static final long SESSION_TIMEOUT_MILLIS = 1800000L;

    private final SharedPreferences preferences;
    private final SparseArray triggerUriTimestamps = new SparseArray();
    public final AtomicBoolean startNewSession = new AtomicBoolean(false);
    public final LongPreference lastActiveTimestamp;
    public final LongPreference sessionId;
    public final StringPreference referrer;
    public final BundlePreference triggerUris = new BundlePreference();

    public TriggerStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.lastActiveTimestamp = new LongPreference("last_pause_time");
        this.sessionId = new LongPreference("session_id");
        this.referrer = new StringPreference("referrer");
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** Whether more than the session timeout has passed between the last activity and now. */
    public boolean isSessionTimedOut(long now) {
        return now - lastActiveTimestamp.get() > SESSION_TIMEOUT_MILLIS;
    }

    public SparseArray getTriggerUriTimestamps() {
        return triggerUriTimestamps;
    }

    /** A long kept in the preferences under its name; 0 before it is set. */
    public final class LongPreference {
        private final String name;

        LongPreference(String name) {
            this.name = name;
        }

        public long get() {
            return preferences.getLong(name, 0L);
        }

        public void set(long value) {
            preferences.edit().putLong(name, value).apply();
        }
    }

    /** A string kept in the preferences under its name; null before it is set. */
    public final class StringPreference {
        private final String name;

        StringPreference(String name) {
            this.name = name;
        }

        public String get() {
            return preferences.getString(name, null);
        }

        public void set(String value) {
            preferences.edit().putString(name, value).apply();
        }
    }

    /** A bundle kept while the process lives. */
    public static final class BundlePreference {
        private Bundle value;

        public Bundle get() {
            return value;
        }

        public void set(Bundle value) {
            this.value = value;
        }
    }
}
