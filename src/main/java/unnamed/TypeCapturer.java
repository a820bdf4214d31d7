/*
 * Replaces upper-bounded wildcards inside a reflected type with fresh, numbered type variables,
 * rebuilding array and parameterized types around the captured parts. Nested capturers share one
 * AtomicInteger, so capture numbers stay unique across a whole traversal. DEFAULT starts its
 * counter at zero, so its first capture is number 1.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class TypeCapturer {
    public static final TypeCapturer DEFAULT;
    public final AtomicInteger captureCounter;

    public TypeCapturer(final AtomicInteger captureCounter) {
        super();
        this.captureCounter = captureCounter;
    }

    public final Type captureType(Type componentType) {
        componentType.getClass();
        if (componentType instanceof Class) {
            return componentType;
        }
        else if (componentType instanceof TypeVariable) {
            return componentType;
        }
        else if (componentType instanceof GenericArrayType) {
            // The component type is captured by a new capturer sharing the counter, then passed to
            // c.c.
            return com.google.common.reflect.c.c(new TypeCapturer(this.captureCounter).captureType(((GenericArrayType) componentType).getGenericComponentType()));
        }
        else if (componentType instanceof ParameterizedType) {
            final ParameterizedType parameterizedType = (ParameterizedType) componentType;
            final Class clazz = (Class) parameterizedType.getRawType();
            final TypeVariable[] typeParameters = clazz.getTypeParameters();
            final Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
            for (int i = 0; i < actualTypeArguments.length; ++i) {
                // Each argument is captured by a TypeVariableCapturer, which also receives the
                // declared type parameter at the same position.
                final TypeVariable typeVariable = typeParameters[i];
                componentType = actualTypeArguments[i];
                actualTypeArguments[i] = new TypeVariableCapturer(captureCounter, typeVariable).captureType(componentType);
            }
            final TypeCapturer ownerCapturer = new TypeCapturer(this.captureCounter);
            final Type ownerType = parameterizedType.getOwnerType();
            // The owner type is captured only when present; otherwise null is passed.
            return com.google.common.reflect.c.e(ownerType != null ? ownerCapturer.captureType(ownerType) : null, clazz, actualTypeArguments);
        }
        else if (componentType instanceof WildcardType) {
            final WildcardType wildcardType = (WildcardType) componentType;
            // Wildcards with a lower bound are returned unchanged, so only upper-bounded ones are
            // captured.
            if (wildcardType.getLowerBounds().length != 0) {
                return componentType;
            }
            return captureWildcard(wildcardType.getUpperBounds());
        }
        else {
            ProtoLog.fail("must have been one of the known types");
            return null;
        }
    }

    public TypeVariable captureWildcard(Type[] bounds) {
        final int value = this.captureCounter.incrementAndGet();
        final SeparatorJoiner joiner = new SeparatorJoiner("&");
        // For example, a counter value of 3 gives a name starting with capture#3-of ? extends,
        // followed by all bounds joined with &.
        return (TypeVariable) com.google.common.reflect.c.d(TypeCapturer.class, "capture#" + value + "-of ? extends " + joiner.join(Arrays.asList(bounds)), bounds);
    }

    static {
        DEFAULT = new TypeCapturer(new AtomicInteger());
    }
}
