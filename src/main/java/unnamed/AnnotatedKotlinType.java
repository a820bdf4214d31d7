/*
 * Base for annotated simple types. replaceNullability delegates to the abstract withNullability.
 * toString renders each annotation in brackets, then the constructor, the type arguments in angle
 * brackets and a trailing "?" when the type is marked nullable.
 */
package unnamed;

import java.util.Iterator;

public abstract class AnnotatedKotlinType extends KotlinTypeBase implements SimpleTypeTag, HasAnnotations {
    @Override
    public KotlinTypeBase replaceNullability(boolean nullable) {
        return withNullability(nullable);
    }

    public abstract AnnotatedKotlinType withNullability(boolean newNullability);

    public AnnotatedKotlinType withAnnotations(TypeAttributeSet newAnnotations) {
        // Only null-checks the new set and returns this unchanged; the annotations are not
        // replaced.
        newAnnotations.getClass();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = getAnnotations().iterator();
        while (iterator.hasNext()) {
            TypeDescriptor2 annotationDescriptor = (TypeDescriptor2) iterator.next();
            sb.append("[");
            sb.append(TypeRenderers.DEFAULT.renderAnnotation(annotationDescriptor, null));
            sb.append("] ");
        }
        sb.append(getConstructor());
        if (!getArguments().isEmpty()) {
            // A limit of -1 means no limit, so every argument is joined and the "..." marker is
            // never used.
            kotlin.collections.CollectionsKt.joinTo(getArguments(), sb, ", ", "<", ">", -1, "...", null);
        }
        if (isMarkedNullable()) {
            sb.append("?");
        }
        return sb.toString();
    }
}
