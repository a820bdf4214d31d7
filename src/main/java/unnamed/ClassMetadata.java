/*
 * Describes a class for reflection: its names, constructors, nested classes, type parameters and
 * bounds, an instance check, and abstract, inline and sealed flags.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ClassMetadata extends kotlin.reflect.KClassifier, kotlin.reflect.KDeclarationContainer, kotlin.reflect.KAnnotatedElement {
    Collection getConstructors();

    Collection getNestedClasses();

    String getQualifiedName();

    String getSimpleName();

    @Override
    int hashCode();

    boolean isAbstractType();

    boolean isInlineType();

    boolean isInstanceOf(Object obj);

    boolean isSealedType();

    List getBounds();

    List getTypeParameters();
}
