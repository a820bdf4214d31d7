/*
 * Holds the reflection metadata for a pushTokenDataStore extension property, which takes a Context
 * and returns a DataStore.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference2Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

/**
 * delegatedProperties has exactly one entry, at index 0.
 */
object PushTokenStores {

    // Reflection metadata of the Context.pushTokenDataStore extension property
    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(
        Reflection.property2(
            PropertyReference2Impl(
                PushTokenStores::class.java,
                "pushTokenDataStore",
                "getPushTokenDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                0
            )
        )
    )
}
