/*
 * Declares decoding a Serialized into a Value and normalizing a Value, serialized through
 * ContentKeys.
 */
package unnamed;

@SerializableWith(with = ContentKeys.class)
public interface ValueConverter2 {
    public static final SerializerCompanion Companion = SerializerCompanion.INSTANCE;

    Value decode(Serialized serialized);

    Value normalize(Value value);
}
