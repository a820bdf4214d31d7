@file:JvmName("AnnotationsAttributes")

package unnamed

private val TypeAttributeSet.annotationsAttribute: AnnotationsAttribute? by AttributeAccessor(
    TypeAttributeSet.registry.idFor(AnnotationsAttribute::class.qualifiedName!!), 5)

/**
 * Falls back to the shared empty group when no annotations attribute is set.
 */
fun annotationsOf(wrapped: TypeAttributeSet): AnnotationGroup =
    wrapped.annotationsAttribute?.annotations ?: AnnotationDefaults.empty
