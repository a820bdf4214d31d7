/*
 * Exposes a top-level helper that reads the annotations carried by a TypeAttributes set by
 * delegating to the reflection library's attribute accessor.
 */
@file:JvmName("AnnotationsAttributes")

package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttributeKt
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes

fun annotationsOf(wrapped: TypeAttributes): Annotations =
    AnnotationsTypeAttributeKt.getAnnotations(wrapped)
