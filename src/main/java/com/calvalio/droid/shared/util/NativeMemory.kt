package com.calvalio.droid.shared.util

/** Releases a native engine object held by a Kotlin model; 0 holds nothing. */
object NativeMemory {
    @JvmStatic
    fun release(ref: Long) {
        if (ref != 0L) CppMemory.free(ref)
    }
}
