// Stand-in for Cloud Firestore's com.google.firebase.firestore.util.Listener: told each new value.
package com.google.firebase.firestore.util;

public interface Listener<T> {
    void onValue(T value);
}
