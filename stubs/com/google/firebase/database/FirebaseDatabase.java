// Stand-in for Firebase Realtime Database: com.google.firebase.database.FirebaseDatabase. There is no hosted
// database: references can be made and listened to, and no data ever arrives.
package com.google.firebase.database;

public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root of the database. */
    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
