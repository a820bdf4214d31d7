// Stand-in for Firestore's com.google.firebase.firestore.util.IntFunction: a function of an int.
package com.google.firebase.firestore.util;

public interface IntFunction<R> {
    R apply(int value);
}
