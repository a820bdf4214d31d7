/*
 * Decoder for primitive values and strings, plus descriptor-driven access to nested elements,
 * field indexes and resolved types.
 */
package unnamed;

public interface PrimitiveDecoder {
   byte readByte();

   short readShort();

   int readInt();

   long readLong();

   float readFloat();

   double readDouble();

   boolean readBoolean();

   char readChar();

   String readString();

   Void readVoid();

   /**
    * Hands this decoder to the deserializer and returns whatever value it produces.
    */
   default Object readFrom(Deserializer deserializer) {
      Object value = deserializer.deserialize(this);
      return value;
   }

   PrimitiveDecoder getElementReader(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

   int indexOfField(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

   PrimitiveDecoder resolveType(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

   boolean isNullable();
}
