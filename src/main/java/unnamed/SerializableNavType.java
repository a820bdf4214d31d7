/*
 * Navigation argument type that stores values of one Serializable class in a Bundle. Both
 * constructors reject classes that are not Serializable, but only the one-argument form also
 * rejects enums; they pass true and false to the base constructor respectively. Equality and
 * hashing depend only on the wrapped class.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableNavType extends NavTypeBase {
  public final Class type;

  public SerializableNavType(Class type) {
    super(true);
    if (!Serializable.class.isAssignableFrom((Class<?>) type)) {
      Preconditions2.failWithType(type, " does not implement Serializable.");
      throw null;
    }
    if (type.isEnum()) {
      Preconditions2.failWithType(type, " is an Enum. You should use EnumType instead.");
      throw null;
    }
    this.type = type;
  }

  /**
   * The marker argument is unused; it only selects this overload, which admits enum classes.
   */
  public SerializableNavType(Class type, int marker) {
    super(false);
    if (!Serializable.class.isAssignableFrom((Class<?>) type)) {
      Preconditions2.failWithType(type, " does not implement Serializable.");
      throw null;
    }
    this.type = type;
  }

  @Override
  public Serializable parseValue(String value) {
    throw new UnsupportedOperationException("Serializables don't support default values.");
  }

  @Override
  public final void put(Bundle bundle, String key, Object value) {
    // Class.cast throws for a non-null value of another class, so only instances of type, or null,
    // get stored.
    bundle.putSerializable(key, (Serializable)this.type.cast(value));
  }

  @Override
  public final Object get(Bundle bundle, String key) {
    return (Serializable)bundle.get(key);
  }

  @Override
  public String getName() {
    return this.type.getName();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SerializableNavType)) return false;
    return this.type.equals(((SerializableNavType)other).type);
  }

  @Override
  public final int hashCode() {
    return this.type.hashCode();
  }
}
