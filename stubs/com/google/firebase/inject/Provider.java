// Stand-in for com.google.firebase.inject.Provider: gives its value when asked.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
