package com.calvalio.droid.shared.util;

/**
 * Frees an object of the native engine that a Java model held by reference.
 */
public final class CppMemory {
    private CppMemory() {
    }

    public static native void free(long ref);
}
