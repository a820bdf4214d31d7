/*
 * Tests whether a declaration is an inline value class. Only a ClassDescriptorStub whose inline
 * class representation is an InlineValueRepresentation counts, and anything else, null included,
 * yields false. Loading the class also builds qualified names for kotlin.jvm.JvmInline and
 * kotlin.jvm.JvmName, and resolves the last segment of the first through NameResolver.
 */
package unnamed;

public abstract class InlineClassUtils
{
    public static final int DEFAULT_MODE;
    
    static {
        DEFAULT_MODE = 0;
        final kotlin.reflect.jvm.internal.impl.name.FqName inlinePath = new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.jvm.JvmInline");
        inlinePath.parent();
        final NameSegment segment = inlinePath.segments.lastSegment();
        final kotlin.reflect.jvm.internal.impl.name.FqName root = kotlin.reflect.jvm.internal.impl.name.FqName.ROOT;
        NameResolver.resolve(segment).target.compute();
        new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.jvm.JvmName");
    }
    
    public static final boolean isInlineClassType(final Declaration declaration) {
        return declaration instanceof ClassDescriptorStub && ((ClassDescriptorStub)declaration).getInlineClassRepresentation() instanceof InlineValueRepresentation;
    }
}
