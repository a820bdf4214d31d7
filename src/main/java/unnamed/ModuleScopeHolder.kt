/*
 * Holds a module descriptor and a scope factory, and eagerly builds a LazyScope from onChange and
 * a ScopeLambda bound to this holder. The companion lists the property reference for
 * scopeForOwnerModule.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

class ModuleScopeHolder(
    @JvmField val module: ModuleDescriptor,
    onChange: ValueStorage,
    @JvmField val scopeFactory: Action1
) {
    /**
     * The ScopeLambda gets this holder during construction; module and scopeFactory are already
     * assigned because constructor properties initialise before body properties.
     */
    @JvmField
    val scopeForOwnerModuleValue: LazyScope = LazyScope(onChange, ScopeLambda(this, 17.toByte()))

    companion object {
        @JvmField
        val delegatedProperties: Array<ReflectedProperty> = arrayOf<ReflectedProperty>(
            PropertyReference1Impl(
                ModuleScopeHolder::class.java,
                "scopeForOwnerModule",
                "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;",
                0
            )
        )

        @JvmField
        val NO_OP = SharedLambda(21.toByte())
    }
}
