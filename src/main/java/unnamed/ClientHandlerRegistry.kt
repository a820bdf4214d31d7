/*
 * Collects handlers for a client: each addHandler call pairs a hook with its suspend handler in a
 * new xw4 and appends it in order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import java.util.ArrayList

import kotlin.coroutines.jvm.internal.SuspendLambda

class ClientHandlerRegistry(
    id: i40,
    val client: io.ktor.client.a,
    val key: Any
) {
    val handlers = ArrayList<xw4>()
    val state: xd1 = xd1(2.toByte())

    fun addHandler(hook: gk1, handler: SuspendLambda) {
        val hookHandler = xw4(hook, handler)
        this.handlers.add(hookHandler)
    }
}
