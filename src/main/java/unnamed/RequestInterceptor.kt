package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

    /**
     * Single-method interface whose intercept runs on an io.ktor.client.a receiver with a
     * SuspendLambda.
     */
    fun interface RequestInterceptor { fun io.ktor.client.a.intercept(row: SuspendLambda) }
