/*
 * Builds a one-element array holding property metadata for a deDuperDataStore getter on Context
 * that returns a DataStore, created through ReflectionSupport.factory.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference2Impl

object DeDuperDataStoreProperties {
    @JvmField
    val DATA_STORE_PROPERTIES = arrayOf(
        ReflectionSupport.factory.property(
            PropertyReference2Impl(
                DeDuperDataStoreProperties::class.java,
                "deDuperDataStore",
                "getDeDuperDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                0
            )
        )
    )

}
