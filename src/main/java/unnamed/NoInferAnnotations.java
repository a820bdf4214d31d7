/*
 * Holds a set of two fully qualified Kotlin annotation names, kotlin.internal.NoInfer and
 * kotlin.internal.Exact, for lookup by name.
 */
package unnamed;

import java.util.Set;

public abstract class NoInferAnnotations {

    public static final Set ANNOTATION_NAMES = kotlin.collections.ArraysKt.toSet(new kotlin.reflect.jvm.internal.impl.name.FqName[]{new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.internal.NoInfer"), new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.internal.Exact")});
}
