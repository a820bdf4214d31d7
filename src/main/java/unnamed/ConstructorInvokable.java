/*
 * Pairs a reflective constructor with the TypeToken of its owner type and prints it as a readable
 * signature. toString appends the owner token and then filters the generic parameter types. For an
 * inner or local class whose constructor receives the enclosing instance, that leading parameter
 * is removed. Each remaining type is then passed through typeResolver.b, and the results are
 * joined with commas inside parentheses. getOwnerType hands back the token given at construction.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ConstructorInvokable extends ConstructorInvokableBase {
    public final Constructor constructor;
    public final TypeToken typeToken;

    public ConstructorInvokable(TypeToken typeToken, Constructor constructor) {
        super(constructor);
        this.typeToken = typeToken;
        this.constructor = constructor;
    }

    @Override
    public final TypeToken getOwnerType() {
        return this.typeToken;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        TypeToken typeToken = this.typeToken;
        StringBuilder appendTo = sb.append(typeToken).append("(");
        ListJoiner joiner = new ListJoiner(", ");
        com.google.common.reflect.a typeResolver = typeToken.d();
        Constructor constructor = this.constructor;
        Type[] parameterTypes = constructor.getGenericParameterTypes();
        if (parameterTypes.length > 0) {
            Class declaringClass = constructor.getDeclaringClass();
            // Inner classes receive the enclosing instance as a hidden first parameter.
            boolean z = true;
            // z ends false for a top-level or static nested class, or for a local or anonymous
            // class declared in a static method; a class declared inside a constructor keeps it
            // true.
            if (declaringClass.getEnclosingConstructor() == null) {
                Method enclosingMethod = declaringClass.getEnclosingMethod();
                if (enclosingMethod != null) {
                    if (Modifier.isStatic(enclosingMethod.getModifiers())) {
                        z = false;
                    }
                } else if (declaringClass.getEnclosingClass() == null || Modifier.isStatic(declaringClass.getModifiers())) {
                    z = false;
                }
            }
            if (z) {
                Class[] rawParameterTypes = constructor.getParameterTypes();
                // The count check skips the removal when the generic types already omit the outer
                // instance; for example, raw (Outer, String) with generic (Outer, String) becomes
                // (String).
                if (parameterTypes.length == rawParameterTypes.length && rawParameterTypes[0] == member.getDeclaringClass().getEnclosingClass()) {
                    parameterTypes = Arrays.copyOfRange(parameterTypes, 1, parameterTypes.length);
                }
            }
        }
        typeResolver.getClass();
        for (int i = 0; i < parameterTypes.length; i++) {
            parameterTypes[i] = typeResolver.b(parameterTypes[i]);
        }
        return appendTo.append(joiner.join(Arrays.asList(parameterTypes))).append(")").toString();
    }
}
