/*
 * An annotation descriptor whose value arguments are worked out lazily. The constructor wraps a
 * DescriptorTask in a CachedValue backed by the resolver's storage, and getAllValueArguments reads
 * that cache through ComposeUtils2.runAction, passing the allValueArguments property reference as
 * the key.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

class LazyAnnotationDescriptor(annotation: AnnotationSource, holder: MultiRoleHolder) :
    AnnotationDescriptorBase(holder, annotation, AnnotationKinds.STANDARD) {
    val valueArgumentsCache: CachedValue

    init {
        // holder.first must be a ResolverComponents, or this cast throws while the object is being
        // built.
        val storage: ValueStorage = (holder.first as ResolverComponents).storage
        val computeTask = DescriptorTask(this, 0.toByte())
        valueArgumentsCache = CachedValue(storage, computeTask)
    }

    override fun getAllValueArguments(): Map<*, *> {
        val property = ALL_PROPERTIES[0]
        // The result is cast to Map, so the task must produce a map.
        return ComposeUtils2.runAction(valueArgumentsCache, property) as Map<*, *>
    }
    companion object {
        @JvmField
        val ALL_PROPERTIES: Array<PropertyHandle> = arrayOf(
            PropertyReference1Impl(
                LazyAnnotationDescriptor::class.java,
                "allValueArguments",
                "getAllValueArguments()Ljava/util/Map;",
                0
            )
        )
    }
}
