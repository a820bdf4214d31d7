// Stand-in for androidx.compose.runtime.internal.AtomicInt: an atomic counter over the JVM's.
package androidx.compose.runtime.internal

import java.util.concurrent.atomic.AtomicInteger

class AtomicInt(value: Int) {
    private val delegate = AtomicInteger(value)

    fun get(): Int = delegate.get()

    fun set(value: Int) = delegate.set(value)

    fun add(amount: Int): Int = delegate.addAndGet(amount)

    fun compareAndSet(expect: Int, newValue: Int): Boolean = delegate.compareAndSet(expect, newValue)
}
