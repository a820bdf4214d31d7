/*
 * Per-type operations on protobuf messages: creating, checking initialization, making immutable,
 * writing, sizing, comparing, merging and parsing.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public interface MessageSchema {
   androidx.datastore.preferences.protobuf.n newInstance();

   boolean isInitialized(Object message);

   void makeImmutable(Object message);

   /**
    * Writes every field of the message to the given writer; IOException from the writer
    * propagates.
    */
   void writeTo(Object message, androidx.datastore.preferences.protobuf.i writer, ExtensionLookup extensions) throws IOException;

   void writeFields(Object message, Clock writer);

   int sizeOfMessage(androidx.datastore.preferences.protobuf.n message);

   /**
    * Compares two messages of the schema's type.
    */
   boolean messagesEqual(androidx.datastore.preferences.protobuf.n lhs, androidx.datastore.preferences.protobuf.n rhs);

   void mergeFrom(Object message, Object value);

   /**
    * Reads from data starting at dataOffset up to limit into message, throwing
    * InvalidProtocolBufferException on bad input.
    */
   void parseFrom(Object message, byte[] data, int dataOffset, int limit, DecodeContext context) throws InvalidProtocolBufferException;

   int getSerializedSize(androidx.datastore.preferences.protobuf.n message);
}
