/*
 * Returns a cached protobuf Schema for a message class and builds one on the first request. First
 * the class is checked against the protobuf base classes. Then its message info comes from the
 * factory in messageInfoFactory. The info's flags and syntax decide which construction path is
 * used and whether lite or full runtime helpers are passed. Results go into a concurrent map, so
 * callers share one instance per class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    /**
     * The single shared registry, so all callers use one cache.
     */
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final NodeHost messageInfoFactory =
            new NodeHost((byte) 0);

    public final Schema getSchema(Class messageType) {
        NullChecks.checkNotNull(messageType, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        // The fast path is a plain map read. A hit returns without building anything.
        Schema schema = (Schema) concurrentHashMap.get(messageType);
        if (schema == null) {
            Class protocolBufferMessageClass =
                    com.google.protobuf.y.a;
            // A class that does not extend GeneratedMessageLite must extend the class held in
            // com.google.protobuf.y.a. If that field is null, this second check is skipped.
            if (!com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                Class protocolBufferMessageLiteClass =
                        com.google.protobuf.y.a;
                if (protocolBufferMessageLiteClass != null
                    && !protocolBufferMessageLiteClass.isAssignableFrom(messageType)) {
                    ThrowHelper.throwIllegalArgument(
                            "Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                    return null;
                }
            }
            MessageInfo messageInfoForType =
                    ((MessageInfoFactory) this.messageInfoFactory.factory).messageInfoFor(messageType);
            boolean isMessageSetOrLite;
            // When bit value 2 is set in the flags, the schema is built from the info's default
            // instance plus unknown-field and extension schemas. Otherwise the field-by-field path
            // below is used.
            if ((messageInfoForType.flags & 2) == 2) {
                isMessageSetOrLite = true;
            } else {
                isMessageSetOrLite = false;
            }
            if (isMessageSetOrLite) {
                // Lite classes get the lite unknown-field and extension schemas, and other classes
                // get the full ones.
                if (com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                    com.google.protobuf.c0 unknownFieldSchema =
                            com.google.protobuf.y.c;
                    ExtensionSchema extensionSchema =
                            ExtensionSchemas.lite;
                    schema =
                            new com.google.protobuf.s(unknownFieldSchema, extensionSchema,
                                    messageInfoForType.defaultInstance);
                } else {
                    com.google.protobuf.a0 unknownFieldSchema =
                            com.google.protobuf.y.b;
                    ExtensionSchema extensionSchema =
                            ExtensionSchemas.full;
                    // If the full extension schema is absent, getSchema raises an illegal state
                    // and builds nothing.
                    if (extensionSchema == null) {
                        IllegalStateLogger.throwIllegalState(
                                "Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    schema =
                            new com.google.protobuf.s(unknownFieldSchema, extensionSchema,
                                    messageInfoForType.defaultInstance);
                }
            } else if (com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                // PROTO3 messages are given no extension schema (null). Every other syntax gets
                // the lite extension schema.
                switch (messageInfoForType.getSyntax()) {
                    case PROTO3:
                        schema =
                                com.google.protobuf.r.A(messageInfoForType, NewInstanceSchemas.lite,
                                        ListFieldSchemas.lite, com.google.protobuf.y.c, null,
                                        MapFieldSchemas.lite);
                        break;
                    default:
                        schema =
                                com.google.protobuf.r.A(messageInfoForType, NewInstanceSchemas.lite,
                                        ListFieldSchemas.lite, com.google.protobuf.y.c, ExtensionSchemas.lite,
                                        MapFieldSchemas.lite);
                        break;
                }
            } else {
                switch (messageInfoForType.getSyntax()) {
                    case PROTO3:
                        // This mirrors the lite branch with the full helpers: PROTO3 passes null
                        // for extensions, other syntaxes pass ExtensionSchemas.full.
                        schema =
                                com.google.protobuf.r.A(messageInfoForType, NewInstanceSchemas.full,
                                        ListFieldSchemas.full, com.google.protobuf.y.b, null,
                                        MapFieldSchemas.full);
                        break;
                    default:
                        NewInstanceSchema full = NewInstanceSchemas.full;
                        ListFieldSchema listFieldSchema =
                                ListFieldSchemas.full;
                        com.google.protobuf.a0 unknownFieldSchema = com.google.protobuf.y.b;
                        ExtensionSchema extensionSchema =
                                ExtensionSchemas.full;
                        // As above, a missing full extension schema stops the build with an
                        // illegal state.
                        if (extensionSchema == null) {
                            IllegalStateLogger.throwIllegalState(
                                    "Protobuf runtime is not correctly loaded.");
                            return null;
                        }
                        schema =
                                com.google.protobuf.r.A(messageInfoForType, full, listFieldSchema,
                                        unknownFieldSchema, extensionSchema, MapFieldSchemas.full);
                        break;
                }
            }
            // If another thread stored a schema first, putIfAbsent returns that one and the schema
            // just built is dropped. Every caller therefore sees the same instance.
            Schema previous = (Schema) concurrentHashMap.putIfAbsent(messageType, schema);
            return previous != null ? previous : schema;
        }
        return schema;
    }
}
