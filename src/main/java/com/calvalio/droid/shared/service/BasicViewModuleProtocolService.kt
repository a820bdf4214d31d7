package com.calvalio.droid.shared.service

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

/**
 * The bridge between a view module and its protocol in the native engine, for services that hold
 * the protocol handle themselves: made from a context with createProtocol, or set directly. Calls
 * made through execute wait until the handle exists.
 */
abstract class BasicViewModuleProtocolService(
    val scope: CoroutineScope = GlobalScope,
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    private var handle: Long = 0
    private val pendingCalls = ArrayList<() -> Unit>()

    /** The native protocol; 0 until it has been made. */
    val protocol: Long
        get() = handle

    fun getHandle(): Long = handle

    /** Sets the protocol and runs the calls that were waiting for it. */
    fun setHandle(newHandle: Long) {
        val calls: List<() -> Unit>
        synchronized(pendingCalls) {
            handle = newHandle
            if (newHandle == 0L) return
            calls = ArrayList(pendingCalls)
            pendingCalls.clear()
        }
        calls.forEach { it() }
    }

    /** Makes the protocol from a native context; 0 when the service makes it another way. */
    open fun createProtocol(context: Long): Long = 0

    /** Makes the protocol from the context, if there is none yet. */
    fun start(context: Long) {
        if (handle == 0L) setHandle(createProtocol(context))
    }

    /** Runs the call now if the protocol exists, else once it does. */
    fun execute(call: () -> Unit) {
        synchronized(pendingCalls) {
            if (handle == 0L) {
                pendingCalls.add(call)
                return
            }
        }
        call()
    }

    abstract fun cleanUp(protocol: Long)

    /** Releases the native protocol. */
    open fun dispose() {
        synchronized(pendingCalls) {
            pendingCalls.clear()
            if (handle != 0L) {
                cleanUp(handle)
                handle = 0
            }
        }
    }
}
