package unnamed;

public abstract class InlineClassUtils
{
    public static final int DEFAULT_MODE;
    
    static {
        DEFAULT_MODE = 0;
        // Runs these path lookups once, when the class loads.
        final NodePath inlinePath = new NodePath("kotlin.jvm.JvmInline");
        inlinePath.parent();
        final NameSegment segment = inlinePath.segments.lastSegment();
        final NodePath root = NodePath.ROOT;
        NameResolver.resolve(segment).target.compute();
        new NodePath("kotlin.jvm.JvmName");
    }
    
    public static final boolean isInlineClassType(final Declaration declaration) {
        // True only for a ClassDescriptorStub whose inline representation is an
        // InlineValueRepresentation. Every other declaration gives false.
        return declaration instanceof ClassDescriptorStub && ((ClassDescriptorStub)declaration).getInlineClassRepresentation() instanceof InlineValueRepresentation;
    }
}
