@file:JvmName("AnnotationsAttributes")

package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttribute
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.util.NullableArrayMapAccessor

private val TypeAttributes.annotationsAttribute: AnnotationsTypeAttribute? by NullableArrayMapAccessor(
    TypeAttributes.Companion.getId(AnnotationsTypeAttribute::class.qualifiedName!!))

/**
 * Falls back to the shared empty group when no annotations attribute is set.
 */
fun annotationsOf(wrapped: TypeAttributes): Annotations =
    wrapped.annotationsAttribute?.annotations ?: Annotations.Companion.getEMPTY()
