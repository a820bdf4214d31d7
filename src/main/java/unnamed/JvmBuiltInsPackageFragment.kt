/*
 * Sets up JVM built-ins over a storage manager. The kind decides the module setup: class-loader
 * and fallback kinds set the module up at construction with opposite flags, and the dependencies
 * kind leaves it alone. The customizer is created lazily through the storage manager and serves as
 * both built-ins and source. Class names add a provider over the module to the inherited ones.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.`JvmBuiltIns$Kind`
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer

public class JvmBuiltInsPackageFragment(
    gn: StorageManager,
    kind: `JvmBuiltIns$Kind`,
) : BuiltInsBase(gn) {

    var settings: BuiltInsSettings? = null

    val customizer: JvmBuiltInsCustomizer by StorageLazyValue(gn) {
        BuiltInClassDescriptorProvider.createCustomizer(gn, this)
    }

    init {
        when (kind) {
            `JvmBuiltIns$Kind`.FROM_CLASS_LOADER -> setupModule(false)
            `JvmBuiltIns$Kind`.FALLBACK -> setupModule(true)
            `JvmBuiltIns$Kind`.FROM_DEPENDENCIES -> {}
        }
    }

    override fun getBuiltIns(): ClassPartsProvider =
        customizer

    override fun getClassNames(): Iterable<Any> =
        super.getClassNames() + BuiltInClassDescriptorProvider(storageManager, getModule())

    override fun getSource(): DeclarationFilter {
        return this@JvmBuiltInsPackageFragment.customizer
    }
}
