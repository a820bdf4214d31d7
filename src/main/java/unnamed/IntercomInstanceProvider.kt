/*
 * Lazily creates one shared f instance, caches it in the static field f.n and returns it on every
 * later call. The field is read first without a lock and then again inside a lock on this
 * provider, so a thread that waited does not build a second instance. A new instance is built from
 * a preferences store taken through the delegate in delegates, a named scope and xs2.a.
 */
package unnamed

import android.content.Context
import io.intercom.android.sdk.api.f
import kotlin.jvm.internal.PropertyReference2Impl

internal class IntercomInstanceProvider {
    fun getInstance(context: Context): f {
        // Fast path: once f.n is set, callers never take the lock.
        f.n?.let { return it }

        synchronized(this) {
            // This second check is needed because another thread may have set f.n while this one
            // waited for the lock.
            val existingInstance = f.n
            if (existingInstance != null) {
                return existingInstance
            }

            val job = bq8.b()
            val scope = l49.b(ny6.Q(ed2("WrapperPrefsStore.scope"), job))
            val prefs = f.l.b(delegates[0], context) as yj2

            val newInstance = f(
                prefs,
                scope,
                xs2.a
            )
            f.n = newInstance
            return newInstance
        }
    }

    companion object {
        @JvmField
        val delegates = arrayOf(
            d69.a.j(
                PropertyReference2Impl(
                    IntercomInstanceProvider::class.java,
                    "wrapperPrefsDataStore",
                    "getWrapperPrefsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                    0
                )
            )
        )
    }
}
