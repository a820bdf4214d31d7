// Stands in for Firestore's SQLiteOverlayMigrationManager with the minified body of its
// migration task. There is no local Firestore store here, so there are no overlays to migrate.
package com.google.firebase.firestore.local;

public final class SQLiteOverlayMigrationManager {
    /** Builds the overlays of pending writes (minified name): nothing is stored here. */
    public static void a(SQLiteOverlayMigrationManager manager) {
    }
}
