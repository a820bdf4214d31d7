/*
 * Visitor over java.lang.reflect types whose behaviour depends on mode and the state object it
 * carries. Mode 0, built by the no-argument constructor, walks a class's generic supertypes and
 * fills a HashMap from TypeVariableKey to each actual type argument. Mode 1 holds a TypeToken and
 * throws on any type variable it meets while walking type arguments, owner types, array components
 * and wildcard bounds. Mode 2 passes raw classes to h_3 on its state, which it casts to r0. Every
 * descent into nested types goes through visitTypes.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashMap;

public final class TypeResolverVisitor extends AnnotationLoader {
    /**
     * Selects the visiting behaviour: 0 for resolving type variables, 1 for checking for type
     * variables, and 2 for calls to h_3.
     */
    public final byte mode;
    /**
     * A HashMap in mode 0, a TypeToken in mode 1, and an r0 in mode 2.
     */
    public final Object state;

    public TypeResolverVisitor() {
        super((byte) 10);
        this.mode = 0;
        this.state = new HashMap();
    }

    @Override
    public void visitClass(Class cls) {
        switch (mode) {
            case 0:
                // Mode 0 reaches type arguments only through supertypes, so visiting a class
                // collects the mappings its superclass and interfaces declare.
                visitTypes(cls.getGenericSuperclass());
                visitTypes(cls.getGenericInterfaces());
                return;
            case 2:
                ((com.google.common.collect.r0) this.state).h_3(cls);
                return;
            default:
                return;
        }
    }

    @Override
    public void visitGenericArrayType(GenericArrayType genericArrayType) {
        switch (mode) {
            case 1:
                visitTypes(genericArrayType.getGenericComponentType());
                return;
            case 2:
                com.google.common.collect.r0 builder = (com.google.common.collect.r0) this.state;
                // A generic array becomes the array class of its component's raw type. For
                // example, List<String>[] gives List[].class, found through a zero-length array
                // instance.
                Class rawType = TypeToken.of(genericArrayType.getGenericComponentType()).getRawType();
                ReflectSupport support = com.google.common.reflect.c.a;
                builder.h_3(Array.newInstance(rawType, 0).getClass());
                return;
            default:
        }
    }

    @Override
    public final void visitParameterizedType(ParameterizedType parameterizedType) {
        byte b = this.mode;
        Object obj = this.state;
        switch (b) {
            case 0:
                Class cls = (Class) parameterizedType.getRawType();
                TypeVariable[] typeParameters = cls.getTypeParameters();
                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                // The raw class must declare exactly as many type parameters as there are actual
                // arguments, because the loop pairs them by index.
                Checks.checkState(typeParameters.length == actualTypeArguments.length);
                for (int i = 0; i < typeParameters.length; i++) {
                    TypeVariableKey typeVariableKey = new TypeVariableKey(typeParameters[i]);
                    Type argument = actualTypeArguments[i];
                    HashMap map = (HashMap) obj;
                    // A key that is already mapped keeps its first value, so types visited earlier
                    // take precedence over those visited later.
                    if (!map.containsKey(typeVariableKey)) {
                        Type current = argument;
                        // The loop follows the chain of stored mappings from the argument. A
                        // non-variable type looks up a null key, which ends the chain, so the
                        // argument is stored; for example, A:=String stores String for A.
                        while (true) {
                            if (current == null) {
                                map.put(typeVariableKey, argument);
                                break;
                            }
                            boolean isVariable = current instanceof TypeVariable;
                            boolean leadsBack = isVariable ? typeVariableKey.matches((TypeVariable) current) : false;
                            TypeVariableKey nextKey = null;
                            // Example: with B already mapped to A, visiting A:=B follows B to A
                            // and finds the loop. It removes B's entry and stores nothing for A.
                            if (leadsBack) {
                                // The mapping chain refers back to this variable: drop the whole chain.
                                for (; argument != null; argument = (Type) map.remove(argument instanceof TypeVariable
                                        ? new TypeVariableKey((TypeVariable) argument) : null)) {}
                                break;
                            }
                            if (isVariable) {
                                nextKey = new TypeVariableKey((TypeVariable) current);
                            }
                            current = (Type) map.get(nextKey);
                        }
                    }
                }
                // The raw class is visited after its arguments are recorded, so the supertypes it
                // leads to see these mappings already in the map.
                visitTypes(cls);
                visitTypes(parameterizedType.getOwnerType());
                return;
            case 1:
                visitTypes(parameterizedType.getActualTypeArguments());
                visitTypes(parameterizedType.getOwnerType());
                return;
            default:
                break;
        }
        ((com.google.common.collect.r0) obj).h_3((Class) parameterizedType.getRawType());
    }

    @Override
    public final void visitTypeVariable(TypeVariable typeVariable) {
        switch (mode) {
            case 0:
                visitTypes(typeVariable.getBounds());
                return;
            case 1:
                // Mode 1 rejects the first type variable it meets. The message starts with the
                // TypeToken's runtimeType.
                throw new IllegalArgumentException(String.valueOf(((TypeToken) this.state).runtimeType) + "contains a type variable and is not safe for the operation");
            default:
                visitTypes(typeVariable.getBounds());
                return;
        }
    }

    @Override
    public final void visitWildcardType(WildcardType wildcardType) {
        switch (mode) {
            case 0:
                visitTypes(wildcardType.getUpperBounds());
                return;
            case 1:
                // Mode 1 checks both lower and upper bounds, while the other modes follow only the
                // upper bounds.
                visitTypes(wildcardType.getLowerBounds());
                visitTypes(wildcardType.getUpperBounds());
                return;
            default:
                visitTypes(wildcardType.getUpperBounds());
                return;
        }
    }

    /**
     * Used for modes 1 and 2; the caller supplies the state object that matches the mode.
     */
    public TypeResolverVisitor(Object obj, byte b) {
        super((byte) 10);
        mode = b;
        state = obj;
    }
}
