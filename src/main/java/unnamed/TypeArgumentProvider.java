/*
 * Supplies the type argument at a given index, with kind choosing the source. Kind 0 derives a
 * java.lang.reflect.Type from the ReflectType that source produces. Kind 1 reads from a plain
 * list, and other kinds read from an ArgumentHolder's getArguments().
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

public final class TypeArgumentProvider implements Action {
  public final byte kind;
  public final Object source;
  public final int index;

  public TypeArgumentProvider(Object source, int index, byte kind) {
    this.kind = kind;
    this.source = source;
    this.index = index;
  }

  @Override
  public Object invoke() {
    byte kind = this.kind;
    int index = this.index;
    Object source = this.source;
    switch (kind) {
      case 0:
        {
          ReflectType reflectType = (ReflectType) ((Action) source).invoke();
          // The argument list is computed only if the ParameterizedType branch reads it.
          // PUBLICATION mode lets racing threads compute it but keeps the first stored result.
          Lazy arguments =
              kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ArgumentsLoader(reflectType, (byte) 8));
          SoftLazyValue javaTypeValue = reflectType.javaType;
          Type type = null;
          Type javaType;
          if (javaTypeValue != null) {
            javaType = (Type) javaTypeValue.invoke();
          } else {
            javaType = null;
          }
          // For a plain Class the index is not used. An array class yields its component type
          // (String[] gives String), and any other class yields Object.
          if (javaType instanceof Class) {
            Class javaClass = (Class) javaType;
            type = javaClass.isArray() ? javaClass.getComponentType() : Object.class;
          } else if (javaType instanceof GenericArrayType) {
            if (index == 0) {
              type = ((GenericArrayType) javaType).getGenericComponentType();
            } else {
              ReflectionErrors.throwReflectionErrorWithSuffix(
                  reflectType, "Array type has been queried for a non-0th argument: ");
            }
          } else if (javaType instanceof ParameterizedType) {
            type = (Type) ((List) arguments.getValue()).get(index);
            // A wildcard reduces to its first lower bound, or else its first upper bound: ? super
            // Integer gives Integer, and ? extends Number gives Number.
            if (type instanceof WildcardType) {
              WildcardType wildcardType = (WildcardType) type;
              Type[] lowerBounds = wildcardType.getLowerBounds();
              type = (Type) ArraysSupport.firstOrNull(lowerBounds);
              if (type == null) {
                Type[] upperBounds = wildcardType.getUpperBounds();
                type = (Type) ArraysSupport.first(upperBounds);
              }
            }
          } else {
            // A null javaType also ends up here.
            ReflectionErrors.throwReflectionErrorWithSuffix(
                reflectType, "Non-generic type has been queried for arguments: ");
          }
          return type;
        }
      case 1:
        return (TypeArgument) ((List) source).get(index);
      default:
        {
          Object argument = ((ArgumentHolder) source).getArguments().get(index);
          return (TypeArgument) argument;
        }
    }
  }
}
