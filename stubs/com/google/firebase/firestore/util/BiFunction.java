// Stand-in for Firestore's com.google.firebase.firestore.util.BiFunction: a function of two values.
package com.google.firebase.firestore.util;

public interface BiFunction<T, U, R> {
    R apply(T t, U u);
}
