package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

/**
 * The debug text of a type constructor that the corresponding-supertype check puts in its
 * AssertionError (ScheduleDrawHelper): the constructor, its hash code and class, then each
 * declaration from its descriptor outwards with its fully qualified name and class, one per line.
 */
public final class Renderers {
    private Renderers() {
    }

    public static String render(TypeConstructor constructor) {
        StringBuilder text = new StringBuilder();
        text.append("type: ").append(constructor).append('\n');
        text.append("hashCode: ").append(constructor.hashCode()).append('\n');
        text.append("javaClass: ").append(constructor.getClass().getCanonicalName()).append('\n');
        for (DeclarationDescriptor declaration = constructor.getDeclarationDescriptor(); declaration != null;
                declaration = declaration.getContainingDeclaration()) {
            text.append("fqName: ").append(DescriptorRenderer.FQ_NAMES_IN_TYPES.render(declaration)).append('\n');
            text.append("javaClass: ").append(declaration.getClass().getCanonicalName()).append('\n');
        }
        return text.toString();
    }
}
