package com.calvalio.droid.shared.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.UserAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The bridge between a screen module and its protocol in the native engine. The protocol is made
 * from the module's viper context; the module's model then arrives through the observer the
 * subclass registers, and calls into the protocol wait until it exists.
 */
abstract class ViperModuleProtocolService<T>(val scope: CoroutineScope) {
    /** The native protocol; 0 until the module has started. */
    var protocol: Long = 0
        private set
    private val pendingCalls = ArrayList<(Long) -> Unit>()

    abstract fun createProtocolWithContext(viperContext: Long): Long

    abstract fun addModelObserver(protocol: Long, callback: CppValueCallback<T?>)

    abstract fun cleanUp(protocol: Long)

    /** Makes the protocol and runs the calls that were waiting for it. */
    fun startWithViperContext(viperContext: Long) {
        val calls: List<(Long) -> Unit>
        synchronized(pendingCalls) {
            protocol = createProtocolWithContext(viperContext)
            calls = ArrayList(pendingCalls)
            pendingCalls.clear()
        }
        calls.forEach { it(protocol) }
    }

    /** Runs the call on the protocol, now or once the module has started; name says what it is for. */
    fun withProtocol(name: String, call: (Long) -> Unit) {
        synchronized(pendingCalls) {
            if (protocol == 0L) {
                pendingCalls.add(call)
                return
            }
        }
        call(protocol)
    }

    /** withProtocol as a coroutine calls it: the call runs on the protocol, now or once the module has started. */
    suspend fun runAction(name: String, call: (Long) -> Unit) {
        withProtocol(name, call)
    }

    /** Runs the calls that were waiting for the protocol, once it exists; before that they keep waiting. */
    fun runPendingCalls() {
        val calls: List<(Long) -> Unit>
        synchronized(pendingCalls) {
            if (protocol == 0L) return
            calls = ArrayList(pendingCalls)
            pendingCalls.clear()
        }
        calls.forEach { it(protocol) }
    }

    /** Drops the calls still waiting for the protocol; those already run stay run. */
    fun cancelPendingCalls() {
        synchronized(pendingCalls) {
            pendingCalls.clear()
        }
    }

    /** The module's models as the engine sends them, until the collector stops. */
    fun observeModel(): Flow<T?> = callbackFlow {
        val callback = object : CppValueCallback<T?> {
            override fun onResponse(t: T?) {
                trySend(t)
            }

            override fun onError(t: Throwable) {
                close(t)
            }
        }
        withProtocol("observeModel") { protocol -> addModelObserver(protocol, callback) }
        awaitClose { }
    }

    // The values one observer sends, until the collector stops; a native error ends the flow with it.
    protected fun <V> observe(name: String, register: (Long, CppValueCallback<V>) -> Unit): Flow<V> = callbackFlow {
        val callback = object : CppValueCallback<V> {
            override fun onResponse(t: V) {
                trySend(t)
            }

            override fun onError(t: Throwable) {
                close(t)
            }
        }
        withProtocol(name) { protocol -> register(protocol, callback) }
        awaitClose { }
    }

    /** Releases the native protocol. */
    fun close() {
        synchronized(pendingCalls) {
            pendingCalls.clear()
            if (protocol != 0L) {
                cleanUp(protocol)
                protocol = 0
            }
        }
    }

    /** The view is about to be shown for the first time; a module whose protocol takes it overrides this. */
    open fun prepareView(protocol: Long) {}

    /** The user did something in the module's view; a module whose protocol takes it overrides this. */
    open fun userPerformedAction(protocol: Long, action: UserAction) {}

    /** The view came on screen; a module whose protocol takes it overrides this. */
    open fun viewAppeared(protocol: Long) {}

    /** The view left the screen; a module whose protocol takes it overrides this. */
    open fun viewDisappeared(protocol: Long) {}

    /** The view is about to be dismissed; a module whose protocol takes it overrides this. */
    open fun viewWillDismiss(protocol: Long) {}
}
