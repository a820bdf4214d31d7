// Stand-in for Cloud Firestore's com.google.firebase.firestore.util.Supplier: a source of one value.
package com.google.firebase.firestore.util;

public interface Supplier<T> {
    T get();
}
