// Stand-in for com.google.firebase.sessions.FirebaseSessionsComponent: only its MainModule's two DataStore
// corruption handlers (under their minified names c and d), which replace a corrupt file with the default value.
package com.google.firebase.sessions;

import android.util.Log;

import androidx.datastore.core.CorruptionException;
import com.google.firebase.sessions.settings.SessionConfigs;

public interface FirebaseSessionsComponent {
    final class MainModule {
        private MainModule() {
        }

        public static final class Companion {
            private Companion() {
            }

            /** The session configs store was corrupt: it starts again from the default configs. */
            public static SessionConfigs c(CorruptionException exception) {
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                return SessionConfigs.DEFAULT;
            }

            /** The session data store was corrupt: it starts again from the serializer's default. */
            public static Object d(SessionDataSerializer serializer, CorruptionException exception) {
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                return serializer.defaultValue;
            }
        }
    }
}
