// Stand-in for Firebase components' DependencyException (Firebase is a stand-in here): a component
// whose dependencies cannot be satisfied.
package com.google.firebase.components;

public class DependencyException extends RuntimeException {
    public DependencyException(String message) {
        super(message);
    }
}
