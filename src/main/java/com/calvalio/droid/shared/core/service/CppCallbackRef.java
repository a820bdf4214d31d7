/*
 * Holds a native pointer that take() hands out once, returning it and zeroing it under a lock.
 */
package com.calvalio.droid.shared.core.service;

public final class CppCallbackRef {
    public long nativePtr;

    public CppCallbackRef(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    public final long take() {
        synchronized (this) {
            long ref = nativePtr;
            nativePtr = 0;
            return ref;
        }
    }
}
