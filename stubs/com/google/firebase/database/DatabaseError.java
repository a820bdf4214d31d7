// Stand-in for Firebase Realtime Database: com.google.firebase.database.DatabaseError.
package com.google.firebase.database;

public final class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
