package unnamed;

import java.util.Set;

public abstract class NoInferAnnotations {

    /**
     * Fully qualified names of kotlin.internal.NoInfer and Exact, kept as a set.
     */
    public static final Set ANNOTATION_NAMES = kotlin.collections.ArraysKt.toSet(new NodePath[]{new NodePath("kotlin.internal.NoInfer"), new NodePath("kotlin.internal.Exact")});
}
